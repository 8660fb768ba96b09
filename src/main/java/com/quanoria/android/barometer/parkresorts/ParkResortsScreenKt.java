/*
 * Builds a Compose screen that lists park resorts and lets the user search them. ParkResortsRoute
 * resolves a ParkResortsViewModel, collects its items and searchQuery as state, and passes the
 * current values with wrapped callbacks to ParkResortsScreen. ParkResortsScreen hands a search-bar
 * lambda and a body lambda to r1_2.a. The body lambda captures ParkResortsContent's inputs, and
 * ParkResortsContent feeds each entry to a lazy list through ParkResortsContentLazyList.
 * ParkResortRow draws one clickable entry, and NoMatchesScreen shows a padded message. Each
 * composable finishes by giving the scope from composerImpl.t() a restart object that holds its
 * own arguments, changed and defaults.
 */
package com.quanoria.android.barometer.parkresorts;

import android.content.Context;

import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.layout.r_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.x0_2;
import androidx.compose.material3.h2;
import androidx.compose.material3.m2_2;
import androidx.compose.material3.o2_2;
import androidx.compose.material3.r1_2;
import androidx.compose.runtime.i1_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.p1_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.runtime.y2_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.e_2;
import androidx.compose.ui.graphics.vector.c0_2;
import androidx.compose.ui.l_2;
import androidx.compose.ui.node.f_2;
import androidx.compose.ui.node.g_2;
import androidx.compose.ui.o_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.j1_2;
import androidx.lifecycle.v_2;

import app.trails.model.ParkResortList;

import com.google.android.gms.internal.consent_sdk.b0_2;
import com.google.android.gms.internal.consent_sdk.g0_2;
import com.google.android.gms.internal.play_billing.t1_2;
import com.google.android.gms.internal.wearable.v0_2;

import java.util.List;

import resources.StringRes;

import n6.c_2;

import ph.n_2;

public abstract class ParkResortsScreenKt {
    /**
     * Shows the no_matches_found string in a column padded by 32. Bit 1 of defaults means no
     * modifier was given, so l_2.c replaces it.
     */
    public static final void NoMatchesScreen(o_2 modifier, k_2 composer, final int changed, final int defaults) {
        int dirty;
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(1820330942);
        // The modifier owns bits 1 to 3 of dirty. A defaulted modifier gets 6. When the caller
        // left those bits at zero, composerImpl.g(modifier) picks 4 for a changed value or 2 for
        // an unchanged one.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skip when nothing changed and the composer allows skipping
        if ((dirty & 11) == 2 && composerImpl.A()) {
            composerImpl.P();
        } else {
            if (modifierDefault != 0) {
                modifier = l_2.c;
            }
            o_2 paddedModifier = j_2.o(x0_2.e(modifier), 32);
            e_2 alignment = c_2.o;
            s_2 measurePolicy = r_2.a(i_2.c, alignment, composerImpl, 48);
            int compositeKeyHash = composerImpl.P;
            p1_2 localMap = composerImpl.n();
            o_2 materializedModifier = androidx.compose.ui.j_2.e(composerImpl, paddedModifier);
            g_2.W.getClass();
            ph.a_2 constructor = f_2.b;
            // Nodes are only emitted while composerImpl.a is a runtime.e_2. Otherwise g0_2.E()
            // runs and the method throws before creating anything.
            if (!(composerImpl.a instanceof androidx.compose.runtime.e_2)) {
                g0_2.E();
                throw null;
            }
            // The steps must stay in this order. Z() comes first, then either m(constructor) when
            // composerImpl.O is set or i0(). Next the f_2 setters write the policy, locals, key
            // hash and modifier. Last, r(true) follows the text child.
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.i0();
            }
            rk.a_2.m0(composerImpl, measurePolicy, f_2.f);
            rk.a_2.m0(composerImpl, localMap, f_2.e);
            n_2 setCompositeKeyHash = f_2.i;
            // The key hash is written only for a new node, or when the value read back by K()
            // differs from compositeKeyHash.
            if (composerImpl.O || !v0_2.d(composerImpl.K(), Integer.valueOf(compositeKeyHash))) {
                android.support.v4.media.session.a_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            rk.a_2.m0(composerImpl, materializedModifier, f_2.c);
            String message = g0_2.f0(StringRes.no_matches_found, composerImpl);
            String str = message;
            h2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070);
            composerImpl.r(true);
        }
        // Runs after both the skip and the draw branch. It stores the caller's modifier with
        // changed and defaults unchanged, so a re-run applies the same default rule again.
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new NoMatchesScreenContent(modifier, changed, defaults);
        }
    }

    /**
     * Draws one resort entry: its name, then a trail-count line, inside a clickable, padded
     * container that calls onClick with this row's data.
     */
    public static final void ParkResortRow(final ParkResortList data, final kotlin.jvm.functions.Function1 onClick, o_2 modifier, k_2 composer, final int changed, final int defaults) {
        o_2 currentModifier;
        int dirty;
        v0_2.n(data, "data");
        v0_2.n(onClick, "onClick");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(-1345687263);
        // Each parameter owns three bits of dirty: data uses mask 14, onClick uses 112 and
        // modifier uses 896. A defaulted parameter gets the pattern 6, 48 or 384. An unreported
        // one is tested with g or i and gets 4, 32 or 256 when it changed.
        if ((defaults & 1) != 0) {
            dirty = 6 | changed;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.g(data) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.i(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
            currentModifier = modifier;
        } else if ((changed & 896) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.g(currentModifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        // The row may skip only if each slot reports unchanged or static and bit 0 is clear. For
        // example, three defaulted slots give 6|48|384 = 438, and 438 & 731 = 146.
        if ((dirty & 731) == 146 && composerImpl.A()) {
            composerImpl.P();
        } else {
            if (modifierDefault != 0) {
                currentModifier = l_2.c;
            }
            // The padding applies outside in: a fill modifier from x0_2.g, then the click handler,
            // then padding of 24 and 12 through j_2.q. Children are arranged with i_2.g(8) and
            // c_2.n.
            o_2 fillModifier = x0_2.g(currentModifier);
            composerImpl.V(2076538357);
            // The click lambda is rebuilt only when data's bits equal 4 or onClick's bits equal
            // 32, or when the slot still holds runtime.j_2.a. Otherwise the stored
            // ParkResortRowClick is reused.
            int dataBits = dirty & 14;
            boolean dataChanged = dataBits == 4;
            int onClickBits = dirty & 112;
            boolean invalid = dataChanged | (onClickBits == 32);
            Object cached = composerImpl.K();
            if (invalid || cached == androidx.compose.runtime.j_2.a) {
                cached = new ParkResortRowClick(onClick, data);
                composerImpl.f0(cached);
            }
            ph.a_2 clickAction = (ph.a_2) cached;
            composerImpl.r(false);
            o_2 rowModifier = j_2.q(j_2.q(androidx.compose.foundation.e_2.l(fillModifier, false, null, clickAction, 7), 24, 0.0f, 2), 0.0f, 12, 1);
            s_2 measurePolicy = r_2.a(i_2.g(8), c_2.n, composerImpl, 6);
            int compositeKeyHash = composerImpl.P;
            p1_2 localMap = composerImpl.n();
            o_2 materializedModifier = androidx.compose.ui.j_2.e(composerImpl, rowModifier);
            g_2.W.getClass();
            ph.a_2 constructor = f_2.b;
            if (!(composerImpl.a instanceof androidx.compose.runtime.e_2)) {
                g0_2.E();
                throw null;
            }
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.i0();
            }
            rk.a_2.m0(composerImpl, measurePolicy, f_2.f);
            rk.a_2.m0(composerImpl, localMap, f_2.e);
            n_2 setCompositeKeyHash = f_2.i;
            if (composerImpl.O || !v0_2.d(composerImpl.K(), Integer.valueOf(compositeKeyHash))) {
                android.support.v4.media.session.a_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            rk.a_2.m0(composerImpl, materializedModifier, f_2.c);
            String name = data.name;
            z2_2 typographyLocal = o2_2.a;
            // Both text styles come from the value that composerImpl.l returns for o2_2.a. The
            // name uses its j style and the count uses its n style.
            m2_2 typography = (m2_2) composerImpl.l(typographyLocal);
            h2.b(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.j, composerImpl, 0, 0, 65534);
            String trailsLabel = g0_2.f0(StringRes.no_of_trails, composerImpl);
            // The trail count is appended after the localized label and ": ". For example, a
            // trailsNo of 12 renders as the label followed by ": 12".
            String trailsText = t1_2.m(trailsLabel, ": ").append(data.trailsNo).toString();
            m2_2 typography2 = (m2_2) composerImpl.l(typographyLocal);
            h2.b(trailsText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography2.n, composerImpl, 0, 0, 65534);
            composerImpl.r(true);
        }
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ParkResortRowContent(data, onClick, currentModifier, changed, defaults);
        }
    }

    /**
     * Shows the given items in a lazy list. No change flags are computed here, so the list is
     * emitted on every call. Bit 4 of defaults selects l_2.c as the modifier.
     */
    public static final void ParkResortsContent(final List items, final kotlin.jvm.functions.Function1 onClick, o_2 modifier, k_2 composer, final int changed, final int defaults) {
        o_2 currentModifier;
        v0_2.n(items, "items");
        v0_2.n(onClick, "onClick");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(-2145694066);
        if ((defaults & 4) != 0) {
            currentModifier = l_2.c;
        } else {
            currentModifier = modifier;
        }

        // The lazy list gets the modifier sized through x0_2.e and padded by 4 through j_2.s.
        // ParkResortsContentLazyList captures the current items and onClick, so item content
        // always follows the list passed in.
        androidx.compose.foundation.lazy.b_2.a(j_2.s(x0_2.e(currentModifier), 0.0F, 4, 0.0F, 0.0F, 13), null, null, false, null, null, null, false, new ParkResortsContentLazyList(items, onClick), composerImpl, 0, 254);

        v1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ParkResortsContentRestart(items, onClick, currentModifier, changed, defaults);
        }
    }

    /**
     * Connects the view model to the screen, the cellular-warning dialog and a lifecycle observer.
     * The two callbacks are required. The modifier and viewModel are optional, selected by bits 4
     * and 8 of defaults.
     */
    public static final void ParkResortsRoute(final kotlin.jvm.functions.Function0 onShowNavMenu, final kotlin.jvm.functions.Function1 onGoToDetails, o_2 modifier, ParkResortsViewModel viewModel, k_2 composer, final int changed, final int defaults) {
        ParkResortsViewModel currentViewModel;
        o_2 currentModifier;
        int dirty;
        v0_2.n(onShowNavMenu, "onShowNavMenu");
        v0_2.n(onGoToDetails, "onGoToDetails");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(-1671484576);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.i(onShowNavMenu) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.i(onGoToDetails) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
            currentModifier = modifier;
        } else if ((changed & 896) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.g(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int viewModelDefault = defaults & 8;
        // viewModel owns bits 10 to 12 of dirty. When defaulted it is marked with 1024 and is
        // never compared against a previous value.
        if (viewModelDefault != 0) {
            dirty |= 1024;
        }
        // Skipping is tried only when viewModel was defaulted. The 5851 mask must then give 1170,
        // which needs all four slots unchanged or static.
        if (viewModelDefault == 8 && (dirty & 5851) == 1170 && composerImpl.A()) {
            composerImpl.P();
            currentViewModel = viewModel;
        } else {
            composerImpl.R();
            // When bit 0 of changed is set and z() is false, defaults are not evaluated again. The
            // passed viewModel is kept, and its bits are cleared from dirty when it was defaulted.
            if ((changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.P();
                if (viewModelDefault != 0) {
                    dirty &= ~7168;
                }
                currentViewModel = viewModel;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = l_2.c;
                }
                // The lookup needs a ViewModelStoreOwner and throws IllegalStateException without
                // one. Creation extras come from the owner when it is a lifecycle j_2, otherwise
                // from u3.a_2.b. The resolved model is not a caller argument, so its bits 7168 are
                // removed from dirty.
                if (viewModelDefault != 0) {
                    // Resolve the view model from the current ViewModelStoreOwner
                    composerImpl.W(1890788296);
                    j1_2 current = androidx.lifecycle.viewmodel.compose.a_2.a(composerImpl);
                    if (current == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    wg.f_2 factory = b0_2.s(current, composerImpl);
                    composerImpl.W(1729797275);
                    u3.b_2 extras = current instanceof androidx.lifecycle.j_2 ? ((androidx.lifecycle.j_2) current).getDefaultViewModelCreationExtras() : u3.a_2.b;
                    currentViewModel = (ParkResortsViewModel) c0_2.h(ParkResortsViewModel.class, current, factory, extras, composerImpl, false, false);
                    dirty &= ~7168;
                } else {
                    currentViewModel = viewModel;
                }
            }
            composerImpl.s();
            final v_2 lifecycleOwner = (v_2) composerImpl.l(androidx.lifecycle.compose.b_2.a);
            final Context context = (Context) composerImpl.l(AndroidCompositionLocals_androidKt.b);
            // Both flows are read as state. Their current values are fetched below on every pass,
            // so the screen gets fresh items and query text.
            y2_2 itemsState = androidx.lifecycle.compose.a_2.b(currentViewModel.items, composerImpl);
            y2_2 searchQueryState = androidx.lifecycle.compose.a_2.b(currentViewModel.searchQuery, composerImpl);
            composerImpl.V(1688690326);
            Object cached = composerImpl.K();
            af.e_2 empty = androidx.compose.runtime.j_2.a;
            // The dialog flag is created once with false, stored, and then read back on later
            // passes.
            if (cached == empty) {
                cached = g0_2.N(Boolean.FALSE);
                composerImpl.f0(cached);
            }
            i1_2 showDialog = (i1_2) cached;
            composerImpl.r(false);
            String searchText = (String) searchQueryState.getValue();
            // These wrappers are new on every pass, unlike onClick and onDismiss, which are
            // stored.
            ParkResortsRouteSearchChanged onSearchTextChanged = new ParkResortsRouteSearchChanged(currentViewModel);
            ParkResortsRouteClear onClear = new ParkResortsRouteClear(currentViewModel);
            List items = (List) itemsState.getValue();
            composerImpl.V(1688698548);
            // onClick is rebuilt only when onGoToDetails's bits equal 32 or the slot is still
            // empty.
            boolean goToDetailsChanged = (dirty & 112) == 32;
            Object cachedOnClick = composerImpl.K();
            if (goToDetailsChanged || cachedOnClick == empty) {
                cachedOnClick = new ParkResortsRouteDetailsClick(onGoToDetails);
                composerImpl.f0(cachedOnClick);
            }
            kotlin.jvm.functions.Function1 onClick = (ph.k_2) cachedOnClick;
            composerImpl.r(false);
            // The flags move this function's slots into ParkResortsScreen's positions.
            // onShowNavMenu's mask 14 shifted by 15 gives 458752, the sixth slot. The modifier's
            // 896 shifted by 12 gives 3670016, the seventh slot. 4096 marks the list slot.
            ParkResortsScreen(searchText, onSearchTextChanged, onClear, items, onClick, onShowNavMenu, currentModifier, composerImpl,
                    (dirty << 15 & 458752) | 4096 | (dirty << 12 & 3670016), 0);
            String message = g0_2.f0(StringRes.you_are_on_cellular_not_allowed, composerImpl);
            boolean dialogVisible = (Boolean) showDialog.getValue();
            composerImpl.V(1688707421);
            Object cachedOnDismiss = composerImpl.K();
            // The dismiss lambda captures showDialog, and that state object itself never changes
            // after it is first stored, so one instance is made.
            if (cachedOnDismiss == empty) {
                cachedOnDismiss = new ParkResortsRouteDismissCellular(showDialog);
                composerImpl.f0(cachedOnDismiss);
            }
            kotlin.jvm.functions.Function0 onDismiss = (ph.a_2) cachedOnDismiss;
            composerImpl.r(false);
            // The dialog shows the cellular message, and its visibility follows showDialog's
            // current value.
            com.quanoria.android.apps.webcam.coredesignsystem.component.ComponentsKt.TextInfoDialog(message, dialogVisible, onDismiss, composerImpl, 384);
            // The lifecycle effect receives an observer built from the lifecycle owner that
            // composerImpl.l returns for b_2.a.
            com.tallelix.coreui.extension.LifecycleEventEffect.OnLifecycleEvent(new ParkResortsRouteLifecycleObserver(lifecycleOwner), composerImpl, 0);
        }
        // The restart object keeps currentViewModel together with the untouched changed and
        // defaults.
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ParkResortsRouteRestart(onShowNavMenu, onGoToDetails, currentModifier, currentViewModel, changed, defaults);
        }
    }

    /**
     * Lays out the search bar and the result list. No skip test runs here. Bit 64 of defaults
     * selects l_2.c for the modifier.
     */
    public static final void ParkResortsScreen(String searchText, kotlin.jvm.functions.Function1 onSearchTextChanged, kotlin.jvm.functions.Function0 onClear, List list, kotlin.jvm.functions.Function1 onClick,
            kotlin.jvm.functions.Function0 onShowNavMenu, o_2 modifier, k_2 composer, int changed, int defaults) {
        o_2 currentModifier;
        v0_2.n(searchText, "searchText");
        v0_2.n(onSearchTextChanged, "onSearchTextChanged");
        v0_2.n(onClear, "onClear");
        v0_2.n(onClick, "onClick");
        v0_2.n(onShowNavMenu, "onShowNavMenu");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(-1725848629);
        if ((defaults & 64) != 0) {
            currentModifier = l_2.c;
        } else {
            currentModifier = modifier;
        }
        // r1_2.a receives two lambdas wrapped by v0_2.X with fixed keys. The first holds the
        // search text and callbacks. The second holds the modifier, list and onClick, so the list
        // reaches only the body.
        r1_2.a(null,
                v0_2.X(1318958727,
                        new ParkResortsScreenSearchBarContent(searchText, onSearchTextChanged, onClear, onShowNavMenu),
                        composerImpl), null, null, null, 0, 0L, 0L, null,
                v0_2.X(242859612, new ParkResortsScreenScaffoldContent(currentModifier, list, onClick), composerImpl), composerImpl, 805306416,
                509);
        // Like the other functions, it records every argument so that a restart repeats this call
        // with the same inputs.
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ParkResortsScreenRestart(searchText, onSearchTextChanged, onClear, list, onClick,
                    onShowNavMenu, currentModifier, changed, defaults);
        }
    }
}
