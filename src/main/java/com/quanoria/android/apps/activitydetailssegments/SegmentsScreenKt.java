/*
 * Compose screen for segments. SegmentsRoute resolves a SegmentsViewModel, reads the current value
 * of its state and passes it to SegmentsScreen, which hands a top bar and a body to r1_2.a.
 * SegmentsContent passes its list to a lazy list builder, SegmentItem places one Segment in an
 * ItemCard, and SegmentData lays TripItems out in VerticalGrid. Every function follows one
 * pattern: a defaults bitmask swaps in l_2.c for an omitted modifier, a changed mask tracks each
 * parameter in a three-bit slot, and an update object holding the same arguments is attached to
 * the scope at the end.
 */
package com.quanoria.android.apps.activitydetailssegments;

import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.r_2;
import androidx.compose.foundation.layout.x0_2;
import androidx.compose.material3.r1_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.p1_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.ui.graphics.vector.c0_2;
import androidx.compose.ui.j_2;
import androidx.compose.ui.l_2;
import androidx.compose.ui.node.g_2;
import androidx.compose.ui.o_2;
import androidx.lifecycle.j1_2;
import androidx.lifecycle.v_2;

import com.quanoria.android.apps.webcam.coredesignsystem.component.ComponentsKt;
import com.google.android.gms.internal.consent_sdk.b0_2;
import com.google.android.gms.internal.consent_sdk.g0_2;
import com.google.android.gms.internal.wearable.v0_2;
import com.tallelix.coreui.extension.LifecycleEventEffect;

import trip.TripItem;
import segment.Segment;
import ph.n_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.s_2;

public abstract class SegmentsScreenKt {
    /**
     * Builds one entry per TripItem, in list order, each wrapping a SegmentDataTripCard, and
     * passes the entries together with the number 3 to VerticalGrid.
     */
    public static final void SegmentData(final List<TripItem> data, o_2 modifier, k_2 composer, final int changed, final int defaults) {
        v0_2.n(data, "data");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(361552129);
        // Bit 2 of defaults marks the modifier, the second parameter, as omitted, so l_2.c is used
        // in its place.
        if ((defaults & 2) != 0) {
            modifier = l_2.c;
        }
        composerImpl.V(-1562938028);
        ArrayList items = new ArrayList(s_2.l0(data, 10));
        for (final TripItem tripItem : data) {
            items.add(v0_2.X(94688824, new SegmentDataTripCard(tripItem), composerImpl));
        }
        composerImpl.r(false);
        // (changed << 3) & 896 moves the modifier bits from mask 112 to mask 896, which is where
        // modifier sits among VerticalGrid's arguments; for example, changed 48 becomes 384.
        ComponentsKt.VerticalGrid(items, 3, modifier, composerImpl, ((changed << 3) & 896) | 56, 0);
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            // The update stores the caller's original changed and defaults, together with the
            // modifier after any l_2.c substitution.
            scope.d = new SegmentDataUpdate(data, modifier, changed, defaults);
        }
    }

    /**
     * Builds a node from the measure policy of r_2.a and the caller's modifier. The node holds an
     * ItemCard for data and, when showSpacer is set, a 12-unit spacer after the card.
     */
    public static final void SegmentItem(final Segment data, final kotlin.jvm.functions.Function1 onClick, o_2 modifier, k_2 composer, final int changed, final int defaults) {
        v0_2.n(data, "data");
        v0_2.n(onClick, "onClick");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(-1930478572);
        // Bit 4 of defaults marks the modifier, the third parameter, as omitted.
        if ((defaults & 4) != 0) {
            modifier = l_2.c;
        }
        int columnChanged = ((changed >> 6) & 14) >> 3;
        androidx.compose.foundation.layout.s_2 measurePolicy = r_2.a(i_2.c, n6.c_2.n, composerImpl, (columnChanged & 112) | (columnChanged & 14));
        int compositeKeyHash = composerImpl.P;
        p1_2 localMap = composerImpl.n();
        o_2 materialized = j_2.e(composerImpl, modifier);
        g_2.W.getClass();
        ph.a_2 nodeConstructor = androidx.compose.ui.node.f_2.b;
        // The node is built only when composerImpl.a is an androidx.compose.runtime.e_2; otherwise
        // g0_2.E() runs and the throw null that follows ends the call.
        if (!(composerImpl.a instanceof androidx.compose.runtime.e_2)) {
            g0_2.E();
            throw null;
        }
        composerImpl.Z();
        if (composerImpl.O) {
            composerImpl.m(nodeConstructor);
        } else {
            composerImpl.i0();
        }
        rk.a_2.m0(composerImpl, measurePolicy, androidx.compose.ui.node.f_2.f);
        rk.a_2.m0(composerImpl, localMap, androidx.compose.ui.node.f_2.e);
        n_2 setCompositeKeyHash = androidx.compose.ui.node.f_2.i;
        // The key hash is written again only when composerImpl.O is true or K() no longer returns
        // compositeKeyHash, which avoids a redundant write.
        if (composerImpl.O || !v0_2.d(composerImpl.K(), Integer.valueOf(compositeKeyHash))) {
            android.support.v4.media.session.a_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        rk.a_2.m0(composerImpl, materialized, androidx.compose.ui.node.f_2.c);
        l_2 companion = l_2.c;
        // Captured after defaulting, so the update object stores the substituted modifier and not
        // the raw argument.
        final o_2 itemModifier = modifier;
        // The card's modifier is built from l_2.c, so the caller's modifier reaches only the outer
        // node; SegmentItemClick binds onClick to this particular segment.
        ComponentsKt.ItemCard(6, 0, composerImpl, androidx.compose.foundation.e_2.l(x0_2.g(companion), false, null, new SegmentItemClick(onClick, data), 7), (kotlin.jvm.functions.Function2) v0_2.X(1414045198, new SegmentItemContent(data), composerImpl));
        composerImpl.V(-1605810116);
        if (data.showSpacer) {
            androidx.compose.foundation.layout.j_2.c(x0_2.h(companion, 12), composerImpl);
        }
        composerImpl.r(false);
        composerImpl.r(true);
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new SegmentItemUpdate(data, onClick, itemModifier, changed, defaults);
        }
    }

    /**
     * Hands both the whole list and onClick to the lazy list builder through SegmentsLazyContent,
     * so the rows are produced inside that builder and not here.
     */
    public static final void SegmentsContent(final List data, final kotlin.jvm.functions.Function1 onClick, o_2 modifier, k_2 composer, final int changed, final int defaults) {
        v0_2.n(data, "data");
        v0_2.n(onClick, "onClick");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(-1456880560);
        if ((defaults & 4) != 0) {
            modifier = l_2.c;
        }
        // (changed >> 6) & 14 moves the modifier bits from mask 896 to mask 14, matching
        // modifier's first position; for example, 384 becomes 6. Following this file's defaults
        // convention, 254 sets bits 1 to 7, so the seven arguments between modifier and
        // SegmentsLazyContent take their defaults.
        androidx.compose.foundation.lazy.b_2.a(modifier, null, null, false, null, null, null, false, new SegmentsLazyContent(data, onClick), composerImpl, (changed >> 6) & 14, 254);
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new SegmentsListUpdate(data, onClick, modifier, changed, defaults);
        }
    }

    /**
     * Uses the passed SegmentsViewModel or resolves one, renders SegmentsScreen with the current
     * state, and registers a lifecycle effect built on SegmentsLifecycleObserver.
     */
    public static final void SegmentsRoute(final kotlin.jvm.functions.Function0 onBack, final kotlin.jvm.functions.Function2 onShowDetails, o_2 modifier, SegmentsViewModel viewModel, k_2 composer, final int changed, final int defaults) {
        v0_2.n(onBack, "onBack");
        v0_2.n(onShowDetails, "onShowDetails");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(-711854921);
        // Slot k covers bits 3k+1 to 3k+3: onBack uses 14, onShowDetails 112, modifier 896 and the
        // view model 7168. A defaulted parameter gets a fixed value, and a slot the caller left at
        // 0 is filled with 4 or 2 depending on the result of i or g.
        int dirty = changed;
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= composerImpl.i(onBack) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.i(onShowDetails) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.g(modifier) ? 256 : 128;
        }
        int viewModelDefault = defaults & 8;
        if (viewModelDefault != 0) {
            // Unlike the other defaults, a defaulted view model puts 2 into its slot, not 6.
            dirty |= 1024;
        }
        SegmentsViewModel segmentsViewModel;
        // Skipping is only possible when the view model comes from the default
        if (viewModelDefault == 8 && (dirty & 5851) == 1170 && composerImpl.A()) {
            composerImpl.P();
            segmentsViewModel = viewModel;
        } else {
            composerImpl.R();
            if ((changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.P();
                if (viewModelDefault != 0) {
                    // -7169 is ~7168, which clears bits 10 to 12, the whole view model slot; for
                    // example, 1430 becomes 406.
                    dirty &= -7169;
                }
                segmentsViewModel = viewModel;
            } else {
                if (modifierDefault != 0) {
                    modifier = l_2.c;
                }
                if (viewModelDefault != 0) {
                    composerImpl.W(1890788296);
                    j1_2 storeOwner = androidx.lifecycle.viewmodel.compose.a_2.a(composerImpl);
                    // Without an owner in scope no view model can be built, so the route fails
                    // here with IllegalStateException.
                    if (storeOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    wg.f_2 factory = b0_2.s(storeOwner, composerImpl);
                    composerImpl.W(1729797275);
                    // An owner that is an androidx.lifecycle.j_2 supplies its own creation extras;
                    // any other owner falls back to u3.a_2.b.
                    u3.b_2 extras = storeOwner instanceof androidx.lifecycle.j_2 ? ((androidx.lifecycle.j_2) storeOwner).getDefaultViewModelCreationExtras() : u3.a_2.b;
                    segmentsViewModel = (SegmentsViewModel) c0_2.h(SegmentsViewModel.class, storeOwner, factory, extras, composerImpl, false, false);
                    dirty &= -7169;
                } else {
                    segmentsViewModel = viewModel;
                }
            }
            composerImpl.s();
            v_2 lifecycleOwner = (v_2) composerImpl.l(androidx.lifecycle.compose.b_2.a);
            SegmentsState state = (SegmentsState) androidx.lifecycle.compose.a_2.b(segmentsViewModel.state, composerImpl).getValue();
            // These flags remap the slots into SegmentsScreen's order. onShowDetails stays in slot
            // 1, onBack moves from slot 0 to slot 2, modifier moves from slot 2 to slot 3, and
            // state's slot is left at 0 for SegmentsScreen to fill. For example, dirty 438 becomes
            // 48+384+3072 = 3504.
            SegmentsScreen(state, onShowDetails, onBack, modifier, composerImpl, (dirty & 112) | ((dirty << 6) & 896) | ((dirty << 3) & 7168), 0);
            LifecycleEventEffect.OnLifecycleEvent(new SegmentsLifecycleObserver(lifecycleOwner), composerImpl, 0);
        }
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            // The stored view model is the resolved one, while defaults still carries bit 8.
            scope.d = new SegmentsRouteUpdate(onBack, onShowDetails, modifier, segmentsViewModel, changed, defaults);
        }
    }

    /**
     * Passes r1_2.a a SegmentsTopBar built from state and onBack, and a SegmentsScreenScaffold
     * body built from modifier, state and onShowDetails.
     */
    public static final void SegmentsScreen(final SegmentsState state, final kotlin.jvm.functions.Function2 onShowDetails, final kotlin.jvm.functions.Function0 onBack, o_2 modifier, k_2 composer, final int changed, final int defaults) {
        int finalDirty;
        v0_2.n(state, "state");
        v0_2.n(onShowDetails, "onShowDetails");
        v0_2.n(onBack, "onBack");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(-2071585745);
        // Uses the same slot layout as SegmentsRoute, in this order: state 14, onShowDetails 112,
        // onBack 896, modifier 7168.
        int stateDefault = defaults & 1;
        int dirty = changed;
        if (stateDefault != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= composerImpl.g(state) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.i(onShowDetails) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.i(onBack) ? 256 : 128;
        }
        // The modifier uses slot 3, so a defaulted modifier sets 3072 (6 in that slot); otherwise
        // the result of g picks 2048 or 1024.
        if ((defaults & 8) != 0) {
            finalDirty = dirty | 3072;
        } else if ((changed & 7168) == 0) {
            finalDirty = dirty | (composerImpl.g(modifier) ? 2048 : 1024);
        } else {
            finalDirty = dirty;
        }
        // Unlike SegmentsRoute, skipping here needs no defaulted parameter: the same 5851 and 1170
        // test passes whenever all four slots read 2 or 6.
        if ((finalDirty & 5851) == 1170 && composerImpl.A()) {
            composerImpl.P();
        } else {
            if ((defaults & 8) != 0) {
                modifier = l_2.c;
            }
            // 805306416 is 48 plus 3 << 28, which puts 6 in slot 1 and slot 9, the two lambda
            // arguments. 509 sets bits 0 to 8 except bit 1, so the top-bar argument is not
            // defaulted, and the body argument lies beyond the mask.
            r1_2.a(null, v0_2.X(1855351027, new SegmentsTopBar(state, onBack), composerImpl), null, null, null, 0, 0L, 0L, null, v0_2.X(1683509694, new SegmentsScreenScaffold(modifier, state, onShowDetails), composerImpl), composerImpl, 805306416, 509);
        }
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new SegmentsScreenUpdate(state, onShowDetails, onBack, modifier, changed, defaults);
        }
    }
}
