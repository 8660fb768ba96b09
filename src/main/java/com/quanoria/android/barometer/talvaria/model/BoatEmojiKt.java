/*
 * Turns a TalvaRiaEmoji into a drawable resource, into text with the emoji passed alongside, and
 * into composed UI. GetView folds changed and defaults into a dirty mask and skips its body when
 * that mask and composerImpl.A() allow. Otherwise it emits one layout node with an arrangement and
 * vertical alignment, then a material3 call given a remembered EmojiClickCallback and an
 * EmojiButtonContent. Either way, it attaches a BoatEmojiRecompose to the current scope when one
 * exists.
 */
package com.quanoria.android.barometer.talvaria.model;

import alignment.Alignments;

import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.o0_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.u0_2;
import androidx.compose.material3.p_2;
import androidx.compose.material3.r_2;
import androidx.compose.runtime.p1_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.ui.j_2;
import androidx.compose.ui.l_2;
import androidx.compose.ui.node.g_2;
import androidx.compose.ui.o_2;

import com.google.android.gms.internal.consent_sdk.g0_2;
import com.google.android.gms.internal.play_billing.t1_2;
import com.google.android.gms.internal.wearable.v0_2;

import composeutil.NodeUpdater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.NoWhenBranchMatchedException;

import resources.Drawables;

public abstract class BoatEmojiKt {
    public static final void GetView(final TalvaRiaEmoji talvaRiaEmoji, final boolean selected, final Function1 onClick, o_2 modifier, androidx.compose.runtime.k_2 composer, final int changed, final int defaults) {
        v0_2.n(talvaRiaEmoji, "<this>");
        v0_2.n(onClick, "onClick");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(1791024173);
        // Each parameter owns a bit group in dirty: the emoji uses mask 14, selected 112, onClick
        // 896 and modifier 7168. A group already set in changed is kept. Otherwise the composer
        // check writes the higher or lower value, 4 or 2 for the emoji, or a defaults bit writes
        // 6, 48, 384 or 3072; for the emoji that defaults bit is 0x80000000.
        int dirty = (defaults & 0x80000000) != 0 ? changed | 6 : (changed & 14) == 0 ? (composerImpl.g(talvaRiaEmoji) ? 4 : 2) | changed : changed;
        if ((defaults & 1) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.h(selected) ? 32 : 16;
        }
        if ((defaults & 2) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.i(onClick) ? 256 : 128;
        }
        o_2 currentModifier = modifier;
        if ((defaults & 4) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.g(currentModifier) ? 2048 : 1024;
        }
        int flags = dirty;
        // Mask 5851 keeps each group's lowest and highest bits plus bit 0. A group passes with its
        // lower value (2, 16, 128, 1024) or its default value (6, 48, 384, 3072), while 4, 32, 256
        // or 2048 masks to 0. For example, dirty 1170 passes and 1172 does not.
        if ((flags & 5851) == 1170 && composerImpl.A()) {
            composerImpl.P();
        } else {
            if ((defaults & 4) != 0) {
                currentModifier = l_2.c;
            }
            androidx.compose.foundation.layout.e_2 arrangement = i_2.e;
            androidx.compose.ui.f_2 verticalAlignment = Alignments.rowVertical;
            // This always yields 6: for dirty 1170, 1170 >> 9 is 2, & 0xe gives 2, | 0x30 gives
            // 50, >> 3 gives 6, and & 0x70 | & 0xe keeps 6. The modifier bits only reach bit 0,
            // which & 0xe drops.
            int measureFlags = (flags >> 9 & 0xe | 0x30) >> 3;
            u0_2 measurePolicy = t0_2.a(arrangement, verticalAlignment, composerImpl, measureFlags & 0x70 | measureFlags & 0xe);
            int compositeKeyHash = composerImpl.P;
            p1_2 localMap = composerImpl.n();
            o_2 materializedModifier = j_2.e(composerImpl, currentModifier);
            g_2.W.getClass();
            Function0 factory = androidx.compose.ui.node.f_2.b;
            // Unless the composer's a field is an e_2, g0_2.E() runs and throw null raises a
            // NullPointerException, so the node steps below run only on an e_2.
            if (!(composerImpl.a instanceof androidx.compose.runtime.e_2)) {
                g0_2.E();
                throw null;
            }
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.m(factory);
            } else {
                composerImpl.i0();
            }
            NodeUpdater.set(composerImpl, measurePolicy, androidx.compose.ui.node.f_2.f);
            NodeUpdater.set(composerImpl, localMap, androidx.compose.ui.node.f_2.e);
            Function2 setCompositeKeyHash = androidx.compose.ui.node.f_2.i;
            if (composerImpl.O || !v0_2.d(composerImpl.K(), Integer.valueOf(compositeKeyHash))) {
                android.support.v4.media.session.a_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            NodeUpdater.set(composerImpl, materializedModifier, androidx.compose.ui.node.f_2.c);
            composerImpl.V(-1364125921);
            // the remembered click handler is rebuilt when the emoji or the callback changes
            boolean invalid = ((flags & 14) == 4) | ((flags & 896) == 256);
            // Only the higher values 4 and 256 count as a change here, while a default or lower
            // value keeps the stored callback. A K() result equal to j_2.a also forces a new
            // callback, which is stored through f0.
            Object cached = composerImpl.K();
            if (invalid || cached == androidx.compose.runtime.j_2.a) {
                cached = new EmojiClickCallback(onClick, talvaRiaEmoji);
                composerImpl.f0(cached);
            }
            composerImpl.r(false);
            o0_2 contentPadding = androidx.compose.material3.k_2.a;
            // selected reaches only the button content, so changing it does not rebuild the click
            // callback.
            androidx.compose.material3.d_2.b((Function0) cached, null, false, null, androidx.compose.material3.k_2.c((p_2) composerImpl.l(r_2.a)), null, null, null, null, v0_2.X(-1918176383, new EmojiButtonContent(talvaRiaEmoji, selected), composerImpl), composerImpl, 805306368, 494);
            composerImpl.r(true);
        }
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            // The replay keeps the original changed and defaults but uses the modifier after
            // defaulting.
            scope.d = new BoatEmojiRecompose(talvaRiaEmoji, selected, onClick, currentModifier, changed, defaults);
        }
    }

    public static final String appendEmoji(BoatEmoji boatEmoji, String text) {
        v0_2.n(boatEmoji, "<this>");
        return t1_2.f(text, " ", boatEmoji.getEmoji());
    }

    public static final int iconRes(TalvaRiaEmoji talvaRiaEmoji) {
        v0_2.n(talvaRiaEmoji, "<this>");
        int icon;
        switch (talvaRiaEmoji) {
            case SAIL:
                icon = Drawables.ic_sail;
                break;
            case ANCHOR:
                icon = Drawables.ic_anchor;
                break;
            case ENGINE:
                icon = Drawables.ic_engine;
                break;
            case UP:
                icon = Drawables.ic_up_arrow;
                break;
            case DOWN:
                icon = Drawables.ic_down_arrow;
                break;
            default:
                // A constant without a case lands here, so each new TalvaRiaEmoji value needs its
                // own drawable case.
                throw new NoWhenBranchMatchedException();
        }
        return icon;
    }
}
