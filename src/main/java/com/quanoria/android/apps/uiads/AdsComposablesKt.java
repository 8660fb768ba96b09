/*
 * Composable functions that put an ad banner below screen content and draw a lock overlay with two
 * action buttons over content. AdsScreen builds an outer container whose weighted child runs
 * content, then calls AdsBanner, which hosts a view from AdsBannerFactory through the viewinterop
 * package. LockContainer composes content inside a measured inner container and stores its size in
 * remembered state. When isLocked is true, it calls LockContent with a modifier built from that
 * size. LockContent shows the unlock text and two buttons wired to onPremium and onWatch, and
 * sizes the premium button from the watch button's recorded height. Each function works out a
 * dirty mask from changed and defaults to decide whether its body may be skipped, and registers a
 * restart lambda that holds its own arguments.
 */
package com.quanoria.android.apps.uiads;

import androidx.compose.foundation.layout.g_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.o0_2;
import androidx.compose.foundation.layout.r_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.u0_2;
import androidx.compose.foundation.layout.u_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.foundation.layout.x0_2;
import androidx.compose.material3.h2;
import androidx.compose.material3.m2_2;
import androidx.compose.material3.o2_2;
import androidx.compose.runtime.i1_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.p1_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.ui.graphics.v_2;
import androidx.compose.ui.j_2;
import androidx.compose.ui.l_2;
import androidx.compose.ui.layout.j0_2;
import androidx.compose.ui.node.f_2;
import androidx.compose.ui.o_2;
import androidx.compose.ui.text.k0_2;
import androidx.compose.ui.text.style.h_2;
import androidx.compose.ui.viewinterop.e_2;

import com.quanoria.android.apps.webcam.coredesignsystem.component.DimensionUtilsKt;
import com.quanoria.android.apps.webcam.coredesignsystem.theme.AppColors;
import com.google.android.gms.internal.consent_sdk.g0_2;
import com.google.android.gms.internal.wearable.v0_2;

import ph.n_2;

public abstract class AdsComposablesKt {
    /**
     * The only parameter slot is modifier, in the low three bits of changed and dirty, and bit 1
     * of defaults marks it as not supplied. A defaulted modifier sets dirty to changed | 6.
     * Otherwise, when the caller left those bits empty, a true result from g(modifier) adds 4 and
     * a false one adds 2.
     */
    public static final void AdsBanner(o_2 modifier, k_2 composer, final int changed, final int defaults) {
        int dirty;
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(2109308873);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = composerImpl.g(modifier) ? 4 : 2;
            dirty |= changed;
        } else {
            dirty = changed;
        }
        // Worked case: with changed = 0 and g false, dirty = 2, and 2 & 11 = 2, so the body is
        // skipped if A() also returns true. With g true, dirty = 4 and 4 & 11 = 0, so the body
        // runs. With defaults = 1, dirty = 6 and 6 & 11 = 2, so a defaulted call can also be
        // skipped.
        if ((dirty & 11) == 2 && composerImpl.A()) {
            composerImpl.P();
        } else {
            // Reassigning modifier here means the restart lambda below captures l_2.c instead of
            // the caller's value whenever defaults bit 1 is set. When the body is skipped, the
            // original argument is kept.
            if ((defaults & 1) != 0) {
                modifier = l_2.c;
            }
            final o_2 bannerModifier = x0_2.g(modifier);
            e_2.a(AdsBannerFactory.INSTANCE, bannerModifier, null, composerImpl, 6, 4);
        }
        // t() returns this call's scope. When it is not null, its d field receives a lambda
        // holding the same modifier, changed and defaults, and the other three functions do the
        // same with their own lambda classes.
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new AdsBannerRestartLambda(modifier, changed, defaults);
        }
    }

    /**
     * There are two slots: content in bits 0–2 of dirty (values 2, 4 or 6) and modifier in bits
     * 3–5 (16, 32 or 48). Defaults bit 1 marks content as defaulted and bit 2 marks the modifier.
     */
    public static final void AdsScreen(int changed, int defaults, k_2 composer, o_2 modifier, n_2 content) {
        int dirty;
        v0_2.n(content, "content");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(-1895445547);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.i(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        }
        // 91 keeps the two low bits of each slot plus bit 6, and 18 is 2 + 16. For example,
        // changed = 0 with i(content) and g(modifier) both false gives dirty = 18, which allows
        // skipping. A true result from either check makes the masked value differ, and the body
        // runs.
        if ((dirty & 91) == 18 && composerImpl.A()) {
            composerImpl.P();
        } else {
            l_2 companion = l_2.c;
            if (modifierDefault != 0) {
                modifier = companion;
            }
            androidx.compose.foundation.layout.c_2 arrangement = i_2.a;
            g_2 spacing = i_2.g(0);
            o_2 filledModifier = x0_2.e(modifier);
            s_2 columnPolicy = r_2.a(spacing, n6.c_2.n, composerImpl, 6);
            // From here the opening sequence repeats for every container in this file: read P as
            // the key hash, take the locals from n(), build the modifier with j_2.e, call Z(),
            // create or reuse the node, then write policy, locals, key hash and modifier with m0.
            int columnKeyHash = composerImpl.P;
            p1_2 columnLocals = composerImpl.n();
            o_2 columnModifier = j_2.e(composerImpl, filledModifier);
            androidx.compose.ui.node.g_2.W.getClass();
            final ph.a_2 nodeFactory = f_2.b;
            // If composerImpl.a is not an e_2, execution ends at this guard with a throw and
            // nothing below is emitted.
            if (!(composerImpl.a instanceof androidx.compose.runtime.e_2)) {
                g0_2.E();
                throw null;
            }
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.i0();
            }
            rk.a_2.m0(composerImpl, columnPolicy, f_2.f);
            rk.a_2.m0(composerImpl, columnLocals, f_2.e);
            n_2 setKeyHash = f_2.i;
            // The key hash goes through setKeyHash only when O is set or the value from K()
            // differs from columnKeyHash, so an unchanged hash causes no write.
            if (composerImpl.O || !v0_2.d(composerImpl.K(), Integer.valueOf(columnKeyHash))) {
                android.support.v4.media.session.a_2.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            rk.a_2.m0(composerImpl, columnModifier, f_2.c);
            // Content fills the remaining height above the banner.
            u_2 columnScope = u_2.a;
            // The weighted modifier starts from companion, not from the caller's modifier, which
            // was already applied to the outer container.
            o_2 weightedModifier = t_2.a(columnScope, companion, 1.0f);
            j0_2 boxPolicy = androidx.compose.foundation.layout.n_2.e(n6.c_2.b, false);
            int boxKeyHash = composerImpl.P;
            p1_2 boxLocals = composerImpl.n();
            o_2 boxModifier = j_2.e(composerImpl, weightedModifier);
            if (!(composerImpl.a instanceof androidx.compose.runtime.e_2)) {
                g0_2.E();
                throw null;
            }
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.i0();
            }
            rk.a_2.m0(composerImpl, boxPolicy, f_2.f);
            rk.a_2.m0(composerImpl, boxLocals, f_2.e);
            if (composerImpl.O || !v0_2.d(composerImpl.K(), Integer.valueOf(boxKeyHash))) {
                android.support.v4.media.session.a_2.v(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
            }
            rk.a_2.m0(composerImpl, boxModifier, f_2.c);
            // Content receives dirty & 14, the change bits computed for it above.
            android.support.v4.media.session.a_2.w(dirty & 14, content, composerImpl, true);
            // Passing defaults = 1 makes AdsBanner replace the null modifier with l_2.c before its
            // body uses it.
            AdsBanner(null, composerImpl, 0, 1);
            composerImpl.r(true);
        }
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new AdsScreenRestartLambda(content, modifier, changed, defaults);
        }
    }

    /**
     * There are five three-bit slots in changed and dirty: isLocked (bits 0–2), content (3–5),
     * onPremium (6–8), onWatch (9–11) and modifier (12–14). Defaults bits 1, 2, 4, 8 and 16 mark
     * each of them as defaulted.
     */
    public static final void LockContainer(boolean isLocked, n_2 content, ph.a_2 onPremium, ph.a_2 onWatch, o_2 modifier, k_2 composer, final int changed, final int defaults) {
        int dirtyLocked;
        int dirtyContent;
        int dirtyPremium;
        int dirty;
        v0_2.n(content, "content");
        v0_2.n(onPremium, "onPremium");
        v0_2.n(onWatch, "onWatch");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(-1959299959);
        if ((defaults & 1) != 0) {
            dirtyLocked = changed | 6;
        } else if ((changed & 14) == 0) {
            dirtyLocked = (composerImpl.h(isLocked) ? 4 : 2) | changed;
        } else {
            dirtyLocked = changed;
        }
        if ((defaults & 2) != 0) {
            dirtyContent = dirtyLocked | 48;
        } else if ((changed & 112) == 0) {
            dirtyContent = dirtyLocked | (composerImpl.i(content) ? 32 : 16);
        } else {
            dirtyContent = dirtyLocked;
        }
        if ((defaults & 4) != 0) {
            dirtyPremium = dirtyContent | 384;
        } else if ((changed & 896) == 0) {
            dirtyPremium = dirtyContent | (composerImpl.i(onPremium) ? 256 : 128);
        } else {
            dirtyPremium = dirtyContent;
        }
        if ((defaults & 8) != 0) {
            dirty = dirtyPremium | 3072;
        } else if ((changed & 7168) == 0) {
            dirty = dirtyPremium | (composerImpl.i(onWatch) ? 2048 : 1024);
        } else {
            dirty = dirtyPremium;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composerImpl.g(modifier) ? 16384 : 8192;
        }
        // 46811 keeps the two low bits of every slot plus bit 15. 9362 = 2 + 16 + 128 + 1024 +
        // 8192, the false-result value of all five slots. A single check that returns true, for
        // example isLocked giving 4, changes the masked value, and the body runs.
        if ((46811 & dirty) == 9362 && composerImpl.A()) {
            composerImpl.P();
        } else {
            if ((defaults & 16) != 0) {
                modifier = l_2.c;
            }
            // K() returns the value stored in this group's slot. Only when that equals emptySlot
            // is a new state made from 0L with a_2.k.
            composerImpl.V(166794269);
            Object rememberedSize = composerImpl.K();
            af.e_2 emptySlot = androidx.compose.runtime.j_2.a;
            if (rememberedSize == emptySlot) {
                rememberedSize = android.support.v4.media.session.a_2.k(0L, composerImpl);
            }
            final i1_2 contentSize = (i1_2) rememberedSize;
            composerImpl.r(false);
            j0_2 outerBoxPolicy = androidx.compose.foundation.layout.n_2.e(n6.c_2.b, false);
            int outerKeyHash = composerImpl.P;
            p1_2 outerLocals = composerImpl.n();
            o_2 outerModifier = j_2.e(composerImpl, modifier);
            androidx.compose.ui.node.g_2.W.getClass();
            final ph.a_2 nodeFactory = f_2.b;
            if (!(composerImpl.a instanceof androidx.compose.runtime.e_2)) {
                g0_2.E();
                throw null;
            }
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.i0();
            }
            rk.a_2.m0(composerImpl, outerBoxPolicy, f_2.f);
            rk.a_2.m0(composerImpl, outerLocals, f_2.e);
            n_2 setKeyHash = f_2.i;
            if (composerImpl.O || !v0_2.d(composerImpl.K(), Integer.valueOf(outerKeyHash))) {
                android.support.v4.media.session.a_2.v(outerKeyHash, composerImpl, outerKeyHash, setKeyHash);
            }
            rk.a_2.m0(composerImpl, outerModifier, f_2.c);
            // Record the content size so the lock overlay can match it.
            composerImpl.V(-172003304);
            // A new LockContainerSizeListener wrapping contentSize is built only when K() returns
            // emptySlot, and is then handed to f0.
            Object sizeCallback = composerImpl.K();
            if (sizeCallback == emptySlot) {
                sizeCallback = new LockContainerSizeListener(contentSize);
                composerImpl.f0(sizeCallback);
            }
            composerImpl.r(false);
            // The listener goes on the inner container's modifier, built from l_2.c, rather than
            // on the caller's modifier, which went to the outer container.
            o_2 measuredModifier = androidx.compose.ui.layout.s_2.n(l_2.c, (kotlin.jvm.functions.Function1) sizeCallback);
            j0_2 innerBoxPolicy = androidx.compose.foundation.layout.n_2.e(n6.c_2.b, false);
            int innerKeyHash = composerImpl.P;
            p1_2 innerLocals = composerImpl.n();
            o_2 innerModifier = j_2.e(composerImpl, measuredModifier);
            if (!(composerImpl.a instanceof androidx.compose.runtime.e_2)) {
                g0_2.E();
                throw null;
            }
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.i0();
            }
            rk.a_2.m0(composerImpl, innerBoxPolicy, f_2.f);
            rk.a_2.m0(composerImpl, innerLocals, f_2.e);
            if (composerImpl.O || !v0_2.d(composerImpl.K(), Integer.valueOf(innerKeyHash))) {
                android.support.v4.media.session.a_2.v(innerKeyHash, composerImpl, innerKeyHash, setKeyHash);
            }
            rk.a_2.m0(composerImpl, innerModifier, f_2.c);
            // Shifting right by three moves content's slot from bits 3–5 down to the low bits.
            // This way content receives its own change bits where a callee reads its first
            // parameter; for example, 32 becomes 4.
            int contentFlags = (dirty >> 3) & 14;
            content.invoke(composerImpl, Integer.valueOf(contentFlags));
            composerImpl.r(true);
            composerImpl.V(-171999798);
            // When isLocked is false, this block emits nothing and only the content is composed.
            if (isLocked) {
                d2.j_2 size = (d2.j_2) contentSize.getValue();
                // One dimension is taken from the upper 32 bits of the packed long, and the other
                // is read from the same long with d2.j_2.b. Both pass through
                // DimensionUtilsKt.intToDp before x0_2.p. For example, a long with 400 in its
                // upper half gives 400 as the first value.
                long packedSize = size.a;
                o_2 overlayModifier = x0_2.p(l_2.c, DimensionUtilsKt.intToDp((int) (packedSize >> 32), composerImpl), DimensionUtilsKt.intToDp(d2.j_2.b(size.a), composerImpl));
                // Shifting right by six brings onPremium's slot to bits 0–2 and onWatch's to bits
                // 3–5. Masking with 14 and 112 keeps bits 1–6, matching LockContent's first two
                // parameters. Defaults = 0 leaves the modifier check to LockContent.
                int callbackFlags = dirty >> 6;
                LockContent(onPremium, onWatch, overlayModifier, composerImpl, callbackFlags & 112 | callbackFlags & 14, 0);
            }
            composerImpl.r(false);
            composerImpl.r(true);
        }
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new LockContainerComposable(isLocked, content, onPremium, onWatch, modifier, changed, defaults);
        }
    }

    /**
     * There are three slots: onPremium (bits 0–2), onWatch (3–5) and modifier (6–8), with defaults
     * bits 1, 2 and 4 marking them as defaulted. The function emits a container holding the unlock
     * text and a nested container with the two buttons.
     */
    public static final void LockContent(final ph.a_2 onPremium, final ph.a_2 onWatch, o_2 modifier, k_2 composer, final int changed, final int defaults) {
        int dirty;
        v0_2.n(onPremium, "onPremium");
        v0_2.n(onWatch, "onWatch");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(112084313);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.i(onPremium) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.i(onWatch) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        o_2 resolvedModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.g(modifier) ? 256 : 128;
        }
        // 731 keeps the two low bits of each slot plus bit 9, and 146 = 2 + 16 + 128. So changed =
        // 0 with i(onPremium), i(onWatch) and g(modifier) all false gives dirty = 146, which
        // allows skipping.
        if ((dirty & 731) == 146 && composerImpl.A()) {
            composerImpl.P();
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = l_2.c;
            }
            // Translucent overlay covering the locked content.
            long scrim = v_2.b;
            o_2 overlayModifier = androidx.compose.foundation.e_2.l(androidx.compose.foundation.e_2.g(resolvedModifier, v_2.b(scrim, 0.85f)), false, null, LockContentEmptyAction.INSTANCE, 7);
            s_2 columnPolicy = r_2.a(i_2.e, n6.c_2.o, composerImpl, 54);
            int columnKeyHash = composerImpl.P;
            p1_2 columnLocals = composerImpl.n();
            o_2 columnModifier = j_2.e(composerImpl, overlayModifier);
            androidx.compose.ui.node.g_2.W.getClass();
            final ph.a_2 nodeFactory = f_2.b;
            if (!(composerImpl.a instanceof androidx.compose.runtime.e_2)) {
                g0_2.E();
                throw null;
            }
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.i0();
            }
            rk.a_2.m0(composerImpl, columnPolicy, f_2.f);
            rk.a_2.m0(composerImpl, columnLocals, f_2.e);
            n_2 setKeyHash = f_2.i;
            if (composerImpl.O || !v0_2.d(composerImpl.K(), Integer.valueOf(columnKeyHash))) {
                android.support.v4.media.session.a_2.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            rk.a_2.m0(composerImpl, columnModifier, f_2.c);
            String unlockText = g0_2.f0(jg.StringRes.unlock_this_feature, composerImpl);
            k0_2 textStyle = ((m2_2) composerImpl.l(o2_2.a)).g;
            androidx.compose.ui.text.font.o_2 fontWeight = androidx.compose.ui.text.font.o_2.j;
            h2.b(unlockText, androidx.compose.foundation.layout.j_2.q(androidx.compose.foundation.layout.j_2.s(l_2.c, 0.0f, 0.0f, 0.0f, 12, 7), 32, 0.0f, 2), androidx.compose.ui.graphics.v_2.f, 0L, null, fontWeight, null, 0L, null, new h_2(3), 0L, 0, false, 0, 0, null, textStyle, composerImpl, 197040, 0, 64984);
            o_2 rowModifier = androidx.compose.foundation.layout.j_2.s(l_2.c, 0.0f, 12, 0.0f, 0.0f, 13);
            u0_2 rowPolicy = t0_2.a(i_2.g(12), n6.c_2.l, composerImpl, 54);
            int rowKeyHash = composerImpl.P;
            p1_2 rowLocals = composerImpl.n();
            o_2 rowMaterialized = j_2.e(composerImpl, rowModifier);
            if (!(composerImpl.a instanceof androidx.compose.runtime.e_2)) {
                g0_2.E();
                throw null;
            }
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.i0();
            }
            rk.a_2.m0(composerImpl, rowPolicy, f_2.f);
            rk.a_2.m0(composerImpl, rowLocals, f_2.e);
            if (composerImpl.O || !v0_2.d(composerImpl.K(), Integer.valueOf(rowKeyHash))) {
                android.support.v4.media.session.a_2.v(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            rk.a_2.m0(composerImpl, rowMaterialized, f_2.c);
            w0_2 rowScope = w0_2.a;
            composerImpl.V(-1884337245);
            // watchButtonSize is obtained the same way as contentSize in LockContainer: a new
            // state is made from 0L only when K() returns emptySlot.
            Object rememberedSize = composerImpl.K();
            af.e_2 emptySlot = androidx.compose.runtime.j_2.a;
            if (rememberedSize == emptySlot) {
                rememberedSize = android.support.v4.media.session.a_2.k(0L, composerImpl);
            }
            final i1_2 watchButtonSize = (i1_2) rememberedSize;
            composerImpl.r(false);
            z0.e_2 premiumShape = z0.f_2.b(64);
            o0_2 buttonPadding = androidx.compose.material3.k_2.a;
            long primary = AppColors.primary;
            long contentColor = scrim;
            // contentColor is the same scrim value used for the overlay background. Both buttons
            // pass it as the second argument to k_2.a, while their first arguments differ
            // (AppColors.primary versus v_2.f).
            androidx.compose.material3.j_2 premiumColors = androidx.compose.material3.k_2.a(primary, contentColor, composerImpl, 12);
            // The premium button takes the height measured for the watch button.
            o_2 premiumModifier = androidx.compose.foundation.layout.j_2.s(androidx.compose.foundation.layout.v0_2.a(rowScope, x0_2.h(l_2.c, DimensionUtilsKt.intToDp(d2.j_2.b(((d2.j_2) watchButtonSize.getValue()).a), composerImpl)), 1.0f), 12, 0.0f, 0.0f, 0.0f, 14);
            // The premium button's modifier reads watchButtonSize before the watch button, whose
            // listener writes that state, is composed below. dirty & 14 hands onPremium's slot
            // bits to the button's first parameter.
            androidx.compose.material3.d_2.b(onPremium, premiumModifier, false, premiumShape, premiumColors, null, null, null, null, LockContainerLambdasKt.lockContainerLambda1, composerImpl, (dirty & 14) | 805306368, 484);
            z0.e_2 watchShape = z0.f_2.b(64);
            androidx.compose.material3.j_2 watchColors = androidx.compose.material3.k_2.a(androidx.compose.ui.graphics.v_2.f, contentColor, composerImpl, 12);
            o_2 watchModifier = androidx.compose.foundation.layout.j_2.s(androidx.compose.foundation.layout.v0_2.a(rowScope, l_2.c, 1.0f), 0.0f, 0.0f, 12, 0.0f, 11);
            composerImpl.V(-1884293897);
            // This uses the same once-only creation as in LockContainer: a LockContentSizeListener
            // wrapping watchButtonSize is built and handed to f0 only when the slot is empty.
            Object sizeCallback = composerImpl.K();
            if (sizeCallback == emptySlot) {
                sizeCallback = new LockContentSizeListener(watchButtonSize);
                composerImpl.f0(sizeCallback);
            }
            composerImpl.r(false);
            // (dirty >> 3) & 14 moves onWatch's slot down to the low bits, matching onWatch as
            // this button's first argument.
            androidx.compose.material3.d_2.b(onWatch, androidx.compose.ui.layout.s_2.n(watchModifier, (kotlin.jvm.functions.Function1) sizeCallback), false, watchShape, watchColors, null, null, null, null, LockContainerLambdasKt.lockContainerLambda2, composerImpl, ((dirty >> 3) & 14) | 805306368, 484);
            composerImpl.r(true);
            composerImpl.r(true);
        }
        // The lambda captures resolvedModifier, so a restart after a defaulted call receives l_2.c
        // while defaults still marks the modifier as defaulted.
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new LockContentComposable(onPremium, onWatch, resolvedModifier, changed, defaults);
        }
    }
}
