/*
 * Jetpack Compose functions for a charts screen. ChartsRoute resolves a modifier and a
 * ChartsViewModel, fetching the view model from the store owner when none is passed. It reads the
 * current ChartsState from the view model's uiState and hands it, with the view model's Display,
 * to ChartsScreen, then registers a lifecycle effect. ChartsScreen passes the state to top-bar and
 * body content objects through r1_2.a. ChartsContent lays out content cards for a ChartsUI, and
 * ChartTitleableContent places a title before supplied content. Each function ends by storing an
 * object built from its arguments in the scope that t() returns, when that scope is non-null.
 */
package com.quanoria.android.apps.activitydetailscharts;

import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.r_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.x0_2;
import androidx.compose.material3.h2;
import androidx.compose.material3.m2_2;
import androidx.compose.material3.o2_2;
import androidx.compose.material3.r1_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.p1_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.ui.graphics.vector.c0_2;
import androidx.compose.ui.j_2;
import androidx.compose.ui.l_2;
import androidx.compose.ui.node.g_2;
import androidx.compose.ui.o_2;
import androidx.compose.ui.text.k0_2;
import androidx.lifecycle.j1_2;
import androidx.lifecycle.v_2;

import com.google.android.gms.internal.consent_sdk.b0_2;
import com.google.android.gms.internal.consent_sdk.g0_2;
import com.google.android.gms.internal.wearable.v0_2;
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComponentsKt;
import com.tallelix.coreui.Display;
import com.tallelix.coreui.extension.LifecycleEventEffect;

import app.charts.ChartsUI;
import ph.n_2;

public abstract class ChartsScreenKt {
    /**
     * Each parameter owns three bits of dirty: title uses bits 1–3 (mask 14), content uses bits
     * 4–6 (mask 112) and modifier uses bits 7–9 (mask 896). Bits 1, 2 and 4 of defaults mark
     * title, content and modifier as defaulted.
     */
    public static final void ChartTitleableContent(final String title, final n_2 content, o_2 modifier, k_2 composer, final int changed, final int defaults) {
        int dirty;
        v0_2.n(title, "title");
        v0_2.n(content, "content");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(-1454399968);
        // A defaulted title forces its slot to 6. Otherwise, if the caller left the slot empty, it
        // gets 4 when composerImpl.g(title) returns true and 2 when it returns false; a slot the
        // caller already filled is kept.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.i(content) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.g(modifier) ? 256 : 128;
        }
        // The mask 731 keeps bit 0 plus the low and high bit of each slot, and 146 is 2+16+128.
        // For example, with changed 0 and g(title), i(content) and g(modifier) all false, dirty is
        // 146, so the body is replaced by P() when A() is true. If g(title) is true instead, the
        // title slot is 4, dirty & 731 is 144, and the body runs.
        if ((dirty & 731) != 146 || !composerImpl.A()) {
            // Defaults bit 4 selects l_2.c in place of the passed modifier.
            o_2 resolvedModifier = (defaults & 4) != 0 ? l_2.c : modifier;
            o_2 sizedModifier = x0_2.g(resolvedModifier);
            androidx.compose.ui.e_2 horizontalAlignment = n6.c_2.n;
            androidx.compose.foundation.layout.c_2 arrangement = i_2.a;
            s_2 measurePolicy = r_2.a(i_2.g(12), horizontalAlignment, composerImpl, 54);
            int compositeKeyHash = composerImpl.P;
            p1_2 localMap = composerImpl.n();
            o_2 materializedModifier = j_2.e(composerImpl, sizedModifier);
            g_2.W.getClass();
            ph.a_2 factory = androidx.compose.ui.node.f_2.b;
            if (composerImpl.a instanceof androidx.compose.runtime.e_2) {
                composerImpl.Z();
                if (composerImpl.O) {
                    composerImpl.m(factory);
                } else {
                    composerImpl.i0();
                }
                rk.a_2.m0(composerImpl, measurePolicy, androidx.compose.ui.node.f_2.f);
                rk.a_2.m0(composerImpl, localMap, androidx.compose.ui.node.f_2.e);
                n_2 setCompositeKeyHash = androidx.compose.ui.node.f_2.i;
                if (composerImpl.O || !v0_2.d(composerImpl.K(), Integer.valueOf(compositeKeyHash))) {
                    android.support.v4.media.session.a_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
                }
                rk.a_2.m0(composerImpl, materializedModifier, androidx.compose.ui.node.f_2.c);
                k0_2 textStyle = ((m2_2) composerImpl.l(o2_2.a)).g;
                androidx.compose.ui.text.font.o_2 fontWeight = androidx.compose.ui.text.font.o_2.i;
                // The title's own slot (dirty & 14) is forwarded into h2.b's bitmask together with
                // the fixed bits 196656.
                h2.b(title, androidx.compose.foundation.layout.j_2.o(l_2.c, 12), 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, (dirty & 14) | 196656, 0, 65500);
                // Shifting right by 3 moves content's slot from bits 4–6 down to bits 1–3, so a
                // content slot of 32 becomes 4.
                android.support.v4.media.session.a_2.w((dirty >> 3) & 14, content, composerImpl, true);
                // Reassigning the parameter makes the object stored below carry the modifier that
                // was actually used, not the possibly defaulted argument.
                modifier = resolvedModifier;
            } else {
                g0_2.E();
                throw null;
            }
        } else {
            // On the skip path the modifier parameter is kept as passed.
            composerImpl.P();
        }
        v1_2 restartScope = composerImpl.t();
        if (restartScope != null) {
            restartScope.d = new ChartTitleableContentRecomposer(title, content, modifier, changed, defaults);
        }
    }

    /**
     * Unlike ChartTitleableContent, this function has no skip check, so its body runs on every
     * call. Modifier is the fourth parameter, so its default flag is bit 8 of defaults.
     */
    public static final void ChartsContent(final ChartsUI data, final boolean showElevationCharts, final Display display, o_2 modifier, k_2 composer, final int changed, final int defaults) {
        v0_2.n(data, "data");
        v0_2.n(display, "display");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(-657289791);
        l_2 companion = l_2.c;
        o_2 resolvedModifier = (defaults & 8) != 0 ? companion : modifier;
        o_2 scrollModifier = androidx.compose.foundation.e_2.t(x0_2.e(resolvedModifier), androidx.compose.foundation.e_2.q(composerImpl), false, 14);
        androidx.compose.foundation.layout.c_2 arrangement = i_2.a;
        s_2 measurePolicy = r_2.a(i_2.g(8), n6.c_2.n, composerImpl, 6);
        int compositeKeyHash = composerImpl.P;
        p1_2 localMap = composerImpl.n();
        o_2 materializedModifier = j_2.e(composerImpl, scrollModifier);
        g_2.W.getClass();
        ph.a_2 factory = androidx.compose.ui.node.f_2.b;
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
        rk.a_2.m0(composerImpl, measurePolicy, androidx.compose.ui.node.f_2.f);
        rk.a_2.m0(composerImpl, localMap, androidx.compose.ui.node.f_2.e);
        n_2 setCompositeKeyHash = androidx.compose.ui.node.f_2.i;
        if (composerImpl.O || !v0_2.d(composerImpl.K(), Integer.valueOf(compositeKeyHash))) {
            android.support.v4.media.session.a_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        rk.a_2.m0(composerImpl, materializedModifier, androidx.compose.ui.node.f_2.c);
        composerImpl.V(875297375);
        // The two elevation cards appear only when showElevationCharts is true. This conditional
        // pair sits between the V(875297375) and r(false) calls.
        if (showElevationCharts) {
            ComponentsKt.ContentCard(54, 0, composerImpl, companion, v0_2.X(-416459294, new ChartsElevationDistanceCard(data, display), composerImpl));
            ComponentsKt.ContentCard(54, 0, composerImpl, companion, v0_2.X(-1593337511, new ChartsElevationTimeCard(data, display), composerImpl));
        }
        composerImpl.r(false);
        // The speed cards are added on every run, after any elevation cards. Each card's content
        // object is wrapped by v0_2.X with its own fixed number.
        ComponentsKt.ContentCard(54, 0, composerImpl, companion, v0_2.X(1399009671, new ChartsSpeedDistanceCard(data, display), composerImpl));
        ComponentsKt.ContentCard(54, 0, composerImpl, companion, v0_2.X(-1090646594, new ChartsSpeedTimeCard(data, display), composerImpl));
        composerImpl.r(true);
        v1_2 restartScope = composerImpl.t();
        if (restartScope != null) {
            // The stored object gets resolvedModifier, so a defaulted modifier stays l_2.c.
            restartScope.d = new ChartsContentRecomposer(data, showElevationCharts, display, resolvedModifier, changed, defaults);
        }
    }

    /**
     * The dirty slots are onBack at mask 14, modifier at 112 and viewModel at 896. Defaults bits
     * 1, 2 and 4 mark each of them as defaulted.
     */
    public static final void ChartsRoute(final kotlin.jvm.functions.Function0 onBack, o_2 modifier, ChartsViewModel viewModel, k_2 composer, final int changed, final int defaults) {
        int dirty;
        o_2 resolvedModifier;
        ChartsViewModel resolvedViewModel;
        v0_2.n(onBack, "onBack");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(-756244293);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.i(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        }
        int viewModelDefault = defaults & 4;
        if (viewModelDefault != 0) {
            // A defaulted viewModel always sets 128 in its slot, the value the 146 check expects
            // for the third slot.
            dirty |= 128;
        }
        // Skipping is possible only when viewModel is defaulted and the other slots read 2 and 16.
        // An explicitly passed viewModel always takes the else branch.
        if (viewModelDefault == 4 && (dirty & 731) == 146 && composerImpl.A()) {
            composerImpl.P();
            resolvedViewModel = viewModel;
            resolvedModifier = modifier;
        } else {
            composerImpl.R();
            // When bit 0 of changed is set and z() is false, the previous arguments are reused as
            // passed.
            if ((changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.P();
                if (viewModelDefault != 0) {
                    // -897 is the complement of 896, so this clears the viewModel slot and leaves
                    // onBack and modifier intact.
                    dirty &= -897;
                }
                resolvedViewModel = viewModel;
                resolvedModifier = modifier;
            } else {
                resolvedModifier = (defaults & 2) != 0 ? l_2.c : modifier;
                if (viewModelDefault != 0) {
                    composerImpl.W(1890788296);
                    // The view model is fetched from the store owner. An absent owner throws
                    // IllegalStateException rather than building a screen without state.
                    j1_2 storeOwner = androidx.lifecycle.viewmodel.compose.a_2.a(composerImpl);
                    if (storeOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    wg.f_2 scope = b0_2.s(storeOwner, composerImpl);
                    composerImpl.W(1729797275);
                    // The owner's own creation extras are used when it implements
                    // androidx.lifecycle.j_2; otherwise u3.a_2.b is used.
                    u3.b_2 defaultViewModelCreationExtras = storeOwner instanceof androidx.lifecycle.j_2 ? ((androidx.lifecycle.j_2) storeOwner).getDefaultViewModelCreationExtras() : u3.a_2.b;
                    resolvedViewModel = (ChartsViewModel) c0_2.h(ChartsViewModel.class, storeOwner, scope, defaultViewModelCreationExtras, composerImpl, false, false);
                    dirty &= -897;
                } else {
                    resolvedViewModel = viewModel;
                }
            }
            composerImpl.s();
            v_2 lifecycleOwner = (v_2) composerImpl.l(androidx.lifecycle.compose.b_2.a);
            // The state is read from uiState through androidx.lifecycle.compose.a_2.b on each run,
            // so ChartsScreen always receives the latest value produced there.
            ChartsState state = (ChartsState) androidx.lifecycle.compose.a_2.b(resolvedViewModel.uiState, composerImpl).getValue();
            Display display = resolvedViewModel.display;
            // Shifting left by 6 moves onBack's slot to bits 7–9 and modifier's slot to bits
            // 10–12, matching ChartsScreen's third and fourth parameters, and 64 fills the display
            // slot. For example, dirty 36 gives 2304, then 256 | 64 | 2048 = 2368.
            int shifted = dirty << 6;
            ChartsScreen(state, display, onBack, resolvedModifier, composerImpl, (shifted & 896) | 64 | (shifted & 7168), 0);
            LifecycleEventEffect.OnLifecycleEvent(new ChartsRouteLifecycleEvent(lifecycleOwner), composerImpl, 0);
            // These reassignments let the stored object carry the resolved modifier and view
            // model, so a later repeat does not fetch them again.
            modifier = resolvedModifier;
            viewModel = resolvedViewModel;
        }
        v1_2 restartScope = composerImpl.t();
        if (restartScope != null) {
            restartScope.d = new ChartsRouteRecomposer(onBack, modifier, viewModel, changed, defaults);
        }
    }

    /**
     * There is no skip check here, and the modifier is defaulted by bit 8 of defaults, since it is
     * the fourth parameter.
     */
    public static final void ChartsScreen(final ChartsState state, final Display display, final kotlin.jvm.functions.Function0 onBack, o_2 modifier, k_2 composer, final int changed, final int defaults) {
        o_2 resolvedModifier;
        v0_2.n(state, "state");
        v0_2.n(display, "display");
        v0_2.n(onBack, "onBack");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(1921403133);
        if ((defaults & 8) != 0) {
            resolvedModifier = l_2.c;
        } else {
            resolvedModifier = modifier;
        }
        // The top-bar object receives state and onBack, and the body object receives the resolved
        // modifier, state and display. Each is wrapped by v0_2.X with its own fixed number.
        r1_2.a(null, v0_2.X(-169411903, new ChartsScreenTopBarContent(state, onBack), composerImpl), null, null, null, 0, 0L, 0L, null, v0_2.X(-2065410740, new ChartsScreenBodyContent(resolvedModifier, state, display), composerImpl), composerImpl, 805306416, 509);
        v1_2 restartScope = composerImpl.t();
        if (restartScope != null) {
            restartScope.d = new ChartsScreenRecomposer(state, display, onBack, resolvedModifier, changed, defaults);
        }
    }
}
