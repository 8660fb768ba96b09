/*
 * Builds an offline map screen with Compose and osmdroid. showMap fills in defaulted arguments and
 * obtains a MapViewModel. It then pairs several effect objects with keys and draws one of two
 * things: a plain box, or a box holding showOsmMap, the attribution row from showMapboxAnnotation
 * (which opens showMapboxDialog), an optional whole-area click layer and the download button from
 * showMapDownloadItem. showMapDownloadItem drives showDownloadDialog from its view model's
 * download state and toggles two stored boolean holders for the locked-feature and cellular
 * dialogs. Each function packs per-argument comparison results into 3-bit slots of int masks and
 * uses them to decide whether its body runs. Before returning, each one attaches an object holding
 * its arguments to the value returned by composerImpl.t(), when that value is non-null.
 */
package com.quanoria.android.apps.map;

import android.content.Context;

import androidx.compose.animation.core.u1_2;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.q_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.u0_2;
import androidx.compose.foundation.layout.x0_2;
import androidx.compose.runtime.i1_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.p1_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.runtime.x_2;
import androidx.compose.runtime.y2_2;
import androidx.compose.ui.graphics.v_2;
import androidx.compose.ui.graphics.vector.c0_2;
import androidx.compose.ui.l_2;
import androidx.compose.ui.layout.j0_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.j1_2;
import androidx.lifecycle.j_2;

import com.quanoria.android.apps.tracker.coremodel.MapDownloadMode;
import com.google.android.gms.internal.consent_sdk.b0_2;
import com.google.android.gms.internal.consent_sdk.g0_2;
import com.google.android.gms.internal.wearable.v0_2;

import gh.t_2;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import app.wearable.parcel.d0_2;

import org.osmdroid.util.BoundingBox;

import kotlin.jvm.functions.Function2;

/**
 * Holds only static composable functions and is abstract, so it is not instantiated directly; the
 * functions share no fields and exchange data only through their arguments and the holders they
 * pass to each other.
 */
public abstract class MapComposablesKt {
    /**
     * Progress dialog shown while a map region is being downloaded.
     */
    public static final void showDownloadDialog(boolean show, float progress, kotlin.jvm.functions.Function0 onDismiss,
            kotlin.jvm.functions.Function0 onCancel, k_2 composer, int changed) {
        // dirty gathers one 3-bit slot per parameter starting at bit 1: show in bits 1–3, progress
        // 4–6, onDismiss 7–9 and onCancel 10–12, with bit 0 left as changed has it. A slot that
        // changed already fills is kept; an empty one gets 4 when the composer's check on that
        // argument returns true and 2 otherwise, e.g. a true check on progress adds 32, which is 4
        // shifted left by 3.
        int dirty;
        v0_2.n(onDismiss, "onDismiss");
        v0_2.n(onCancel, "onCancel");
        // The cast requires the composer passed in to be an o_2; any other implementation throws
        // ClassCastException here, before any argument is examined.
        o_2 composerImpl = (o_2) composer;
        composerImpl.X(1969511929);
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.h(show) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.d(progress) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.i(onDismiss) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.i(onCancel) ? 2048 : 1024;
        }
        // Mask 0x16db keeps bit 0 plus bits 3i+1 and 3i+3 of each of the four slots, and 1170
        // (0x492) is the pattern with only bit 3i+1 set, so every slot must hold 2 or 6. A slot of
        // 4, an empty slot or a set bit 0 makes the body run; only when all slots match and
        // composerImpl.A() also returns true does the else branch run alone.
        if ((dirty & 0x16db) != 1170 || !composerImpl.A()) {
            // With show false nothing is emitted: the update object is attached and the function
            // returns, so the second attachment below is not reached. Both objects carry the same
            // five arguments, including the incoming changed rather than dirty.
            if (!show) {
                v1_2 endRestartGroup = composerImpl.t();
                if (endRestartGroup != null) {
                    endRestartGroup.d = new DownloadDialogUpdate(show, progress, onDismiss, onCancel,
                            changed);
                }
                return;
            }
            // The dialog's first argument is DownloadDialogNoop.INSTANCE, not onDismiss or
            // onCancel; those two callbacks reach the dialog only through the
            // DownloadDialogButtons lambda, together with progress, while DownloadDialogContent
            // receives progress alone.
            androidx.compose.material3.d_2.a(DownloadDialogNoop.INSTANCE,
                    v0_2.X(278748337, new DownloadDialogButtons(progress, onDismiss, onCancel),
                            composerImpl),
                    null, null, null, MapDownloadItemLambdas.downloadItemLambda3,
                    v0_2.X(-1617369140, new DownloadDialogContent(progress), composerImpl), null, 0L, 0L,
                    0L, 0L, 0.0F, null, composerImpl, 1769526, 0, 16284);
        } else {
            composerImpl.P();
        }
        // Reached both after the dialog is emitted and after the skip branch; the early return for
        // a hidden dialog is the only path that bypasses it.
        v1_2 endRestartGroup2 = composerImpl.t();
        if (endRestartGroup2 != null) {
            endRestartGroup2.d = new DownloadDialogUpdateAgain(show, progress, onDismiss, onCancel, changed);
        }
    }

    /**
     * Map screen: offline map with attribution and optional download button, or a placeholder while no map is
     * available.
     */
    public static final void showMap(androidx.compose.ui.o_2 modifier, boolean isMainVisible, boolean followMode,
            kotlin.jvm.functions.Function0 onGoToPremium, boolean isMini, kotlin.jvm.functions.Function0 onMapClick, kotlin.jvm.functions.Function0 onMapMove,
            trip.MapRouteData mapRouteData, Pair centerOnPoint, boolean centerOnOpen, String title,
            String localMapTitle, Long localMapSize, List commitedRoutes, app.tracker.mapmodel.MapBoundingBox mapBound,
            boolean allowOffline, boolean restrictToMap, Pair offlineSize, boolean isMapDialogVisible,
            kotlin.jvm.functions.Function1 onMapLoaded, MapboxAnnotationPlacement annotationPlacement, MapViewModel mapViewModel,
            k_2 composer, int changed, int changed1, int changed2, int defaults) {
        v0_2.n(onGoToPremium, "onGoToPremium");
        o_2 composerImpl = (o_2) composer;
        composerImpl.X(-1549527361);
        // defaults has one bit per parameter in declaration order, from bit 0 for modifier up to
        // 0x200000 for mapViewModel. A defaulted parameter gets slot value 6 without any
        // comparison, e.g. a defaulted modifier sets 6 in bits 1–3, and a defaulted isMainVisible
        // sets 0x30, which is 6 shifted left by 3.
        int defaultModifier = defaults & 1;
        int dirty;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.h(isMainVisible) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.h(followMode) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.i(onGoToPremium) ? 2048 : 1024;
        }
        int defaultIsMini = defaults & 0x10;
        if (defaultIsMini != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.h(isMini) ? 16384 : 8192;
        }
        int defaultOnMapClick = defaults & 0x20;
        if (defaultOnMapClick != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= composerImpl.i(onMapClick) ? 131072 : 65536;
        }
        int defaultOnMapMove = defaults & 0x40;
        if (defaultOnMapMove != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= composerImpl.i(onMapMove) ? 1048576 : 524288;
        }
        // mapRouteData has no comparison branch: when defaulted its slot (bits 22–24) gets 2,
        // which is 0x400000, and when passed the slot keeps whatever changed holds.
        // commitedRoutes, mapBound and mapViewModel follow the same scheme below with 0x400,
        // 0x2000 and 0x10.
        int defaultRoute = defaults & 0x80;
        if (defaultRoute != 0) {
            dirty |= 0x400000;
        }
        int defaultCenterOnPoint = defaults & 0x100;
        if (defaultCenterOnPoint != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= composerImpl.g(centerOnPoint) ? 67108864 : 33554432;
        }
        int defaultCenterOnOpen = defaults & 0x200;
        if (defaultCenterOnOpen != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= composerImpl.h(centerOnOpen) ? 536870912 : 268435456;
        }
        int defaultTitle = defaults & 0x400;
        // dirty is full after ten slots (bits 1–30), so dirty1 starts again at bit 1 with title
        // and runs through localMapTitle, localMapSize, commitedRoutes, mapBound, allowOffline,
        // restrictToMap, offlineSize, isMapDialogVisible and onMapLoaded; dirty2 holds
        // annotationPlacement and mapViewModel.
        int dirty1;
        if (defaultTitle != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (composerImpl.g(title) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int defaultLocalMapTitle = defaults & 0x800;
        if (defaultLocalMapTitle != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= composerImpl.g(localMapTitle) ? 32 : 16;
        }
        int defaultLocalMapSize = defaults & 0x1000;
        if (defaultLocalMapSize != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x380) == 0) {
            dirty1 |= composerImpl.g(localMapSize) ? 256 : 128;
        }
        int defaultRoutes = defaults & 0x2000;
        if (defaultRoutes != 0) {
            dirty1 |= 0x400;
        }
        int defaultMapBound = defaults & 0x4000;
        if (defaultMapBound != 0) {
            dirty1 |= 0x2000;
        }
        int defaultAllowOffline = defaults & 0x8000;
        if (defaultAllowOffline != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x70000) == 0) {
            dirty1 |= composerImpl.h(allowOffline) ? 131072 : 65536;
        }
        int defaultRestrictToMap = defaults & 0x10000;
        if (defaultRestrictToMap != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x380000) == 0) {
            dirty1 |= composerImpl.h(restrictToMap) ? 1048576 : 524288;
        }
        int defaultOfflineSize = defaults & 0x20000;
        if (defaultOfflineSize != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0x1c00000) == 0) {
            dirty1 |= composerImpl.g(offlineSize) ? 8388608 : 4194304;
        }
        // isMapDialogVisible (defaults bit 0x40000) has no branch at all, so its slot, bits 25–27
        // of dirty1, stays as changed1 left it; the dirty1 mask in the skip test below leaves that
        // slot out.
        int defaultOnMapLoaded = defaults & 0x80000;
        if (defaultOnMapLoaded != 0) {
            dirty1 |= 0x30000000;
        } else if ((changed1 & 0x70000000) == 0) {
            dirty1 |= composerImpl.i(onMapLoaded) ? 536870912 : 268435456;
        }
        int defaultPlacement = defaults & 0x100000;
        int dirty2;
        if (defaultPlacement != 0) {
            dirty2 = changed2 | 6;
        } else if ((changed2 & 0xe) == 0) {
            dirty2 = changed2 | (composerImpl.g(annotationPlacement) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        int defaultViewModel = defaults & 0x200000;
        if (defaultViewModel != 0) {
            dirty2 |= 0x10;
        }
        androidx.compose.ui.o_2 actualModifier;
        kotlin.jvm.functions.Function0 actualOnMapClick;
        kotlin.jvm.functions.Function0 actualOnMapMove;
        trip.MapRouteData actualRoute;
        Pair actualCenterOnPoint;
        String actualTitle;
        String actualLocalMapTitle;
        Long actualLocalMapSize;
        List actualRoutes;
        app.tracker.mapmodel.MapBoundingBox actualMapBound;
        Pair actualOfflineSize;
        kotlin.jvm.functions.Function1 actualOnMapLoaded;
        MapboxAnnotationPlacement actualPlacement;
        MapViewModel viewModel;
        // The body is skipped only when mapRouteData, commitedRoutes, mapBound and mapViewModel
        // are all defaulted (0x206080 equals 2121856), every slot of dirty and dirty2 holds 2 or
        // 6, dirty1 does too apart from the isMapDialogVisible slot, bit 0 of each mask is clear,
        // and composerImpl.A() returns true. Passing any of those four arguments therefore always
        // runs the body.
        if ((defaults & 0x206080) == 2121856 && (0x5b6db6db & dirty) == 306783378
                && (0x516db6db & dirty1) == 273228946 && (dirty2 & 0x5b) == 18 && composerImpl.A()) {
            // The skip path copies every argument unchanged into its actual variable, because the
            // update object attached at the end reads those variables on every path.
            composerImpl.P();
            actualModifier = modifier;
            actualOnMapClick = onMapClick;
            actualOnMapMove = onMapMove;
            actualRoute = mapRouteData;
            actualCenterOnPoint = centerOnPoint;
            actualTitle = title;
            actualLocalMapTitle = localMapTitle;
            actualLocalMapSize = localMapSize;
            actualRoutes = commitedRoutes;
            actualMapBound = mapBound;
            actualOfflineSize = offlineSize;
            actualOnMapLoaded = onMapLoaded;
            actualPlacement = annotationPlacement;
            viewModel = mapViewModel;
        } else {
            composerImpl.R();
            kotlin.jvm.functions.Function0 onMapClickValue;
            kotlin.jvm.functions.Function0 onMapMoveValue;
            app.tracker.mapmodel.MapBoundingBox mapBoundValue;
            // When bit 0 of changed is set and composerImpl.z() returns false, the arguments are
            // taken as passed and no default is computed, even for parameters whose defaults bit
            // is set.
            if ((changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.P();
                if (defaultViewModel != 0) {
                    // Clears bits 4–6 of dirty2, removing the value-2 marker that a defaulted
                    // mapViewModel put in its slot.
                    dirty2 &= ~0x70;
                }
                actualModifier = modifier;
                onMapClickValue = onMapClick;
                onMapMoveValue = onMapMove;
                actualRoute = mapRouteData;
                actualCenterOnPoint = centerOnPoint;
                actualLocalMapSize = localMapSize;
                actualRoutes = commitedRoutes;
                mapBoundValue = mapBound;
                actualOfflineSize = offlineSize;
                actualOnMapLoaded = onMapLoaded;
                actualPlacement = annotationPlacement;
                viewModel = mapViewModel;
                actualTitle = title;
                actualLocalMapTitle = localMapTitle;
            } else {
                // Default values: modifier becomes l_2.c, isMini true, the click and move
                // callbacks become the two MapNoOpCallback objects, centerOnOpen, allowOffline,
                // restrictToMap and isMapDialogVisible become false, onMapLoaded becomes
                // OnTrailsChanged.INSTANCE, placement becomes BOTTOM_START, and the nullable
                // object arguments become null.
                if (defaultModifier != 0) {
                    actualModifier = l_2.c;
                } else {
                    actualModifier = modifier;
                }
                if (defaultIsMini != 0) {
                    isMini = true;
                }
                onMapClickValue = defaultOnMapClick != 0 ? MapNoOpCallback.INSTANCE : onMapClick;
                onMapMoveValue = defaultOnMapMove != 0 ? MapNoOpCallbackTwo.INSTANCE : onMapMove;
                if (defaultRoute != 0) {
                    actualRoute = null;
                } else {
                    actualRoute = mapRouteData;
                }
                if (defaultCenterOnPoint != 0) {
                    actualCenterOnPoint = null;
                } else {
                    actualCenterOnPoint = centerOnPoint;
                }
                centerOnOpen = defaultCenterOnOpen != 0 ? false : centerOnOpen;
                if (defaultTitle != 0) {
                    actualTitle = null;
                } else {
                    actualTitle = title;
                }
                if (defaultLocalMapTitle != 0) {
                    actualLocalMapTitle = null;
                } else {
                    actualLocalMapTitle = localMapTitle;
                }
                if (defaultLocalMapSize != 0) {
                    actualLocalMapSize = null;
                } else {
                    actualLocalMapSize = localMapSize;
                }
                if (defaultRoutes != 0) {
                    actualRoutes = null;
                } else {
                    actualRoutes = commitedRoutes;
                }
                if (defaultMapBound != 0) {
                    mapBoundValue = null;
                } else {
                    mapBoundValue = mapBound;
                }
                if (defaultAllowOffline != 0) {
                    allowOffline = false;
                }
                if (defaultRestrictToMap != 0) {
                    restrictToMap = false;
                }
                if (defaultOfflineSize != 0) {
                    actualOfflineSize = null;
                } else {
                    actualOfflineSize = offlineSize;
                }
                isMapDialogVisible = (defaults & 0x40000) != 0 ? false : isMapDialogVisible;
                if (defaultOnMapLoaded != 0) {
                    actualOnMapLoaded = OnTrailsChanged.INSTANCE;
                } else {
                    actualOnMapLoaded = onMapLoaded;
                }
                if (defaultPlacement != 0) {
                    actualPlacement = MapboxAnnotationPlacement.BOTTOM_START;
                } else {
                    actualPlacement = annotationPlacement;
                }
                // A defaulted mapViewModel is obtained through the owner returned by
                // androidx.lifecycle.viewmodel.compose.a_2.a, and a missing owner throws
                // IllegalStateException. Owners of type j_2 supply their own default creation
                // extras; any other owner falls back to u3.a_2.b.
                if (defaultViewModel != 0) {
                    composerImpl.W(1890788296);
                    j1_2 owner = androidx.lifecycle.viewmodel.compose.a_2.a(composerImpl);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    wg.f_2 scope = b0_2.s(owner, composerImpl);
                    composerImpl.W(1729797275);
                    u3.b_2 extras = owner instanceof j_2 ? ((j_2) owner).getDefaultViewModelCreationExtras()
                            : u3.a_2.b;
                    viewModel = (MapViewModel) c0_2.h(MapViewModel.class, owner, scope, extras, composerImpl, false,
                            false);
                    dirty2 &= ~0x70;
                } else {
                    viewModel = mapViewModel;
                }
            }
            composerImpl.s();
            // The coroutine scope is taken from the composer's stored value. Only when that value
            // equals the empty sentinel is a new one built over EmptyCoroutineContext; otherwise
            // field a of the stored object is used.
            Object scopeHolder = composerImpl.K();
            af.e_2 empty = androidx.compose.runtime.j_2.a;
            CoroutineScope coroutineScope = ((androidx.compose.runtime.b0_2) (scopeHolder == empty
                    ? android.support.v4.media.session.a_2.j(x_2.o(EmptyCoroutineContext.INSTANCE, composerImpl),
                            composerImpl)
                    : scopeHolder)).a;
            // mapRequested is a holder created as false on the first pass and stored; within this
            // function it is only read, in the placeholder test further down.
            composerImpl.V(-1979941732);
            Object mapRequestedHolder = composerImpl.K();
            if (mapRequestedHolder == empty) {
                mapRequestedHolder = g0_2.N(Boolean.FALSE);
                composerImpl.f0(mapRequestedHolder);
            }
            y2_2 mapRequested = (i1_2) mapRequestedHolder;
            composerImpl.r(false);
            // The route-ready and download-mode flows become state objects: mapVisible feeds the
            // placeholder test and downloadMode is passed to showMapDownloadItem.
            y2_2 mapVisible = androidx.lifecycle.compose.a_2.b(viewModel.getRouteReadyFlow(), composerImpl);
            y2_2 downloadMode = androidx.lifecycle.compose.a_2.b(viewModel.getMapDownloadMode(), composerImpl);
            // Each call pairs a key with an effect object built from current values. For example,
            // FollowLocationEffect gets viewModel and followMode and is keyed by followMode
            // itself, while the route, offline-size and committed-routes effects are keyed by the
            // value each one carries.
            x_2.g(isMainVisible, new ShowMyLocationEffect(viewModel, isMainVisible), composerImpl);
            x_2.g(actualCenterOnPoint, new SelectedPointEffect(viewModel, actualCenterOnPoint), composerImpl);
            Boolean followModeKey = followMode;
            FollowLocationEffect followModeEffect = new FollowLocationEffect(viewModel, followMode);
            // dirty >> 6 moves onGoToPremium's slot (bits 10–12) down to bits 4–6, where the call
            // to showMapDownloadItem masks it with 0x70 to fill that function's onGoToPremium
            // slot.
            int shiftedDirty = dirty >> 6;
            x_2.g(followModeKey, followModeEffect, composerImpl);
            x_2.g(actualRoute, new MapRouteEffect(actualRoute, viewModel), composerImpl);
            x_2.g(actualOfflineSize, new ZoomOnLocationEffect(actualOfflineSize, viewModel), composerImpl);
            x_2.g(actualRoutes, new ParkResortTrailsEffect(actualRoutes, viewModel), composerImpl);
            y2_2 sourceUrlState = androidx.lifecycle.compose.a_2.b(viewModel.getMapSourceAndLocation(), composerImpl);
            y2_2 mapState = androidx.lifecycle.compose.a_2.b(viewModel.getMapDataFlow(), composerImpl);
            // The trail groups of the current map state are used as the key passed with the loaded
            // effect, so that key follows the list returned by getTrailGroups.
            List points = ((mapstate.MapState) mapState.getValue()).getTrailGroups();
            composerImpl.V(-1979908023);
            // The stored ParkTrailsChangedEffect is rebuilt on the first pass and in three other
            // cases: when restrictToMap's slot holds 4 (bit 20, 1048576), when onMapLoaded's slot
            // holds 4 (bit 29, 536870912), or when composerImpl.g(mapState) is true. A defaulted
            // slot holds 6, whose masked value differs, so a default alone does not force a
            // rebuild. The non-short-circuit | evaluates all three tests every time.
            boolean invalid = (dirty1 & 0x380000) == 1048576 | (dirty1 & 0x70000000) == 536870912
                    | composerImpl.g(mapState);
            Object loadedEffectHolder = composerImpl.K();
            if (invalid || loadedEffectHolder == empty) {
                loadedEffectHolder = new ParkTrailsChangedEffect(restrictToMap, actualOnMapLoaded, mapState);
                composerImpl.f0(loadedEffectHolder);
            }
            Function2 loadedEffect = (Function2) loadedEffectHolder;
            composerImpl.r(false);
            x_2.g(points, loadedEffect, composerImpl);
            // The plain box is drawn when neither mapRequested nor mapVisible is true, or when no
            // source URL is present; since && binds tighter than ||, a null URL alone is enough.
            // The map itself needs both a URL and one of the two flags.
            if (!(Boolean) mapRequested.getValue() && !(Boolean) mapVisible.getValue()
                    || sourceUrlState.getValue() == null) {
                // Every branch assigns actualOnMapClick, actualOnMapMove and actualMapBound
                // because the update object at the end reads them on every path.
                actualOnMapClick = onMapClickValue;
                actualOnMapMove = onMapMoveValue;
                actualMapBound = mapBoundValue;
                composerImpl.V(-1243728498);
                androidx.compose.foundation.layout.n_2.a(
                        androidx.compose.foundation.e_2.g(x0_2.e(actualModifier), v_2.b), composerImpl, 0);
                composerImpl.r(false);
            } else {
                composerImpl.V(-1247265474);
                String url = (String) sourceUrlState.getValue();
                composerImpl.V(-1979896384);
                if (url == null) {
                    actualOnMapClick = onMapClickValue;
                    actualOnMapMove = onMapMoveValue;
                    actualMapBound = mapBoundValue;
                } else {
                    // cameraState is created with ParkCameraInit, which captures the committed
                    // routes and the map state. The same cameraState is then handed to the camera
                    // loop, the trails-zoom effect, showOsmMap, the MapView lookup for the
                    // download button and CameraBoundingBox.
                    com.utsman.osmandcompose.a_2 cameraState = com.utsman.osmandcompose.b_2.f(
                            new ParkCameraInit(actualRoutes, mapState), composerImpl, 1);
                    // ParkCameraLoop is keyed by t_2.a rather than by restrictToMap or viewModel,
                    // which it carries as captured values.
                    x_2.g(t_2.a, new ParkCameraLoop(restrictToMap, viewModel, cameraState),
                            composerImpl);
                    // The trails-zoom effect is keyed by the committed routes and receives the
                    // coroutine scope obtained above together with cameraState.
                    x_2.g(actualRoutes, new ParkTrailsZoomEffect(actualRoutes, coroutineScope, cameraState),
                            composerImpl);
                    int modifierDirty = dirty & 0xe;
                    j0_2 boxPolicy = androidx.compose.foundation.layout.n_2.e(n6.c_2.b, false);
                    // These steps emit the layout node that hosts the map. The box policy, the
                    // local values from composerImpl.n() and the materialized modifier are each
                    // set on it. The compound key hash is written only when composerImpl.O is set
                    // or the stored value differs from it.
                    int compoundKeyHash = composerImpl.P;
                    p1_2 localMap = composerImpl.n();
                    androidx.compose.ui.o_2 materialized = androidx.compose.ui.j_2.e(composerImpl, actualModifier);
                    androidx.compose.ui.node.g_2.W.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.f_2.b;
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
                    rk.a_2.m0(composerImpl, boxPolicy, androidx.compose.ui.node.f_2.f);
                    rk.a_2.m0(composerImpl, localMap, androidx.compose.ui.node.f_2.e);
                    Function2 setCompositeKeyHash = androidx.compose.ui.node.f_2.i;
                    if (composerImpl.O || !v0_2.d(composerImpl.K(), compoundKeyHash)) {
                        android.support.v4.media.session.a_2.v(compoundKeyHash, composerImpl, compoundKeyHash,
                                setCompositeKeyHash);
                    }
                    rk.a_2.m0(composerImpl, materialized, androidx.compose.ui.node.f_2.c);
                    BoxScope boxScope = q_2.a;
                    // modifierDirty keeps only bits 1–3, so shifting it right by 6 leaves 0 and
                    // boxChanged is 6 whatever the modifier slot held; the attribution call
                    // therefore passes 6 in its first slot.
                    int boxChanged = modifierDirty >> 6 & 0x70 | 6;
                    // The bounding box follows the osmdroid constructor order north, east, south,
                    // west, built from latNorth, lonEast, latSouth and lonWest. A null mapBound
                    // gives a null box, which showOsmMap then receives.
                    mapstate.MapState currentState = (mapstate.MapState) mapState.getValue();
                    BoundingBox box;
                    if (mapBoundValue != null) {
                        actualMapBound = mapBoundValue;
                        box = new BoundingBox(actualMapBound.latNorth, actualMapBound.lonEast, actualMapBound.latSouth,
                                actualMapBound.lonWest);
                    } else {
                        actualMapBound = mapBoundValue;
                        box = null;
                    }
                    l_2 companionModifier = l_2.c;
                    actualOnMapMove = onMapMoveValue;
                    // OnMapMoveAction combines the caller's move callback with the view model, and
                    // showOsmMap receives this combined action, not the raw callback.
                    OnMapMoveAction moveHandler = new OnMapMoveAction(actualOnMapMove, viewModel);
                    androidx.compose.runtime.saveable.l_2 cameraSaver = com.utsman.osmandcompose.a_2.f;
                    // dirty1 << 3 & 0x380000 moves allowOffline's slot (bits 16–18) to bits 19–21,
                    // the seventh slot of showOsmMap, which is allowOffline there. The defaults
                    // value 128 sets bit 0x80, leaving darkTheme to be read inside showOsmMap.
                    showOsmMap(cameraState, currentState, url, moveHandler, companionModifier, box, allowOffline,
                            false, composerImpl, dirty1 << 3 & 0x380000 | 0x46048, 128);
                    // dirty2 << 3 & 0x70 moves annotationPlacement's slot from bits 1–3 to bits
                    // 4–6, the placement slot of showMapboxAnnotation, and 0x180 puts 6 in its
                    // modifier slot. The defaults value 4 leaves its view model to be obtained
                    // inside.
                    showMapboxAnnotation(boxScope, actualPlacement,
                            androidx.compose.foundation.layout.j_2.o(companionModifier, 8), null, composerImpl,
                            boxChanged & 0xe | 0x180 | dirty2 << 3 & 0x70, 4);
                    composerImpl.V(-733869899);
                    if (!isMini) {
                        // Transparent layer that turns the mini map into a single click target
                        FillElement fillMaxSize = x0_2.c;
                        composerImpl.V(-733861389);
                        Object interactionHolder = composerImpl.K();
                        androidx.compose.foundation.interaction.l_2 interactionSource =
                                (androidx.compose.foundation.interaction.l_2) (interactionHolder == empty
                                        ? android.support.v4.media.session.a_2.i(composerImpl)
                                        : interactionHolder);
                        composerImpl.r(false);
                        composerImpl.V(-733858685);
                        // The click action is rebuilt only on the first pass or when onMapClick's
                        // slot holds 4 (bit 17, 131072); otherwise the stored WholeMapClickAction
                        // keeps the callback it captured earlier.
                        boolean clickChanged = (dirty & 0x70000) == 131072;
                        Object clickHolder = composerImpl.K();
                        if (!clickChanged && clickHolder != empty) {
                            actualOnMapClick = onMapClickValue;
                        } else {
                            actualOnMapClick = onMapClickValue;
                            clickHolder = new WholeMapClickAction(actualOnMapClick);
                            composerImpl.f0(clickHolder);
                        }
                        kotlin.jvm.functions.Function0 onOverlayClick = (kotlin.jvm.functions.Function0) clickHolder;
                        composerImpl.r(false);
                        androidx.compose.foundation.layout.n_2.a(androidx.compose.foundation.e_2.k(fillMaxSize,
                                interactionSource, null, false, null, onOverlayClick, 28), composerImpl, 0);
                    } else {
                        actualOnMapClick = onMapClickValue;
                    }
                    composerImpl.r(false);
                    composerImpl.V(-733852492);
                    // The download button is placed only when centerOnOpen is true. Its box comes
                    // from the osmdroid MapView held by cameraState, or is null while there is
                    // none, and getBoundingBox is a CameraBoundingBox over the same cameraState.
                    if (centerOnOpen) {
                        org.osmdroid.views.MapView mapView = cameraState.e;
                        // The flags map this function's slots onto the callee's: onGoToPremium
                        // comes via dirty >> 6; localMapTitle moves from dirty1 bits 4–6 to 13–15,
                        // title from 1–3 to 16–18 and localMapSize from 7–9 to 19–21. The 8 puts 4
                        // in the box slot, and defaults 256 leaves the view model to be obtained
                        // inside.
                        showMapDownloadItem(mapView != null ? mapView.getBoundingBox() : null, onGoToPremium,
                                (MapDownloadMode) downloadMode.getValue(),
                                androidx.compose.foundation.layout.j_2.o(boxScope.a(companionModifier, n6.c_2.d),
                                        24),
                                actualLocalMapTitle, actualTitle, actualLocalMapSize,
                                new CameraBoundingBox(cameraState), null, composerImpl,
                                shiftedDirty & 0x70 | 8 | dirty1 << 9 & 0xe000 | dirty1 << 15 & 0x70000
                                        | dirty1 << 12 & 0x380000,
                                256);
                    }
                    composerImpl.r(false);
                    composerImpl.r(true);
                }
                composerImpl.r(false);
                if (sourceUrlState.getValue() == null) {
                    androidx.compose.foundation.layout.n_2.a(
                            androidx.compose.foundation.e_2.g(x0_2.e(actualModifier), v_2.b), composerImpl, 0);
                }
                composerImpl.r(false);
            }
        }
        // The update object receives the resolved values, with defaults already filled in,
        // together with the incoming changed masks and defaults.
        v1_2 endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new MapContent(actualModifier, isMainVisible, followMode, onGoToPremium,
                    isMini, actualOnMapClick, actualOnMapMove, actualRoute, actualCenterOnPoint, centerOnOpen,
                    actualTitle, actualLocalMapTitle, actualLocalMapSize, actualRoutes, actualMapBound, allowOffline,
                    restrictToMap, actualOfflineSize, isMapDialogVisible, actualOnMapLoaded, actualPlacement,
                    viewModel, changed, changed1, changed2, defaults);
        }
    }

    /**
     * Download button for the visible map area, with its progress, premium and cellular dialogs.
     */
    public static final void showMapDownloadItem(BoundingBox box, kotlin.jvm.functions.Function0 onGoToPremium,
            MapDownloadMode mapDownloadMode, androidx.compose.ui.o_2 modifier, String localMapTitle, String title,
            Long localMapSize, kotlin.jvm.functions.Function0 getBoundingBox, MapDownloadItemViewModel viewModel, k_2 composer,
            int changed, int defaults) {
        v0_2.n(onGoToPremium, "onGoToPremium");
        v0_2.n(mapDownloadMode, "mapDownloadMode");
        v0_2.n(getBoundingBox, "getBoundingBox");
        o_2 composerImpl = (o_2) composer;
        composerImpl.X(2086111462);
        // Slots here start with box in bits 1–3 and continue with onGoToPremium, mapDownloadMode,
        // modifier, localMapTitle, title, localMapSize and getBoundingBox, ending with viewModel
        // in bits 25–27. box has no comparison branch, so its slot stays as changed left it.
        int dirty;
        if ((defaults & 2) != 0) {
            dirty = changed | 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty = (composerImpl.i(onGoToPremium) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.g(mapDownloadMode) ? 256 : 128;
        }
        int defaultModifier = defaults & 8;
        androidx.compose.ui.o_2 actualModifier = modifier;
        if (defaultModifier != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.g(modifier) ? 2048 : 1024;
        }
        int defaultLocalMapTitle = defaults & 0x10;
        String actualLocalMapTitle = localMapTitle;
        if (defaultLocalMapTitle != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.g(localMapTitle) ? 16384 : 8192;
        }
        int defaultTitle = defaults & 0x20;
        String actualTitle = title;
        if (defaultTitle != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            dirty |= composerImpl.g(title) ? 131072 : 65536;
        }
        int defaultLocalMapSize = defaults & 0x40;
        Long actualLocalMapSize = localMapSize;
        if (defaultLocalMapSize != 0) {
            dirty |= 0x180000;
        } else if ((0x380000 & changed) == 0) {
            dirty |= composerImpl.g(localMapSize) ? 1048576 : 524288;
        }
        if ((defaults & 0x80) != 0) {
            dirty |= 12582912;
        } else if ((0x1c00000 & changed) == 0) {
            dirty |= composerImpl.i(getBoundingBox) ? 8388608 : 4194304;
        }
        int defaultViewModel = defaults & 0x100;
        // A defaulted viewModel puts 2 in its slot (0x2000000, bit 25) instead of being compared.
        // Likewise, 12582912 above is 6 in the getBoundingBox slot, bits 22–24.
        int dirtyWithViewModel = defaultViewModel != 0 ? dirty | 0x2000000 : dirty;
        MapDownloadItemViewModel actualViewModel;
        // The body is skipped only when all of these hold: box and viewModel are both defaulted
        // (0x101 equals 257); the slots from onGoToPremium to viewModel hold 2 or 6 under mask
        // 0xb6db6d1, which ignores the box slot; bit 0 is clear; and composerImpl.A() returns
        // true.
        if ((defaults & 0x101) == 257 && (dirtyWithViewModel & 0xb6db6d1) == 38347920 && composerImpl.A()) {
            composerImpl.P();
            actualViewModel = viewModel;
        } else {
            composerImpl.R();
            if ((changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.P();
                if (defaultViewModel != 0) {
                    // 0xf1ffffff clears bits 25–27, the viewModel slot, on both paths that handle
                    // a defaulted viewModel.
                    dirtyWithViewModel &= 0xf1ffffff;
                }
                actualViewModel = viewModel;
            } else {
                // Defaults: modifier becomes l_2.c, and the two titles and the size become null.
                // box keeps whatever was passed even when its defaults bit is set.
                if (defaultModifier != 0) {
                    actualModifier = l_2.c;
                }
                if (defaultLocalMapTitle != 0) {
                    actualLocalMapTitle = null;
                }
                if (defaultTitle != 0) {
                    actualTitle = null;
                }
                if (defaultLocalMapSize != 0) {
                    actualLocalMapSize = null;
                }
                if (defaultViewModel != 0) {
                    composerImpl.W(1890788296);
                    j1_2 owner = androidx.lifecycle.viewmodel.compose.a_2.a(composerImpl);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    wg.f_2 scope = b0_2.s(owner, composerImpl);
                    composerImpl.W(1729797275);
                    u3.b_2 extras = owner instanceof j_2 ? ((j_2) owner).getDefaultViewModelCreationExtras()
                            : u3.a_2.b;
                    actualViewModel = (MapDownloadItemViewModel) c0_2.h(MapDownloadItemViewModel.class, owner, scope,
                            extras, composerImpl, false, false);
                    dirtyWithViewModel &= 0xf1ffffff;
                } else {
                    actualViewModel = viewModel;
                }
            }
            composerImpl.s();
            // The context is read from the composition locals here and captured by the download
            // click action.
            Context context = (Context) composerImpl.l(AndroidCompositionLocals_androidKt.b);
            y2_2 downloadState = androidx.lifecycle.compose.a_2.b(actualViewModel.getDownloadState(), composerImpl);
            composerImpl.V(-1631366217);
            Object premiumHolder = composerImpl.K();
            af.e_2 empty = androidx.compose.runtime.j_2.a;
            if (premiumHolder == empty) {
                premiumHolder = g0_2.N(Boolean.FALSE);
                composerImpl.f0(premiumHolder);
            }
            // premiumDialogVisible and cellularDialogVisible are each created as false on the
            // first pass and stored. The click action receives both holders, while
            // ClosePremiumDialog and CloseCellularDialog, also created on the first pass, receive
            // one holder each.
            i1_2 premiumDialogVisible = (i1_2) premiumHolder;
            Object cellularHolder = c0_2.k(composerImpl, false, -1631363657);
            if (cellularHolder == empty) {
                cellularHolder = g0_2.N(Boolean.FALSE);
                composerImpl.f0(cellularHolder);
            }
            i1_2 cellularDialogVisible = (i1_2) cellularHolder;
            composerImpl.r(false);
            androidx.compose.ui.graphics.vector.e_2 downloadIcon = z9.b_2.i;
            long containerColor = com.quanoria.android.apps.webcam.coredesignsystem.theme.ThemeColors.primary;
            long contentColor = v_2.b;
            androidx.compose.ui.o_2 buttonModifier = x0_2.o(actualModifier, 42);
            // The click action gets mapDownloadMode, the context, getBoundingBox, both dialog
            // holders, the view model and the two titles and size, but not the box parameter,
            // which is passed on only to the update object.
            com.quanoria.android.apps.webcam.coredesignsystem.component.ComponentsKt.CircleButton(downloadIcon,
                    new MapDownloadItemDownloadClick(mapDownloadMode, context, getBoundingBox,
                            premiumDialogVisible, cellularDialogVisible, actualViewModel, actualLocalMapTitle,
                            actualTitle, actualLocalMapSize),
                    buttonModifier, false, new v_2(containerColor), new v_2(contentColor), composerImpl, 196608, 8);
            // The progress dialog is open while a download is in progress or completed. For any
            // other state it is closed.
            boolean downloading = downloadState.getValue() instanceof com.quanoria.android.apps.datamap.offline.DownloadProgress
                    || downloadState.getValue() instanceof com.quanoria.android.apps.datamap.offline.Completed;
            float progress;
            // Completed, and any state without an in-progress value, shows a full bar (1.0).
            if (!(downloadState.getValue() instanceof com.quanoria.android.apps.datamap.offline.Completed)) {
                Object state = downloadState.getValue();
                com.quanoria.android.apps.datamap.offline.DownloadProgress inProgress =
                        state instanceof com.quanoria.android.apps.datamap.offline.DownloadProgress
                                ? (com.quanoria.android.apps.datamap.offline.DownloadProgress) state
                                : null;
                if (inProgress != null) {
                    progress = inProgress.progress;
                } else {
                    progress = 1.0F;
                }
            } else {
                progress = 1.0F;
            }
            // The dialog receives the progress derived above: a DownloadProgress state passes its
            // own progress field and Completed passes 1.0. Its two callbacks are new
            // MapDownloadItemCompleted and MapDownloadItemCancelled objects holding the view
            // model. Passing changed as 0 leaves every slot empty, so showDownloadDialog compares
            // all four arguments itself.
            showDownloadDialog(downloading, progress, new MapDownloadItemCompleted(actualViewModel),
                    new MapDownloadItemCancelled(actualViewModel), composerImpl, 0);
            boolean premiumShown = (Boolean) premiumDialogVisible.getValue();
            composerImpl.V(-1631308611);
            Object premiumDismissHolder = composerImpl.K();
            if (premiumDismissHolder == empty) {
                premiumDismissHolder = new ClosePremiumDialog(premiumDialogVisible);
                composerImpl.f0(premiumDismissHolder);
            }
            kotlin.jvm.functions.Function0 onPremiumDismiss = (kotlin.jvm.functions.Function0) premiumDismissHolder;
            composerImpl.r(false);
            // dirtyWithViewModel & 0x70 passes onGoToPremium's slot through unchanged, because it
            // is the second parameter in both functions, and 0x180 puts 6 in the slot of the
            // stored dismiss action.
            com.quanoria.android.apps.uitrip.TripComposablesKt.FeatureLockedDialog(premiumShown, onGoToPremium, onPremiumDismiss,
                    composerImpl, dirtyWithViewModel & 0x70 | 0x180);
            // The cellular message is loaded from
            // resources.StringRes.you_are_on_cellular_not_allowed on each pass and handed to
            // TextInfoDialog together with the cellular holder's current value.
            String cellularMessage = g0_2.f0(resources.StringRes.you_are_on_cellular_not_allowed, composerImpl);
            boolean cellularShown = (Boolean) cellularDialogVisible.getValue();
            composerImpl.V(-1631300930);
            Object cellularDismissHolder = composerImpl.K();
            if (cellularDismissHolder == empty) {
                cellularDismissHolder = new CloseCellularDialog(cellularDialogVisible);
                composerImpl.f0(cellularDismissHolder);
            }
            kotlin.jvm.functions.Function0 onCellularDismiss = (kotlin.jvm.functions.Function0) cellularDismissHolder;
            composerImpl.r(false);
            com.quanoria.android.apps.webcam.coredesignsystem.component.ComponentsKt.TextInfoDialog(cellularMessage,
                    cellularShown, onCellularDismiss, composerImpl, 384);
        }
        v1_2 endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            // The update object receives the resolved modifier, titles, size and view model along
            // with the incoming changed and defaults.
            endRestartGroup.d = new MapDownloadItemUpdate(box, onGoToPremium, mapDownloadMode,
                    actualModifier, actualLocalMapTitle, actualTitle, actualLocalMapSize, getBoundingBox,
                    actualViewModel, changed, defaults);
        }
    }

    /**
     * Mapbox attribution row; clicking it opens the attribution dialog.
     */
    public static final void showMapboxAnnotation(BoxScope boxScope, MapboxAnnotationPlacement placement,
            androidx.compose.ui.o_2 modifier, MapboxAnnotationViewModel viewModel, k_2 composer, int changed,
            int defaults) {
        v0_2.n(boxScope, "<this>");
        o_2 composerImpl = (o_2) composer;
        composerImpl.X(117024483);
        int dirty;
        // The receiver boxScope takes the first slot and uses defaults bit 31 (0x80000000), so
        // placement, modifier and view model start at bit 0 of defaults.
        if ((defaults & 0x80000000) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(boxScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int defaultPlacement = defaults & 1;
        MapboxAnnotationPlacement actualPlacement = placement;
        if (defaultPlacement != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.g(placement) ? 32 : 16;
        }
        int defaultModifier = defaults & 2;
        androidx.compose.ui.o_2 actualModifier = modifier;
        if (defaultModifier != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.g(modifier) ? 256 : 128;
        }
        int defaultViewModel = defaults & 4;
        MapboxAnnotationViewModel actualViewModel;
        // The skip requires a defaulted view model (defaults bit 4), whose slot is then set to 2
        // through 0x400. The three other slots must hold 2 or 6 under 0x16db, bit 0 must be clear,
        // and composerImpl.A() must return true.
        if (defaultViewModel == 4 && ((defaultViewModel != 0 ? dirty | 0x400 : dirty) & 0x16db) == 1170
                && composerImpl.A()) {
            composerImpl.P();
            actualViewModel = viewModel;
        } else {
            composerImpl.R();
            l_2 companionModifier = l_2.c;
            MapboxAnnotationViewModel resolvedViewModel;
            if ((changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.P();
                resolvedViewModel = viewModel;
            } else {
                // placement defaults to BOTTOM_START and modifier to l_2.c; when bit 0 of changed
                // is set and composerImpl.z() is false, all three arguments are used as passed.
                if (defaultPlacement != 0) {
                    actualPlacement = MapboxAnnotationPlacement.BOTTOM_START;
                }
                if (defaultModifier != 0) {
                    actualModifier = companionModifier;
                }
                if (defaultViewModel != 0) {
                    composerImpl.W(1890788296);
                    j1_2 owner = androidx.lifecycle.viewmodel.compose.a_2.a(composerImpl);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    wg.f_2 scope = b0_2.s(owner, composerImpl);
                    composerImpl.W(1729797275);
                    u3.b_2 extras = owner instanceof j_2 ? ((j_2) owner).getDefaultViewModelCreationExtras()
                            : u3.a_2.b;
                    resolvedViewModel = (MapboxAnnotationViewModel) c0_2.h(MapboxAnnotationViewModel.class, owner,
                            scope, extras, composerImpl, false, false);
                } else {
                    resolvedViewModel = viewModel;
                }
            }
            composerImpl.s();
            composerImpl.V(446971482);
            Object dialogHolder = composerImpl.K();
            af.e_2 empty = androidx.compose.runtime.j_2.a;
            if (dialogHolder == empty) {
                dialogHolder = g0_2.N(Boolean.FALSE);
                composerImpl.f0(dialogHolder);
            }
            // dialogVisible is created as false on the first pass and stored. It is the one state
            // shared by ShowDialogAction on the row, and by SubmitAnnotationAction and
            // HideDialogAction in the dialog.
            i1_2 dialogVisible = (i1_2) dialogHolder;
            composerImpl.r(false);
            androidx.compose.ui.Alignment alignment;
            // BOTTOM_START aligns to n6.c_2.h and TOP_END to n6.c_2.d; any other constant throws
            // NoWhenBranchMatchedException, and an explicitly passed null placement throws
            // NullPointerException when the switch reads it.
            switch (actualPlacement) {
                case BOTTOM_START:
                    alignment = n6.c_2.h;
                    break;
                case TOP_END:
                    alignment = n6.c_2.d;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            androidx.compose.ui.o_2 alignedModifier = boxScope.a(actualModifier, alignment);
            composerImpl.V(446982752);
            Object clickHolder = composerImpl.K();
            // The click action is created once and stored; it only needs the holder, which is
            // itself stored, so there is no argument that would require rebuilding it.
            if (clickHolder == empty) {
                clickHolder = new ShowDialogAction(dialogVisible);
                composerImpl.f0(clickHolder);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) clickHolder;
            composerImpl.r(false);
            androidx.compose.ui.o_2 clickableModifier = androidx.compose.foundation.e_2.l(alignedModifier, false, null,
                    onClick, 7);
            androidx.compose.ui.f_2 verticalAlignment = n6.c_2.l;
            androidx.compose.foundation.layout.c_2 arrangement = i_2.a;
            u0_2 rowPolicy = t0_2.a(i_2.g(4), verticalAlignment, composerImpl, 54);
            int compoundKeyHash = composerImpl.P;
            p1_2 localMap = composerImpl.n();
            androidx.compose.ui.o_2 materialized = androidx.compose.ui.j_2.e(composerImpl, clickableModifier);
            androidx.compose.ui.node.g_2.W.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.f_2.b;
            if (!(composerImpl.a instanceof androidx.compose.runtime.e_2)) {
                // The node steps that follow mirror those in showMap, with the aligned, clickable
                // modifier materialized into the row node.
                g0_2.E();
                throw null;
            }
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.i0();
            }
            rk.a_2.m0(composerImpl, rowPolicy, androidx.compose.ui.node.f_2.f);
            rk.a_2.m0(composerImpl, localMap, androidx.compose.ui.node.f_2.e);
            Function2 setCompositeKeyHash = androidx.compose.ui.node.f_2.i;
            if (composerImpl.O || !v0_2.d(composerImpl.K(), compoundKeyHash)) {
                android.support.v4.media.session.a_2.v(compoundKeyHash, composerImpl, compoundKeyHash,
                        setCompositeKeyHash);
            }
            rk.a_2.m0(composerImpl, materialized, androidx.compose.ui.node.f_2.c);
            androidx.compose.ui.graphics.painter.c_2 logoPainter = yb.a_2.z(resources.Drawables.mapbox_logo,
                    composerImpl, 0);
            u1_2 contentScale = h6.d_2.e;
            // Both images, the logo and the info drawable, use the same size 20 and the content
            // scale h6.d_2.e. They are applied to l_2.c rather than to the caller's modifier.
            float iconSize = 20;
            androidx.compose.foundation.e_2.c(logoPainter, null, x0_2.h(companionModifier, iconSize), null,
                    contentScale, 0.0F, null, composerImpl, 25016, 104);
            androidx.compose.foundation.e_2.c(yb.a_2.z(resources.Drawables.mapbox_info, composerImpl, 0), null,
                    x0_2.h(companionModifier, iconSize), null, contentScale, 0.0F, null, composerImpl, 25016, 104);
            composerImpl.r(true);
            boolean dialogShown = (Boolean) dialogVisible.getValue();
            actualViewModel = resolvedViewModel;
            // SubmitAnnotationAction is built anew on every pass because it captures
            // actualViewModel, which can differ between calls, while the dismiss action depends
            // only on the stored holder and is created once.
            SubmitAnnotationAction onOpenUrl = new SubmitAnnotationAction(
                    actualViewModel, dialogVisible);
            composerImpl.V(447010041);
            Object dismissHolder = composerImpl.K();
            if (dismissHolder == empty) {
                dismissHolder = new HideDialogAction(dialogVisible);
                composerImpl.f0(dismissHolder);
            }
            kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissHolder;
            composerImpl.r(false);
            // The dialog gets the holder's current value as show and flags 384, which is 6 in its
            // third slot (bits 7–9), the slot of the stored dismiss action.
            showMapboxDialog(dialogShown, onOpenUrl, onDismiss, composerImpl, 384);
        }
        v1_2 endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new MapboxAnnotationComposable(boxScope, actualPlacement, actualModifier,
                    actualViewModel, changed, defaults);
        }
    }

    /**
     * Mapbox attribution dialog.
     */
    public static final void showMapboxDialog(boolean show, kotlin.jvm.functions.Function1 onOpenUrl, kotlin.jvm.functions.Function0 onDismiss,
            k_2 composer, int changed) {
        v0_2.n(onOpenUrl, "onOpenUrl");
        v0_2.n(onDismiss, "onDismiss");
        o_2 composerImpl = (o_2) composer;
        composerImpl.X(-498993576);
        int dirty;
        // Three slots: show in bits 1–3, onOpenUrl in 4–6 and onDismiss in 7–9.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.h(show) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.i(onOpenUrl) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.i(onDismiss) ? 256 : 128;
        }
        // 0x2db keeps bit 0 and bits 3i+1 and 3i+3 of the three slots, and 146 (0x92) is the
        // pattern where each slot holds 2 or 6; the body is skipped only then and when
        // composerImpl.A() returns true.
        if ((dirty & 0x2db) == 146 && composerImpl.A()) {
            composerImpl.P();
        } else {
            // With show false, MapboxDialogContent is attached and the function returns, so the
            // attachment at the end is not reached.
            if (!show) {
                v1_2 endRestartGroup = composerImpl.t();
                if (endRestartGroup != null) {
                    endRestartGroup.d = new MapboxDialogContent(show, onOpenUrl, onDismiss, changed);
                }
                return;
            }
            composerImpl.V(-24467034);
            // The dismiss-request action is rebuilt on the first pass or when onDismiss's slot
            // holds 4 (bit 8, 256), so it wraps the newest onDismiss. The confirm button receives
            // onDismiss directly, and onOpenUrl reaches only the links content.
            boolean dismissChanged = (dirty & 0x380) == 256;
            Object dismissHolder = composerImpl.K();
            if (dismissChanged || dismissHolder == androidx.compose.runtime.j_2.a) {
                dismissHolder = new MapboxDialogDismissAction(onDismiss);
                composerImpl.f0(dismissHolder);
            }
            kotlin.jvm.functions.Function0 onDismissRequest = (kotlin.jvm.functions.Function0) dismissHolder;
            composerImpl.r(false);
            androidx.compose.material3.d_2.a(onDismissRequest,
                    v0_2.X(1820956320, new MapboxDialogConfirmButton(onDismiss), composerImpl), null, null,
                    null, MapboxAnnotationLambdas.annotationLambda2,
                    v0_2.X(-1412791323, new MapboxDialogLinksContent(onOpenUrl), composerImpl), null, 0L,
                    0L, 0L, 0L, 0.0F, null, composerImpl, 1769520, 0, 16284);
        }
        v1_2 endRestartGroup2 = composerImpl.t();
        if (endRestartGroup2 != null) {
            // Reached after the dialog is built or skipped; both attachments pass the incoming
            // changed.
            endRestartGroup2.d = new MapboxDialogContentRefresh(show, onOpenUrl, onDismiss, changed);
        }
    }

    /**
     * OpenStreetMap view backed by the given tile source URL.
     */
    public static final void showOsmMap(com.utsman.osmandcompose.a_2 cameraState, mapstate.MapState data,
            String sourceUrl, kotlin.jvm.functions.Function0 onMapMove, androidx.compose.ui.o_2 modifier, BoundingBox box,
            boolean allowOffline, boolean darkTheme, k_2 composer, int changed, int defaults) {
        v0_2.n(cameraState, "cameraState");
        v0_2.n(data, "data");
        v0_2.n(sourceUrl, "sourceUrl");
        v0_2.n(onMapMove, "onMapMove");
        o_2 composerImpl = (o_2) composer;
        composerImpl.X(-230252091);
        androidx.compose.ui.o_2 actualModifier;
        // Defaults use bit 0x10 for modifier, 0x20 for box, 0x40 for allowOffline and 0x80 for
        // darkTheme. The first four parameters have no defaults bit, and changed is used as it
        // stands except for darkTheme's slot.
        if ((defaults & 0x10) != 0) {
            actualModifier = l_2.c;
        } else {
            actualModifier = modifier;
        }
        BoundingBox actualBox;
        if ((defaults & 0x20) != 0) {
            actualBox = null;
        } else {
            actualBox = box;
        }
        if ((defaults & 0x40) != 0) {
            allowOffline = false;
        }
        int dirty;
        if ((defaults & 0x80) != 0) {
            darkTheme = androidx.compose.foundation.e_2.o(composerImpl);
            // A defaulted darkTheme is read from androidx.compose.foundation.e_2.o, and its slot,
            // bits 22–24, is cleared from dirty with 0xfe3fffff.
            dirty = changed & 0xfe3fffff;
        } else {
            dirty = changed;
        }
        Context context = (Context) composerImpl.l(AndroidCompositionLocals_androidKt.b);
        composerImpl.V(-1057686417);
        Object boundsAppliedHolder = composerImpl.K();
        af.e_2 empty = androidx.compose.runtime.j_2.a;
        // boundsApplied starts as false and is shared by InitialCameraEffect and CameraSyncAction,
        // both of which also hold cameraState.
        if (boundsAppliedHolder == empty) {
            boundsAppliedHolder = g0_2.N(Boolean.FALSE);
            composerImpl.f0(boundsAppliedHolder);
        }
        i1_2 boundsApplied = (i1_2) boundsAppliedHolder;
        Object tileSourceHolder = c0_2.k(composerImpl, false, -1057683643);
        if (tileSourceHolder == empty) {
            // The tile source is built from sourceUrl only when its holder is first created; on
            // later passes the stored holder is reused as it is, whatever sourceUrl is then.
            tileSourceHolder = g0_2.N(ca.a_2.E(sourceUrl));
            composerImpl.f0(tileSourceHolder);
        }
        i1_2 tileSourceState = (i1_2) tileSourceHolder;
        composerImpl.r(false);
        com.utsman.osmandcompose.c0_2 overlayState = d0_2.Q(composerImpl);
        composerImpl.V(-1057678727);
        Object propertiesHolder = composerImpl.K();
        if (propertiesHolder == empty) {
            // propertiesState holds a com.utsman.osmandcompose.j_2 created on the first pass.
            // MapPropertiesReset gets this holder and the tile-source holder, and the holder's
            // current value is read below as the map properties.
            propertiesHolder = g0_2.N(new com.utsman.osmandcompose.j_2());
            composerImpl.f0(propertiesHolder);
        }
        i1_2 propertiesState = (i1_2) propertiesHolder;
        Object overlayDataHolder = c0_2.k(composerImpl, false, -1057675730);
        if (overlayDataHolder == empty) {
            // overlayDataState starts as null. OsmMapContent receives it along with the map data,
            // box, context and allowOffline, and a non-null TrailPoint in it opens the full-screen
            // content below.
            overlayDataHolder = g0_2.N(null);
            composerImpl.f0(overlayDataHolder);
        }
        i1_2 overlayDataState = (i1_2) overlayDataHolder;
        Object sideEffectHolder = c0_2.k(composerImpl, false, -1057673573);
        if (sideEffectHolder == empty) {
            sideEffectHolder = new MapPropertiesReset(propertiesState, tileSourceState);
            composerImpl.f0(sideEffectHolder);
        }
        kotlin.jvm.functions.Function0 applyProperties = (kotlin.jvm.functions.Function0) sideEffectHolder;
        composerImpl.r(false);
        // applyProperties is created once, stored, and passed to x_2.h with no key.
        x_2.h(applyProperties, composerImpl);
        // The box effect is keyed by actualBox and the initial camera effect by data; both carry
        // cameraState, and the camera effect also carries boundsApplied.
        x_2.g(actualBox, new BoxOverlayEffect(actualBox, cameraState), composerImpl);
        x_2.g(data, new InitialCameraEffect(data, cameraState, boundsApplied), composerImpl);
        com.utsman.osmandcompose.j_2 properties = (com.utsman.osmandcompose.j_2) propertiesState.getValue();
        CameraSyncAction onFirstLoad = new CameraSyncAction(actualBox, data, cameraState, boundsApplied);
        OsmMapContent mapContent = new OsmMapContent(data, actualBox, context, overlayDataState,
                allowOffline);
        androidx.compose.runtime.internal.a_2 content = v0_2.X(-134129655, mapContent, composerImpl);
        androidx.compose.runtime.saveable.l_2 cameraSaver = com.utsman.osmandcompose.a_2.f;
        // In the flags, dirty >> 12 & 0xe moves modifier's slot (bits 13–15) to bits 1–3.
        // shiftedDirty & 0x70 moves cameraState's slot from bits 1–3 to 4–6, and shiftedDirty &
        // 0xe000 moves onMapMove's slot from bits 10–12 to 13–15, each matching the callee's
        // argument position. The defaults value 96 (bits 5 and 6) corresponds to the two null
        // arguments.
        int shiftedDirty = dirty << 3;
        com.utsman.osmandcompose.b_2.c(actualModifier, cameraState, overlayState, properties, onMapMove, null, null,
                onFirstLoad, content, composerImpl,
                dirty >> 12 & 0xe | 0x6000000 | 0x40 | shiftedDirty & 0x70 | 0x200 | 0x1000 | shiftedDirty & 0xe000,
                96);
        // The overlay holder is read after the map call; a non-null TrailPoint opens FullScreen
        // with PhotoItemContent, which receives the point, the context and the same holder.
        mapstate.TrailPoint overlayData = (mapstate.TrailPoint) overlayDataState.getValue();
        if (overlayData != null) {
            com.quanoria.android.apps.webcam.coredesignsystem.component.ComponentsKt.FullScreen(
                    new PhotoItemContent(overlayData, context, overlayDataState));
        }
        v1_2 endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            // The update object receives the resolved modifier, box, allowOffline and darkTheme,
            // together with the incoming changed and defaults.
            endRestartGroup.d = new OsmMapUpdateScope(cameraState, data, sourceUrl, onMapMove, actualModifier,
                    actualBox, allowOffline, darkTheme, changed, defaults);
        }
    }
}
