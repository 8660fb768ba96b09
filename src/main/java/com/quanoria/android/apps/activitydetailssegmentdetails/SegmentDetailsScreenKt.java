/*
 * Builds the segment details screen with Compose. SegmentDetailsRoute takes or obtains a
 * SegmentsViewModel, reads its uiState and display, wraps the model in callback objects and passes
 * them to SegmentDetailsScreen. That function gives state and callbacks to a top bar lambda and a
 * content lambda inside r1_2.a. SegmentDetailsContent stacks a details block, a map box with a
 * toggle button and a chart, all gated by one remembered boolean. SegmentData turns trip items
 * into grid cells, and each function, when t() returns a scope, stores there an updater holding
 * its arguments.
 */
package com.quanoria.android.apps.activitydetailssegmentdetails;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.q_2;
import androidx.compose.foundation.layout.r_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.u_2;
import androidx.compose.foundation.layout.x0_2;
import androidx.compose.material3.p_2;
import androidx.compose.material3.r1_2;
import androidx.compose.runtime.i1_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.p1_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.graphics.v_2;
import androidx.compose.ui.graphics.vector.c0_2;
import androidx.compose.ui.l_2;
import androidx.compose.ui.layout.j0_2;
import androidx.compose.ui.node.g_2;
import androidx.compose.ui.o_2;
import androidx.lifecycle.j1_2;

import com.quanoria.android.apps.map.MapComposablesKt;
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComponentsKt;
import com.google.android.gms.internal.consent_sdk.b0_2;
import com.google.android.gms.internal.consent_sdk.g0_2;
import com.google.android.gms.internal.wearable.v0_2;
import com.tallelix.coreui.Display;
import com.tallelix.coreui.extension.LifecycleEventEffect;

import alignment.Alignments;
import details.SegmentDetailsData;
import extras.EmptyViewModelExtras;
import extras.ViewModelExtras;
import icons.AppIcons;
import nodes.NodeUpdater;
import ph.n_2;
import trip.TripItem;
import af.EmptySlot;
import trip.MapRouteData;
import viewmodels.ViewModelFactory;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.s_2;

public abstract class SegmentDetailsScreenKt {
    /**
     * Wraps each TripItem in its own cell, in iteration order, and passes the cells with 2 to
     * ComponentsKt.VerticalGrid. Bit 2 of defaults swaps modifier for l_2.c.
     */
    public static final void SegmentData(List data, o_2 modifier, k_2 composer, int changed, int defaults) {
        v0_2.n(data, "data");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(940855747);
        if ((defaults & 2) != 0) {
            modifier = l_2.c;
        }
        composerImpl.V(272001730);
        Iterable items = (Iterable) data;
        ArrayList cells = new ArrayList<>(s_2.l0(items, 10));
        // Every element of data must be a TripItem; any other type fails this cast.
        for (TripItem item : (Iterable<TripItem>) items) {
            cells.add(v0_2.X(2034185338, new SegmentTripItemContent(item), composerImpl));
        }
        composerImpl.r(false);
        // The flags shift changed's 0x70 bits into 0x380 and add 0x38; e.g. changed 0x10 gives
        // 0x80 | 0x38 = 0xb8.
        ComponentsKt.VerticalGrid(cells, 2, modifier, composerImpl, changed << 3 & 0x380 | 0x38, 0);
        v1_2 scope = composerImpl.t();
        // The updater gets the resolved modifier but the unchanged defaults, so bit 2 still
        // selects l_2.c on any call made with these values.
        if (scope != null) {
            scope.d = new SegmentDataUpdater(data, modifier, changed, defaults);
        }
    }

    /**
     * Bit 0x20 of defaults selects l_2.c as modifier. The column holds, in order, the details
     * block, a box with the map, an overlay and the toggle button, then the chart.
     */
    public static final void SegmentDetailsContent(SegmentDetailsData data, kotlin.jvm.functions.Function1 onChartModeSelected,
            kotlin.jvm.functions.Function1 onSelectedTripPointId, kotlin.jvm.functions.Function0 onGoToPremium, Display display, o_2 modifier, k_2 composer,
            int changed, int defaults) {
        v0_2.n(data, "data");
        v0_2.n(onChartModeSelected, "onChartModeSelected");
        v0_2.n(onSelectedTripPointId, "onSelectedTripPointId");
        v0_2.n(onGoToPremium, "onGoToPremium");
        v0_2.n(display, "display");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(1862693551);
        l_2 companion = l_2.c;
        o_2 resolvedModifier;
        if ((defaults & 0x20) != 0) {
            resolvedModifier = companion;
        } else {
            resolvedModifier = modifier;
        }
        composerImpl.V(1142517072);
        // A state holding Boolean.FALSE is created only when K() returns the marker j_2.a, then
        // handed to f0; otherwise the object K() returns is reused.
        Object remembered = composerImpl.K();
        EmptySlot empty = j_2.a;
        if (remembered == empty) {
            remembered = g0_2.N(Boolean.FALSE);
            composerImpl.f0(remembered);
        }
        // true while the details are hidden
        i1_2 mapExpanded = (i1_2) remembered;
        composerImpl.r(false);
        o_2 columnModifier = x0_2.e(resolvedModifier);
        androidx.compose.foundation.layout.s_2 columnPolicy = r_2.a(i_2.c, Alignments.start, composerImpl, 0);
        // The column node is set up in a fixed sequence: P, n(), the materialized modifier, the
        // applier check, Z() then m(nodeFactory) or i0(), then the n_2 setters. The box repeats
        // this and reuses hasApplier, nodeFactory and those setters, so this block must come
        // first.
        int columnHash = composerImpl.P;
        p1_2 columnLocals = composerImpl.n();
        o_2 columnMaterialized = androidx.compose.ui.j_2.e(composerImpl, columnModifier);
        g_2.W.getClass();
        ph.a_2 nodeFactory = androidx.compose.ui.node.f_2.b;
        boolean hasApplier = composerImpl.a instanceof androidx.compose.runtime.e_2;
        // Without an e_2 applier, g0_2.E() runs and the method throws, so no node is built.
        if (!hasApplier) {
            g0_2.E();
            throw null;
        }
        composerImpl.Z();
        if (composerImpl.O) {
            composerImpl.m(nodeFactory);
        } else {
            composerImpl.i0();
        }
        n_2 setPolicy = androidx.compose.ui.node.f_2.f;
        NodeUpdater.set(composerImpl, columnPolicy, setPolicy);
        n_2 setLocals = androidx.compose.ui.node.f_2.e;
        NodeUpdater.set(composerImpl, columnLocals, setLocals);
        n_2 setHash = androidx.compose.ui.node.f_2.i;
        if (composerImpl.O || !v0_2.d(composerImpl.K(), columnHash)) {
            android.support.v4.media.session.a_2.v(columnHash, composerImpl, columnHash, setHash);
        }
        n_2 setModifier = androidx.compose.ui.node.f_2.c;
        NodeUpdater.set(composerImpl, columnMaterialized, setModifier);
        u_2 columnScope = u_2.a;
        // The flag passed here is the negation of mapExpanded; the chart at the end gets the same
        // negation, so one boolean gates both sections.
        androidx.compose.animation.d_2.d(columnScope, !(Boolean) mapExpanded.getValue(), null, null, null, null,
                v0_2.X(2128261245, new SegmentDetailsVisibilityContent(data), composerImpl),
                composerImpl, 1572870, 30);
        o_2 boxModifier = androidx.compose.ui.draw.g_2.c(t_2.a(columnScope, companion, 1.0F));
        j0_2 boxPolicy = androidx.compose.foundation.layout.n_2.e(Alignments.topStart, false);
        int boxHash = composerImpl.P;
        p1_2 boxLocals = composerImpl.n();
        o_2 boxMaterialized = androidx.compose.ui.j_2.e(composerImpl, boxModifier);
        if (!hasApplier) {
            g0_2.E();
            throw null;
        }
        composerImpl.Z();
        if (composerImpl.O) {
            composerImpl.m(nodeFactory);
        } else {
            composerImpl.i0();
        }
        NodeUpdater.set(composerImpl, boxPolicy, setPolicy);
        NodeUpdater.set(composerImpl, boxLocals, setLocals);
        if (composerImpl.O || !v0_2.d(composerImpl.K(), boxHash)) {
            android.support.v4.media.session.a_2.v(boxHash, composerImpl, boxHash, setHash);
        }
        NodeUpdater.set(composerImpl, boxMaterialized, setModifier);
        androidx.compose.foundation.layout.BoxScope boxScope = q_2.a;
        Pair markers = data.markers;
        MapRouteData route = data.route;
        // The map gets route and markers from data. onGoToPremium is fourth here and in showMap,
        // so changed's 0x1c00 bits pass through unshifted.
        MapComposablesKt.showMap(androidx.compose.ui.draw.g_2.c(companion), false, false, onGoToPremium, false,
                null, null, route, markers, false, null, null, null, null, null, false, false, null, false, null, null,
                null, composerImpl, changed & 0x1c00 | 0x10001b6, 0, 0, 4193904);
        FillElement fill = x0_2.c;
        composerImpl.V(201398087);
        // The interaction source is reused when K() returns one; on the empty marker it comes from
        // a_2.i instead. It goes to e_2.k with fill and SegmentDetailsEmptyAction.INSTANCE for the
        // overlay added after the map.
        Object rememberedSource = composerImpl.K();
        androidx.compose.foundation.interaction.l_2 interactionSource =
                (androidx.compose.foundation.interaction.l_2) (rememberedSource == empty
                ? android.support.v4.media.session.a_2.i(composerImpl) : rememberedSource);
        composerImpl.r(false);
        androidx.compose.foundation.layout.n_2.a(androidx.compose.foundation.e_2.k(fill, interactionSource, null, false,
                null, SegmentDetailsEmptyAction.INSTANCE, 28), composerImpl, 0);
        // Starting from false, the icon is openFullscreen; once mapExpanded is true it becomes
        // closeFullscreen.
        androidx.compose.ui.graphics.vector.e_2 icon = ((Boolean) mapExpanded.getValue()).booleanValue()
                ? AppIcons.closeFullscreen : AppIcons.openFullscreen;
        androidx.compose.runtime.ProvidableCompositionLocal colorSchemeLocal = androidx.compose.material3.r_2.a;
        long containerColor = ((p_2) composerImpl.l(colorSchemeLocal)).o;
        long contentColor = ((p_2) composerImpl.l(colorSchemeLocal)).n;
        o_2 buttonModifier = x0_2.o(
                androidx.compose.foundation.layout.j_2.o(boxScope.a(companion, Alignments.bottomEnd), 24), 52);
        composerImpl.V(201405984);
        // The toggle action is built once around mapExpanded. toggleState is mapExpanded in both
        // branches, so the chart reads the same state the toggle receives.
        Object rememberedToggle = composerImpl.K();
        i1_2 toggleState;
        if (rememberedToggle == empty) {
            rememberedToggle = new SegmentDetailsToggleExpanded(toggleState = mapExpanded);
            composerImpl.f0(rememberedToggle);
        } else {
            toggleState = mapExpanded;
        }
        kotlin.jvm.functions.Function0 onToggle = (kotlin.jvm.functions.Function0) rememberedToggle;
        composerImpl.r(false);
        ComponentsKt.CircleButton(icon, onToggle, buttonModifier, true, new v_2(containerColor),
                new v_2(contentColor), composerImpl, 3120, 0);
        composerImpl.r(true);
        // The chart takes data, display and both selection callbacks, and it comes after the box
        // in columnScope.
        androidx.compose.animation.d_2.d(columnScope, !(Boolean) toggleState.getValue(), null, null, null, null,
                v0_2.X(1686526836,
                new SegmentDetailsChartContent(data, display, onSelectedTripPointId,
                onChartModeSelected), composerImpl), composerImpl, 1572870, 30);
        composerImpl.r(true);
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new SegmentDetailsContentUpdater(data, onChartModeSelected,
                    onSelectedTripPointId, onGoToPremium, display, resolvedModifier, changed, defaults);
        }
    }

    /**
     * Bits 1, 2, 4 and 8 of defaults flag onBack, onGoToPremium, modifier and model as defaulted.
     * dirty gathers flags per argument, from changed or from checks through i and g.
     */
    public static final void SegmentDetailsRoute(kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onGoToPremium, o_2 modifier,
            SegmentsViewModel model, k_2 composer, int changed, int defaults) {
        v0_2.n(onBack, "onBack");
        v0_2.n(onGoToPremium, "onGoToPremium");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(-315393558);
        int dirty;
        // With defaults 0, changed 0 and i(onBack) true, dirty becomes 4. With bit 1 of defaults
        // set, dirty becomes changed | 6 without checking onBack.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.i(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.i(onGoToPremium) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        o_2 resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            resolvedModifier = modifier;
            dirty |= composerImpl.g(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        int modelDefault = defaults & 8;
        // With only the model defaulted and i, i and g returning false, dirty is 2 | 16 | 128 =
        // 0x92. Adding 0x400 gives 0x492, which stays 1170 under the 0x16db mask.
        int dirtyAll = modelDefault != 0 ? dirty | 0x400 : dirty;
        SegmentsViewModel resolvedModel;
        // Only then, and when A() is true, is the body skipped: P() runs and model goes to the
        // updater as passed.
        if (modelDefault == 8 && (dirtyAll & 0x16db) == 1170 && composerImpl.A()) {
            composerImpl.P();
            resolvedModel = model;
        } else {
            composerImpl.R();
            // When bit 1 of changed is set and z() is false, the given model and modifier are
            // kept, and a defaulted model's 0x1c00 bits are cleared. Otherwise defaults are filled
            // in below.
            if ((changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.P();
                if (modelDefault != 0) {
                    dirtyAll &= ~0x1c00;
                }
                resolvedModel = model;
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = l_2.c;
                }
                if (modelDefault != 0) {
                    composerImpl.W(1890788296);
                    // With no store owner the call throws IllegalStateException before drawing.
                    // c0_2.h builds the model from the owner, the b0_2.s factory and the owner's
                    // getDefaultViewModelCreationExtras when it is a j_2, else
                    // EmptyViewModelExtras.INSTANCE.
                    j1_2 storeOwner = androidx.lifecycle.viewmodel.compose.a_2.a(composerImpl);
                    if (storeOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    ViewModelFactory factory = b0_2.s(storeOwner, composerImpl);
                    composerImpl.W(1729797275);
                    ViewModelExtras extras = storeOwner instanceof androidx.lifecycle.j_2
                            ? ((androidx.lifecycle.j_2) storeOwner).getDefaultViewModelCreationExtras()
                            : EmptyViewModelExtras.INSTANCE;
                    resolvedModel = (SegmentsViewModel) c0_2.h(SegmentsViewModel.class, storeOwner, factory, extras,
                            composerImpl, false, false);
                    dirtyAll &= ~0x1c00;
                } else {
                    resolvedModel = model;
                }
            }
            composerImpl.s();
            androidx.lifecycle.v_2 lifecycleOwner =
                    (androidx.lifecycle.v_2) composerImpl.l(androidx.lifecycle.compose.b_2.a);
            // The current uiState value goes straight to SegmentDetailsScreen. The two selection
            // callbacks are built anew on each call around resolvedModel, whereas the premium
            // action below is kept.
            SegmentDetailsState value =
                    (SegmentDetailsState) androidx.lifecycle.compose.a_2.b(resolvedModel.uiState, composerImpl).getValue();
            SegmentChartModeSelected onChartModeSelected =
                    new SegmentChartModeSelected(resolvedModel);
            SegmentTripPointIdSelected onSelectedTripPointId =
                    new SegmentTripPointIdSelected(resolvedModel);
            composerImpl.V(-561234791);
            // The premium action is rebuilt when the onGoToPremium flags equal 32, set by changed
            // or by i(onGoToPremium) returning true. Flags of 16 or 0x30 reuse the stored action
            // unless the slot is empty.
            int premiumChanged = (dirtyAll & 0x70) == 32 ? 1 : 0;
            Object rememberedPremium = composerImpl.K();
            if (premiumChanged != 0 || rememberedPremium == j_2.a) {
                rememberedPremium = new SegmentRoutePremiumAction(onGoToPremium);
                composerImpl.f0(rememberedPremium);
            }
            kotlin.jvm.functions.Function0 onPremium = (kotlin.jvm.functions.Function0) rememberedPremium;
            composerImpl.r(false);
            SegmentDetailsScreen(value, onChartModeSelected, onSelectedTripPointId, onPremium, resolvedModel.display,
                    onBack, resolvedModifier, composerImpl,
                    dirtyAll << 15 & 0x70000 | 0x8000 | dirtyAll << 12 & 0x380000, 0);
            LifecycleEventEffect.OnLifecycleEvent(new SegmentRouteLifecycleObserver(lifecycleOwner),
                    composerImpl, 0);
        }
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            // This updater holds resolvedModel, so a model taken from the store is what it keeps.
            scope.d = new SegmentDetailsRouteUpdater(onBack, onGoToPremium, resolvedModifier,
                    resolvedModel, changed, defaults);
        }
    }

    /**
     * No branching on state happens here; the top bar and content lambdas get the same object. Bit
     * 0x40 of defaults selects l_2.c, and the modifier reaches only the content lambda.
     */
    public static final void SegmentDetailsScreen(SegmentDetailsState state, kotlin.jvm.functions.Function1 onChartModeSelected,
            kotlin.jvm.functions.Function1 onSelectedTripPointId, kotlin.jvm.functions.Function0 onGoToPremium, Display display, kotlin.jvm.functions.Function0 onBack, o_2 modifier,
            k_2 composer, int changed, int defaults) {
        v0_2.n(state, "state");
        v0_2.n(onChartModeSelected, "onChartModeSelected");
        v0_2.n(onSelectedTripPointId, "onSelectedTripPointId");
        v0_2.n(onGoToPremium, "onGoToPremium");
        v0_2.n(display, "display");
        v0_2.n(onBack, "onBack");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(-928673725);
        o_2 resolvedModifier;
        if ((defaults & 0x40) != 0) {
            resolvedModifier = l_2.c;
        } else {
            resolvedModifier = modifier;
        }
        r1_2.a(null, v0_2.X(1482146567, new SegmentDetailsScreenTopBar(state, onBack), composerImpl),
                null, null, null, 0, 0L, 0L, null,
                v0_2.X(-838833070,
                new SegmentDetailsScreenContent(resolvedModifier, state, onChartModeSelected,
                onSelectedTripPointId, onGoToPremium, display), composerImpl), composerImpl, 805306416, 509);
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new SegmentDetailsScreenUpdater(state, onChartModeSelected,
                    onSelectedTripPointId, onGoToPremium, display, onBack, resolvedModifier, changed, defaults);
        }
    }
}
