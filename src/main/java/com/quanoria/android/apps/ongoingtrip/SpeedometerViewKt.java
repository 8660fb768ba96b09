/*
 * Draws a speed reading in Compose and supplies geometry helpers for that drawing. SpeedometerView
 * folds each parameter's change state into dirty and skips all work when the slots allow it.
 * Otherwise it resolves defaults, reuses or rebuilds a cached text measurer and a cached draw
 * block, and passes the draw block and the modifier to androidx.compose.foundation.e_2.b. The draw
 * block gets both theme colors, the scheme color, both speeds, the measurer and an animated speed.
 * polarToOffset turns an angle and a radius around a centre into a point.
 */
package com.quanoria.android.apps.ongoingtrip;

import androidx.compose.material3.p_2;
import androidx.compose.material3.r_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.runtime.y2_2;
import androidx.compose.ui.graphics.a1;
import androidx.compose.ui.graphics.v_2;
import androidx.compose.ui.o_2;
import androidx.compose.ui.platform.k1_2;
import androidx.compose.ui.text.i0_2;
import androidx.compose.ui.unit.LayoutDirection;

public abstract class SpeedometerViewKt {
    public static final float smallSpacing;
    public static final float mediumSpacing;
    public static final float largeSpacing;
    public static final float tinySpacing;

    static {
        int unused = d2.e_2.b;
        smallSpacing = 12;
        mediumSpacing = 15;
        largeSpacing = 18;
        tinySpacing = 8;
    }

    public static final void SpeedometerView(float speed, float targetSpeed, o_2 modifier, boolean darkTheme, androidx.compose.runtime.k_2 composer, int changed, int defaults) {
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(-228155823);
        // Compose change-tracking bits for each parameter
        int dirty;
        // Each parameter owns a 3-bit slot in changed and dirty (speed 0xe, targetSpeed 0x70,
        // modifier 0x380, darkTheme 0x1c00) and one bit in defaults (1, 2, 4, 8). A defaulted slot
        // is filled with 6 and a slot already set in changed is kept; any other slot gets 4 or 2
        // from composerImpl.d.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.d(speed) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.d(targetSpeed) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        o_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            actualModifier = modifier;
            dirty |= composerImpl.g(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        if ((changed & 0x1c00) == 0) {
            int themeBits;
            // When defaults bit 8 is set, && short-circuits, so h is not called and the slot gets
            // 1024.
            if ((defaults & 8) == 0 && composerImpl.h(darkTheme)) {
                themeBits = 2048;
            } else {
                themeBits = 1024;
            }
            dirty |= themeBits;
        }
        // Mask 0x16db keeps bit 0 plus the low and high bit of every slot, and 1170 is
        // 2+16+128+1024. The skip path therefore needs bit 0 clear and every slot with its low bit
        // set and its high bit clear. Slot values 2 and 6 pass; 4 fails, so a speed slot of 4
        // forces the full path.
        if ((dirty & 0x16db) == 1170 && composerImpl.A()) {
            composerImpl.P();
        } else {
            composerImpl.R();
            if ((changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.P();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                // Defaults are applied only on this path: a defaulted modifier becomes l_2.c, and
                // a defaulted darkTheme is read from composerImpl and its dirty slot is cleared.
                if (modifierDefault != 0) {
                    actualModifier = androidx.compose.ui.l_2.c;
                }
                if ((defaults & 8) != 0) {
                    darkTheme = androidx.compose.foundation.e_2.o(composerImpl);
                    dirty &= ~0x1c00;
                }
            }
            composerImpl.s();
            androidx.compose.ui.text.font.g_2 fontResolver = (androidx.compose.ui.text.font.g_2) composerImpl.l(k1_2.i);
            d2.b_2 density = (d2.b_2) composerImpl.l(k1_2.f);
            LayoutDirection direction = (LayoutDirection) composerImpl.l(k1_2.l);
            // Text measurer is rebuilt when font resolver, density or layout direction change
            boolean measurerChanged = composerImpl.g(fontResolver) | composerImpl.g(density) | composerImpl.g(direction) | composerImpl.e(8);
            Object cachedMeasurer = composerImpl.K();
            af.e_2 empty = androidx.compose.runtime.j_2.a;
            if (measurerChanged || cachedMeasurer == empty) {
                cachedMeasurer = new i0_2(fontResolver, density, direction, 8);
                composerImpl.f0(cachedMeasurer);
            }
            i0_2 textMeasurer = (i0_2) cachedMeasurer;
            long themeColor = darkTheme ? v_2.b : v_2.f;
            long inverseThemeColor = darkTheme ? v_2.f : v_2.b;
            int speedBits = dirty & 0xe;
            y2_2 animatedSpeed = androidx.compose.animation.core.b_2.b(speed, null, "", composerImpl, speedBits | 0xc00, 22);
            long schemeColor = ((p_2) composerImpl.l(r_2.a)).a;
            composerImpl.V(2038565670);
            // (dirty & 0x70) == 32 and speedBits == 4 each test for slot value 4 (targetSpeed and
            // speed), so either one forces a new draw block.
            boolean drawChanged = composerImpl.f(themeColor) | composerImpl.f(schemeColor) | composerImpl.g(animatedSpeed) | (dirty & 0x70) == 32 | speedBits == 4 | composerImpl.f(inverseThemeColor) | composerImpl.g(textMeasurer);
            Object cachedDraw = composerImpl.K();
            if (drawChanged || cachedDraw == empty) {
                SpeedometerViewKt$SpeedometerView$1$1 drawBlock = new SpeedometerViewKt$SpeedometerView$1$1(themeColor, schemeColor, targetSpeed, speed, inverseThemeColor,
                        textMeasurer, animatedSpeed);
                composerImpl.f0(drawBlock);
                cachedDraw = drawBlock;
            }
            ph.k_2 onDraw = (ph.k_2) cachedDraw;
            composerImpl.r(false);
            // Shifting dirty right by 6 moves the modifier slot 0x380 down to 0xe, the slot for
            // actualModifier as the first argument.
            androidx.compose.foundation.e_2.b(actualModifier, onDraw, composerImpl, dirty >> 6 & 0xe);
        }
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            // The stored lambda captures the resolved actualModifier and darkTheme, together with
            // the original changed and defaults.
            scope.d = new SpeedometerViewKt$SpeedometerView$2(speed, targetSpeed, actualModifier, darkTheme, changed, defaults);
        }
    }

    public static final void drawArcSegment(m1.f_2 drawScope, long start, long end, a1 brush, float width) {
        m1.f_2.j0(drawScope, brush, start, end, width, 0.0F, 496);
    }

    /**
     * x = sin(deg)·r + cx and y = cos(deg)·r + cy, so 0 degrees gives (cx, cy + r) and 90 gives
     * (cx + r, cy); the pair goes to rk.a_2.I.
     */
    public static final long polarToOffset(double degrees, float radius, float centerX, float centerY) {
        return rk.a_2.I((float) Math.sin(Math.toRadians(degrees)) * radius + centerX, radius * (float) Math.cos(Math.toRadians(degrees)) + centerY);
    }
}
