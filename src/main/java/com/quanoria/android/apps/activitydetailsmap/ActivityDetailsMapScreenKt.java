/*
 * Compose UI for the activity details map screen. MapDetailsRoute resolves an
 * ActivityDetailsMapViewModel, reads its uiState, wraps the model in two callbacks and hands
 * everything to MapDetailsScreen, which gives r1_2.a a top bar built from state and onBack plus a
 * content lambda carrying the rest. MapDetailsContent nests a map of data.route inside layout
 * nodes and adds trackerBottomSheet, whose content lambda receives data, isBoat, display and the
 * two chart callbacks. BottomSheetContent draws a TrackerChart above a SegmentedControl of chart
 * types. Each function ends by storing a wrapper of its own arguments and flags in the scope that
 * composerImpl.t() returns, when there is one.
 */
package com.quanoria.android.apps.activitydetailsmap;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.layout.r_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.x0_2;
import androidx.compose.material3.r1_2;
import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.p1_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.ui.graphics.v_2;
import androidx.compose.ui.graphics.vector.c0_2;
import androidx.compose.ui.l_2;
import androidx.compose.ui.layout.j0_2;
import androidx.compose.ui.o_2;
import androidx.lifecycle.j1_2;

import com.quanoria.android.apps.map.MapComposablesKt;
import com.quanoria.android.apps.uichart.TrackerChartDrawingKt;
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComponentsKt;
import com.google.android.gms.internal.consent_sdk.b0_2;
import com.google.android.gms.internal.consent_sdk.g0_2;
import com.google.android.gms.internal.wearable.v0_2;
import com.tallelix.coreui.Display;
import com.tallelix.coreui.extension.LifecycleEventEffect;

import java.util.ArrayList;

import kotlin.Pair;

import app.mapui.MapDetailsUi;
import ph.k_2;
import ph.n_2;
import resources.R;
import trip.MapRouteData;

public abstract class ActivityDetailsMapScreenKt {
    /**
     * Bit 0x20 of defaults marks modifier as defaulted. In changed, the masks below read isBoat at
     * 0x70, onChartTypeSelected at 0x1c00 and onSelectedTripPointId at 0xe000, three bits per
     * argument, and shift some of them on to the calls they make.
     */
    public static final void BottomSheetContent(MapDetailsUi data, boolean isBoat, Display display,
            kotlin.jvm.functions.Function1 onChartTypeSelected, kotlin.jvm.functions.Function1 onSelectedTripPointId, o_2 modifier,
            androidx.compose.runtime.k_2 composer, int changed, int defaults) {
        v0_2.n(data, "data");
        v0_2.n(display, "display");
        v0_2.n(onChartTypeSelected, "onChartTypeSelected");
        v0_2.n(onSelectedTripPointId, "onSelectedTripPointId");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(-1192896816);
        l_2 companion = l_2.c;
        o_2 resolvedModifier = (defaults & 0x20) != 0 ? companion : modifier;
        o_2 columnModifier = j_2.o(companion, 16);
        s_2 measurePolicy = r_2.a(i_2.g(12), n6.c_2.n, composerImpl, 6);
        int compositeKeyHash = composerImpl.P;
        p1_2 localMap = composerImpl.n();
        o_2 materializedModifier = androidx.compose.ui.j_2.e(composerImpl, columnModifier);
        androidx.compose.ui.node.g_2.W.getClass();
        ph.a_2 nodeFactory = androidx.compose.ui.node.f_2.b;
        // Unless composerImpl.a is an androidx.compose.runtime.e_2, g0_2.E() runs and the throw
        // null stops the call before any node set-up; the same guard comes before each node in
        // MapDetailsContent.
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
        rk.a_2.m0(composerImpl, measurePolicy, androidx.compose.ui.node.f_2.f);
        rk.a_2.m0(composerImpl, localMap, androidx.compose.ui.node.f_2.e);
        n_2 setCompositeKeyHash = androidx.compose.ui.node.f_2.i;
        if (composerImpl.O || !v0_2.d(composerImpl.K(), compositeKeyHash)) {
            android.support.v4.media.session.a_2.v(compositeKeyHash, composerImpl, compositeKeyHash,
                    setCompositeKeyHash);
        }
        rk.a_2.m0(composerImpl, materializedModifier, androidx.compose.ui.node.f_2.c);
        // The expression changed << 12 & 0xe000000 moves onSelectedTripPointId's bits from 0xe000
        // up to 0xe000000, the slot of TrackerChart's ninth argument, where that callback is
        // passed; e.g. 0x4000 becomes 0x4000000, and 0xc00048 is ORed in unchanged.
        TrackerChartDrawingKt.TrackerChart(data.chartData, display, data.elevationUnit, data.distanceUnit, data.speedUnit,
                data.additionalDistanceUnit, data.additionalSpeedUnit, x0_2.h(companion, 180), onSelectedTripPointId,
                composerImpl, changed << 12 & 0xe000000 | 0xc00048, 0);
        composerImpl.V(1531988558);
        // chartTypes reaches SegmentedControl in insertion order, so index 0 is the
        // elevation-distance label when isBoat is false (four entries) but the speed-distance
        // label when isBoat is true (two entries).
        ArrayList chartTypes = new ArrayList();
        composerImpl.V(1531989138);
        // Elevation charts are only offered when the trip is not a boat trip.
        if (!isBoat) {
            chartTypes.add(g0_2.f0(R.string.chart_data_elevation_distance, composerImpl));
            chartTypes.add(g0_2.f0(R.string.chart_data_elevation_time, composerImpl));
        }
        composerImpl.r(false);
        chartTypes.add(g0_2.f0(R.string.chart_data_speed_distance, composerImpl));
        chartTypes.add(g0_2.f0(R.string.chart_data_speed_time, composerImpl));
        composerImpl.r(false);
        composerImpl.V(1532003314);
        // Both halves follow one pattern. For onChartTypeSelected, a field whose 0xc00 bits equal
        // 0x800 is invalid outright, while a field of 0, or one with 0x1000 set, makes ((f ^
        // 0xc00) > 0x800) true and defers to composerImpl.g; e.g. f = 0 gives 0xc00 > 0x800, but f
        // = 0x400 gives exactly 0x800 and is not invalid. isBoat uses 0x70, 0x30 and 32 in the
        // same way, and the single | evaluates both halves even when the first is already true.
        boolean invalid = (((changed & 0x1c00) ^ 0xc00) > 2048 && composerImpl.g(onChartTypeSelected)
                || (changed & 0xc00) == 2048)
                | (((changed & 0x70) ^ 0x30) > 32 && composerImpl.h(isBoat) || (changed & 0x30) == 32);
        Object remembered = composerImpl.K();
        // A new BottomSheetChartTypeListener is built and stored through f0 when invalid is true
        // or K() returns the j_2.a marker; otherwise the listener stored earlier is reused as it
        // is.
        if (invalid || remembered == androidx.compose.runtime.j_2.a) {
            remembered = new BottomSheetChartTypeListener(onChartTypeSelected, isBoat);
            composerImpl.f0(remembered);
        }
        kotlin.jvm.functions.Function1 onSegmentSelected = (kotlin.jvm.functions.Function1) remembered;
        composerImpl.r(false);
        ComponentsKt.SegmentedControl(chartTypes, 0, false, 0.0F, 0, onSegmentSelected, null, composerImpl, 8, 94);
        composerImpl.r(true);
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new BottomSheetContentComposable(data, isBoat, display, onChartTypeSelected,
                    onSelectedTripPointId, resolvedModifier, changed, defaults);
        }
    }

    /**
     * Bit 0x40 of defaults marks modifier, the seventh argument, as defaulted, and
     * resolvedModifier is applied to the outer column through androidx.compose.foundation.e_2.g
     * with v_2.e.
     */
    public static final void MapDetailsContent(MapDetailsUi data, boolean isBoat, Display display,
            kotlin.jvm.functions.Function1 onChartTypeSelected, kotlin.jvm.functions.Function1 onSelectedTripPointId, kotlin.jvm.functions.Function0 onGoToPremium, o_2 modifier,
            androidx.compose.runtime.k_2 composer, int changed, int defaults) {
        v0_2.n(data, "data");
        v0_2.n(display, "display");
        v0_2.n(onChartTypeSelected, "onChartTypeSelected");
        v0_2.n(onSelectedTripPointId, "onSelectedTripPointId");
        v0_2.n(onGoToPremium, "onGoToPremium");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(1114501642);
        o_2 resolvedModifier;
        if ((defaults & 0x40) != 0) {
            resolvedModifier = l_2.c;
        } else {
            resolvedModifier = modifier;
        }
        composerImpl.V(-944396934);
        // floatState starts at 0.0F and is created only when K() returns the j_2.a marker, so
        // later passes reuse the same object; its only use here is MapDetailsSheetHeightUpdater.
        Object remembered = composerImpl.K();
        af.e_2 empty = androidx.compose.runtime.j_2.a;
        if (remembered == empty) {
            remembered = androidx.compose.runtime.SnapshotStateKt.mutableFloatStateOf(0.0F);
            composerImpl.f0(remembered);
        }
        e1_2 floatState = (e1_2) remembered;
        composerImpl.r(false);
        o_2 columnModifier = androidx.compose.foundation.e_2.g(resolvedModifier, v_2.e);
        s_2 columnPolicy = r_2.a(i_2.c, n6.c_2.n, composerImpl, 0);
        int columnKeyHash = composerImpl.P;
        p1_2 columnLocalMap = composerImpl.n();
        o_2 columnMaterialized = androidx.compose.ui.j_2.e(composerImpl, columnModifier);
        androidx.compose.ui.node.g_2.W.getClass();
        ph.a_2 nodeFactory = androidx.compose.ui.node.f_2.b;
        boolean validApplier = composerImpl.a instanceof androidx.compose.runtime.e_2;
        if (!validApplier) {
            g0_2.E();
            throw null;
        }
        composerImpl.Z();
        if (composerImpl.O) {
            composerImpl.m(nodeFactory);
        } else {
            composerImpl.i0();
        }
        // The four setters are kept in locals and reused for every node. Each node follows the
        // same order: measure policy, local map, the key hash when composerImpl.O is set or the
        // stored value differs, then the materialized modifier.
        n_2 setMeasurePolicy = androidx.compose.ui.node.f_2.f;
        rk.a_2.m0(composerImpl, columnPolicy, setMeasurePolicy);
        n_2 setLocalMap = androidx.compose.ui.node.f_2.e;
        rk.a_2.m0(composerImpl, columnLocalMap, setLocalMap);
        n_2 setCompositeKeyHash = androidx.compose.ui.node.f_2.i;
        if (composerImpl.O || !v0_2.d(composerImpl.K(), columnKeyHash)) {
            android.support.v4.media.session.a_2.v(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash);
        }
        n_2 setModifier = androidx.compose.ui.node.f_2.c;
        rk.a_2.m0(composerImpl, columnMaterialized, setModifier);
        // Both boxes use the policy from n_2.e(topStart, false); the outer box takes x0_2.c
        // directly, while the inner box and the map each take g_2.c applied to it.
        FillElement fillMaxSize = x0_2.c;
        androidx.compose.ui.g_2 topStart = n6.c_2.b;
        j0_2 outerBoxPolicy = androidx.compose.foundation.layout.n_2.e(topStart, false);
        int outerBoxKeyHash = composerImpl.P;
        p1_2 outerBoxLocalMap = composerImpl.n();
        o_2 outerBoxMaterialized = androidx.compose.ui.j_2.e(composerImpl, fillMaxSize);
        if (!validApplier) {
            g0_2.E();
            throw null;
        }
        composerImpl.Z();
        if (composerImpl.O) {
            composerImpl.m(nodeFactory);
        } else {
            composerImpl.i0();
        }
        rk.a_2.m0(composerImpl, outerBoxPolicy, setMeasurePolicy);
        rk.a_2.m0(composerImpl, outerBoxLocalMap, setLocalMap);
        if (composerImpl.O || !v0_2.d(composerImpl.K(), outerBoxKeyHash)) {
            android.support.v4.media.session.a_2.v(outerBoxKeyHash, composerImpl, outerBoxKeyHash,
                    setCompositeKeyHash);
        }
        rk.a_2.m0(composerImpl, outerBoxMaterialized, setModifier);
        o_2 clippedModifier = androidx.compose.ui.draw.g_2.c(fillMaxSize);
        j0_2 innerBoxPolicy = androidx.compose.foundation.layout.n_2.e(topStart, false);
        int innerBoxKeyHash = composerImpl.P;
        p1_2 innerBoxLocalMap = composerImpl.n();
        o_2 innerBoxMaterialized = androidx.compose.ui.j_2.e(composerImpl, clippedModifier);
        if (!validApplier) {
            g0_2.E();
            throw null;
        }
        composerImpl.Z();
        if (composerImpl.O) {
            composerImpl.m(nodeFactory);
        } else {
            composerImpl.i0();
        }
        rk.a_2.m0(composerImpl, innerBoxPolicy, setMeasurePolicy);
        rk.a_2.m0(composerImpl, innerBoxLocalMap, setLocalMap);
        if (composerImpl.O || !v0_2.d(composerImpl.K(), innerBoxKeyHash)) {
            android.support.v4.media.session.a_2.v(innerBoxKeyHash, composerImpl, innerBoxKeyHash,
                    setCompositeKeyHash);
        }
        rk.a_2.m0(composerImpl, innerBoxMaterialized, setModifier);
        MapRouteData route = data.route;
        Pair selectedTripPoint = data.selectedTripPoint;
        // Only data.route, data.selectedTripPoint and onGoToPremium reach showMap, and its other
        // arguments are fixed false or null values. The expression changed >> 6 & 0x1c00 moves
        // onGoToPremium's bits from 0x70000 to 0x1c00, the slot of its fourth argument; e.g.
        // 0x20000 becomes 0x800.
        MapComposablesKt.showMap(androidx.compose.ui.draw.g_2.c(fillMaxSize), false, false, onGoToPremium, false,
                null, null, route, selectedTripPoint, false, null, null, null, null, null, false, false, null, false,
                null, null, null, composerImpl, changed >> 6 & 0x1c00 | 0x10001b6, 0, 0, 4193904);
        composerImpl.r(true);
        androidx.compose.runtime.internal.a_2 sheetHandle = ActivityDetailsMapScreenComposables.lambda1;
        // sheetContent captures data, isBoat, display and both chart callbacks but not
        // onGoToPremium, while sheetHandle is the shared static lambda1 from
        // ActivityDetailsMapScreenComposables.
        androidx.compose.runtime.internal.a_2 sheetContent = v0_2.X(280705444,
                new MapDetailsContentComposable(data, isBoat, display, onChartTypeSelected,
                onSelectedTripPointId), composerImpl);
        composerImpl.V(-2065987360);
        // Stored with no invalidation test, which holds because floatState, its only input, is the
        // same object on every pass.
        Object rememberedCallback = composerImpl.K();
        if (rememberedCallback == empty) {
            rememberedCallback = new MapDetailsSheetHeightUpdater(floatState);
            composerImpl.f0(rememberedCallback);
        }
        kotlin.jvm.functions.Function1 sheetCallback = (kotlin.jvm.functions.Function1) rememberedCallback;
        composerImpl.r(false);
        ComponentsKt.trackerBottomSheet(sheetHandle, sheetContent, sheetCallback, null, null, null, composerImpl, 438,
                56);
        composerImpl.r(true);
        composerImpl.r(true);
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new MapDetailsContentWithPremium(data, isBoat, display, onChartTypeSelected,
                    onSelectedTripPointId, onGoToPremium, resolvedModifier, changed, defaults);
        }
    }

    /**
     * Bits 1, 2, 4 and 8 of defaults mark onBack, onGoToPremium, modifier and model as defaulted.
     * dirty gathers each argument's three bits at 0xe, 0x70, 0x380 and 0x1c00. A defaulted
     * argument gets fixed bits, and for the first three arguments a field the caller left at 0 is
     * filled from composerImpl.i or composerImpl.g.
     */
    public static final void MapDetailsRoute(kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onGoToPremium, o_2 modifier,
            ActivityDetailsMapViewModel model, androidx.compose.runtime.k_2 composer, int changed, int defaults) {
        v0_2.n(onBack, "onBack");
        v0_2.n(onGoToPremium, "onGoToPremium");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(-1906116713);
        int dirty;
        // E.g. with defaults 0 and changed 0, dirty is 4 when composerImpl.i(onBack) is true and 2
        // when it is false; a defaulted onBack sets 6 in those bits.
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
        int dirtyWithModel = modelDefault != 0 ? dirty | 0x400 : dirty;
        ActivityDetailsMapViewModel resolvedModel;
        // The skip branch needs model defaulted, bit 0 clear, and in each of the fields 0xe, 0x70,
        // 0x380 and 0x1c00 the low bit set and the high bit clear, since the middle bit lies
        // outside the 0x16db mask. E.g. changed 0 with all four arguments defaulted gives 6 | 0x30
        // | 0x180 | 0x400, which masks to 1170 (0x492), so only composerImpl.A() decides.
        if (modelDefault == 8 && (dirtyWithModel & 0x16db) == 1170 && composerImpl.A()) {
            composerImpl.P();
            resolvedModel = model;
        } else {
            composerImpl.R();
            // Bit 0 of changed being set while composerImpl.z() is false also keeps the incoming
            // arguments, clearing the model field if model was defaulted; every other case
            // resolves the defaults below.
            if ((changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.P();
                if (modelDefault != 0) {
                    dirtyWithModel &= ~0x1c00;
                }
                resolvedModel = model;
            } else {
                resolvedModifier = modifierDefault != 0 ? l_2.c : resolvedModifier;
                if (modelDefault != 0) {
                    composerImpl.W(1890788296);
                    // The model comes from the store owner only when model is defaulted. The
                    // factory and the creation extras are both taken from that owner, with
                    // u3.a_2.b used when the owner is not an androidx.lifecycle.j_2.
                    j1_2 storeOwner = androidx.lifecycle.viewmodel.compose.a_2.a(composerImpl);
                    if (storeOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    wg.f_2 factory = b0_2.s(storeOwner, composerImpl);
                    composerImpl.W(1729797275);
                    u3.b_2 extras = storeOwner instanceof androidx.lifecycle.j_2
                            ? ((androidx.lifecycle.j_2) storeOwner).getDefaultViewModelCreationExtras() : u3.a_2.b;
                    resolvedModel = (ActivityDetailsMapViewModel) c0_2.h(ActivityDetailsMapViewModel.class,
                            storeOwner, factory, extras, composerImpl, false, false);
                    dirtyWithModel &= ~0x1c00;
                } else {
                    resolvedModel = model;
                }
            }
            composerImpl.s();
            androidx.lifecycle.v_2 lifecycleOwner = (androidx.lifecycle.v_2) composerImpl
                    .l(androidx.lifecycle.compose.b_2.a);
            // The state is read from resolvedModel.uiState through
            // androidx.lifecycle.compose.a_2.b on every pass that reaches this point, and display
            // is taken straight from the model.
            ActivityDetailsMapState state = (ActivityDetailsMapState) androidx.lifecycle.compose.a_2
                    .b(resolvedModel.uiState, composerImpl).getValue();
            Display display = resolvedModel.display;
            // Both callbacks wrap resolvedModel and are built anew on each pass, rather than
            // stored the way BottomSheetContent stores its listener.
            MapDetailsRouteChartModeSelected onChartTypeSelected =
                    new MapDetailsRouteChartModeSelected(resolvedModel);
            MapDetailsRouteTripPointSelected onSelectedTripPointId =
                    new MapDetailsRouteTripPointSelected(resolvedModel);
            // Shifting dirty up by 12 bits places onBack, onGoToPremium and modifier at 0xe000,
            // 0x70000 and 0x380000, the slots of MapDetailsScreen's fifth to seventh arguments,
            // and 0x40 adds display's bits; e.g. dirty 0x492 gives 0x2000 | 0x10000 | 0x80000 |
            // 0x40 = 0x92040.
            int shiftedDirty = dirtyWithModel << 12;
            MapDetailsScreen(state, display, onChartTypeSelected, onSelectedTripPointId, onBack, onGoToPremium,
                    resolvedModifier, composerImpl,
                    0xe000 & shiftedDirty | 0x40 | 0x70000 & shiftedDirty | shiftedDirty & 0x380000, 0);
            // The effect gets an observer built from the lifecycleOwner read through
            // composerImpl.l, created anew on each pass like the callbacks.
            LifecycleEventEffect.OnLifecycleEvent(new MapDetailsRouteLifecycleObserver(lifecycleOwner),
                    composerImpl, 0);
        }
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new MapDetailsRouteComposable(onBack, onGoToPremium, resolvedModifier,
                    resolvedModel, changed, defaults);
        }
    }

    /**
     * Bit 0x40 of defaults marks modifier as defaulted. onBack reaches only the top bar lambda and
     * onGoToPremium only the content lambda, while resolvedModifier also goes into the content
     * lambda, and r1_2.a's first argument is null.
     */
    public static final void MapDetailsScreen(ActivityDetailsMapState state, Display display, kotlin.jvm.functions.Function1 onChartTypeSelected,
            kotlin.jvm.functions.Function1 onSelectedTripPointId, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onGoToPremium, o_2 modifier,
            androidx.compose.runtime.k_2 composer, int changed, int defaults) {
        v0_2.n(state, "state");
        v0_2.n(display, "display");
        v0_2.n(onChartTypeSelected, "onChartTypeSelected");
        v0_2.n(onSelectedTripPointId, "onSelectedTripPointId");
        v0_2.n(onBack, "onBack");
        v0_2.n(onGoToPremium, "onGoToPremium");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(-949133239);
        o_2 resolvedModifier;
        if ((defaults & 0x40) != 0) {
            resolvedModifier = l_2.c;
        } else {
            resolvedModifier = modifier;
        }
        r1_2.a(null, v0_2.X(1961951749, new MapDetailsScreenTopBar(state, onBack), composerImpl),
                null, null, null, 0, 0L, 0L, null,
                v0_2.X(-822778086,
                new MapDetailsScreenContent(resolvedModifier, state, display, onChartTypeSelected,
                onSelectedTripPointId, onGoToPremium), composerImpl), composerImpl, 805306416, 509);
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new MapDetailsScreenWrapper(state, display, onChartTypeSelected,
                    onSelectedTripPointId, onBack, onGoToPremium, resolvedModifier, changed, defaults);
        }
    }
}
