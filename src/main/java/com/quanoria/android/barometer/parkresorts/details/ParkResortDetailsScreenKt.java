/*
 * Builds a park resort's detail screen, a map of the selected trails above a list of all trails,
 * and binds it to ParkResortDetailsViewModel. ParkResortDetailsRoute gets a view model, resolving
 * one from the current ViewModelStoreOwner when the caller passes none, and reads its ui state. It
 * wraps the trail-click and select-all actions around that view model and hands everything to
 * ParkResortDetailsScreen, which passes it on to ParkResortDetailsContent; each trail row is drawn
 * by ParkTrailRow. Every function packs per-parameter change info into 3-bit slots of an int and
 * stores a restart object built from its own arguments.
 */
package com.quanoria.android.barometer.parkresorts.details;

import android.content.Context;

import androidx.compose.foundation.e_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.r_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.u0_2;
import androidx.compose.foundation.layout.u_2;
import androidx.compose.foundation.layout.x0_2;
import androidx.compose.material3.d_2;
import androidx.compose.material3.r1_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.p1_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.ui.draw.g_2;
import androidx.compose.ui.graphics.vector.c0_2;
import androidx.compose.ui.l_2;
import androidx.compose.ui.layout.j0_2;
import androidx.compose.ui.o_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.j1_2;
import androidx.lifecycle.j_2;
import androidx.lifecycle.v_2;

import com.google.android.gms.internal.consent_sdk.b0_2;
import com.google.android.gms.internal.consent_sdk.g0_2;
import com.google.android.gms.internal.wearable.v0_2;

import com.quanoria.android.apps.map.MapComposablesKt;
import com.tallelix.coreui.extension.LifecycleEventEffect;

import alignment.Alignments;
import di.Scope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import mapstate.MapData;
import app.trails.model.ParkResortDetails;
import app.trails.model.Trail;
import viewmodel.CreationExtras;
import viewmodel.EmptyCreationExtras;

import java.util.ArrayList;

public abstract class ParkResortDetailsScreenKt {

    /**
     * defaults holds one bit per optional argument (1 onBackClicked, 2 onGoToPremium, 4 modifier,
     * 8 model). changed holds 3-bit slots at 0xe, 0x70, 0x380 and 0x1c00 in that same order.
     */
    public static final void ParkResortDetailsRoute(Function0 onBackClicked,
                                                    Function0 onGoToPremium,
                                                    o_2 modifier,
                                                    ParkResortDetailsViewModel model,
                                                    k_2 composer,
                                                    int changed,
                                                    int defaults) {
        v0_2.n(onBackClicked, "onBackClicked");
        v0_2.n(onGoToPremium, "onGoToPremium");
        androidx.compose.runtime.o_2 startRestartGroup = (androidx.compose.runtime.o_2) composer;
        startRestartGroup.X(1737184774);
        int dirty;
        // onBackClicked's slot: a set default bit writes 6. A caller slot left at zero becomes 4
        // when i(onBackClicked) is true and 2 otherwise. Any other caller value is kept unchanged.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (startRestartGroup.i(onBackClicked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same rule for onGoToPremium, shifted into slot 0x70 (0x30 for a default, 32 or 16
        // after comparison).
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= startRestartGroup.i(onGoToPremium) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        o_2 currentModifier;
        // currentModifier starts as the passed modifier in all three branches. It is swapped for
        // l_2.c only at 110-111, when bit 4 is set and the full path runs.
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            currentModifier = modifier;
            dirty |= startRestartGroup.g(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int modelDefault = defaults & 8;
        // With the model defaulted, 0x400 fills the model slot before the skip test.
        int flags = modelDefault != 0 ? dirty | 0x400 : dirty;
        ParkResortDetailsViewModel parkResortDetailsViewModel;
        // The mask 0x16db keeps bit 0 and the two bits around each slot boundary. If every slot
        // was reported as 2, 0x10, 0x80 and 0x400, flags is 0x492 = 1170 and the body can be
        // skipped. This happens only when the model is also defaulted and A() returns true.
        if (modelDefault == 8 && (flags & 0x16db) == 1170 && startRestartGroup.A()) {
            startRestartGroup.P();
            parkResortDetailsViewModel = model;
        } else {
            startRestartGroup.R();
            // When changed bit 0 is set and z() is false, the passed model is kept as is. The
            // model slot is cleared if it was defaulted.
            if ((changed & 1) != 0 && !startRestartGroup.z()) {
                startRestartGroup.P();
                if (modelDefault != 0) {
                    flags &= ~0x1c00;
                }
                parkResortDetailsViewModel = model;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = l_2.c;
                }
                // Only a defaulted model is resolved here; a passed model is used directly.
                if (modelDefault != 0) {
                    // Resolve the view model from the current ViewModelStoreOwner
                    startRestartGroup.W(1890788296);
                    j1_2 owner = androidx.lifecycle.viewmodel.compose.a_2.a(startRestartGroup);
                    // Without an owner there is nothing to scope the view model to, so composition
                    // fails with this message.
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    Scope scope = b0_2.s(owner, startRestartGroup);
                    startRestartGroup.W(1729797275);
                    // Creation extras come from the owner when it is a j_2, and from
                    // EmptyCreationExtras otherwise.
                    CreationExtras extras = owner instanceof j_2 ? ((j_2) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
                    parkResortDetailsViewModel = (ParkResortDetailsViewModel) c0_2.h(ParkResortDetailsViewModel.class, owner, scope,
                            extras, startRestartGroup, false, false);
                    // The resolved model was not supplied by the caller, so its slot bits are
                    // dropped rather than forwarded.
                    flags &= ~0x1c00;
                } else {
                    parkResortDetailsViewModel = model;
                }
            }
            startRestartGroup.s();
            v_2 lifecycleOwner = (v_2) startRestartGroup.l(androidx.lifecycle.compose.b_2.a);
            Context localContext = (Context) startRestartGroup.l(AndroidCompositionLocals_androidKt.b);
            // The current value of the view model's ui state is read on each run of this branch
            // and passed down as plain data.
            ParkResortDetails uiState = (ParkResortDetails) androidx.lifecycle.compose.a_2.b(parkResortDetailsViewModel.getUiState(), startRestartGroup).getValue();
            // Both action objects are built anew on every run and bound to the view model resolved
            // above.
            ParkResortDetailsTrailClick onClick = new ParkResortDetailsTrailClick(parkResortDetailsViewModel);
            ParkResortDetailsSelectAllClick onSelectAll = new ParkResortDetailsSelectAllClick(parkResortDetailsViewModel);
            // Shifting by 9 moves each slot three places. onBackClicked 0xe becomes 0x1c00,
            // onGoToPremium 0x70 becomes 0xe000 and modifier 0x380 becomes 0x70000, which are
            // their slots in ParkResortDetailsScreen. The added 8 fills the data slot, while the
            // onClick and onSelectAll slots stay zero.
            int shifted = flags << 9;
            ParkResortDetailsScreen(uiState, onClick, onSelectAll, onBackClicked, onGoToPremium, currentModifier, startRestartGroup,
                    shifted & 0x1c00 | 8 | 0xe000 & shifted | shifted & 0x70000, 0);
            // The observer wraps the lifecycle owner read at 132 from
            // androidx.lifecycle.compose.b_2.a.
            LifecycleEventEffect.OnLifecycleEvent(new ParkResortDetailsLifecycleObserver(lifecycleOwner), startRestartGroup, 0);
        }

        // The restart object keeps the caller's original changed and defaults together with the
        // resolved view model, so a rerun reuses that model instead of resolving it again.
        v1_2 endRestartGroup = startRestartGroup.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ParkResortDetailsRouteRestart(onBackClicked, onGoToPremium, currentModifier,
                    parkResortDetailsViewModel, changed, defaults);
        }
    }

    /**
     * The top bar receives data and onBackClicked. The body receives the modifier, data and the
     * three remaining callbacks.
     */
    public static final void ParkResortDetailsScreen(ParkResortDetails data,
                                                     Function1 onClick,
                                                     Function0 onSelectAll,
                                                     Function0 onBackClicked,
                                                     Function0 onGoToPremium,
                                                     o_2 modifier,
                                                     k_2 composer,
                                                     int changed,
                                                     int defaults) {
        v0_2.n(onClick, "onClick");
        v0_2.n(onSelectAll, "onSelectAll");
        v0_2.n(onBackClicked, "onBackClicked");
        v0_2.n(onGoToPremium, "onGoToPremium");
        androidx.compose.runtime.o_2 startRestartGroup = (androidx.compose.runtime.o_2) composer;
        startRestartGroup.X(-1148443122);
        o_2 currentModifier;
        // modifier is the sixth parameter, so its default bit is 0x20 and the default value is
        // l_2.c.
        if ((defaults & 0x20) != 0) {
            currentModifier = l_2.c;
        } else {
            currentModifier = modifier;
        }
        // Each lambda is wrapped by v0_2.X under its own fixed integer key together with
        // startRestartGroup.
        r1_2.a(null,
                v0_2.X(-1815804214, new ParkResortDetailsTopBar(data, onBackClicked), startRestartGroup),
                null, null, null, 0, 0L, 0L, null,
                v0_2.X(-1067864801,
                        new ParkResortDetailsScaffoldContent(currentModifier, data, onClick, onSelectAll, onGoToPremium),
                        startRestartGroup), startRestartGroup, 805306416, 509);

        // currentModifier is stored after default substitution, so a rerun sees the resolved
        // modifier.
        v1_2 endRestartGroup = startRestartGroup.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ParkResortDetailsScreenRestart(data, onClick, onSelectAll, onBackClicked,
                    onGoToPremium, currentModifier, changed, defaults);
        }
    }

    /**
     * The click object captures this row's Trail, so onClick receives the clicked trail rather
     * than an index.
     */
    public static final void ParkTrailRow(Trail data, Function1 onClick, o_2 modifier, k_2 composer, int changed, int defaults) {
        v0_2.n(data, "data");
        v0_2.n(onClick, "onClick");
        androidx.compose.runtime.o_2 startRestartGroup = (androidx.compose.runtime.o_2) composer;
        startRestartGroup.X(1747555052);
        // modifier is the third parameter, so bit 4 marks it as defaulted.
        if ((defaults & 4) != 0) {
            modifier = l_2.c;
        }
        // Unselected trails are drawn faded
        d_2.c(g_2.a(e_2.l(modifier, false, null, new ParkTrailRowClick(onClick, data), 7),
                        data.isSelected ? 1.0F : 0.3F), null,
                d_2.j(androidx.compose.ui.graphics.v_2.f, androidx.compose.ui.graphics.v_2.b, startRestartGroup), d_2.k(24), null,
                v0_2.X(887729886, new ParkTrailRowContent(data), startRestartGroup), startRestartGroup, 196608, 18);

        v1_2 endRestartGroup = startRestartGroup.t();
        if (endRestartGroup != null) {
            // The restart object stores the modifier parameter, which was already replaced by
            // l_2.c when it was defaulted.
            endRestartGroup.d = new ParkTrailRowRestart(data, onClick, modifier, changed, defaults);
        }
    }

    /**
     * Nodes nest as outer column, then map box, then list column holding the header row and the
     * lazy trail list. defaults bit 0x10 is the fifth parameter, modifier.
     */
    public static final void ParkResortDetailsContent(ParkResortDetails data,
                                                      Function1 onClick,
                                                      Function0 onSelectAll,
                                                      Function0 onGoToPremium,
                                                      o_2 modifier,
                                                      k_2 composer,
                                                      int changed,
                                                      int defaults) {
        v0_2.n(data, "data");
        v0_2.n(onClick, "onClick");
        v0_2.n(onSelectAll, "onSelectAll");
        v0_2.n(onGoToPremium, "onGoToPremium");
        androidx.compose.runtime.o_2 startRestartGroup = (androidx.compose.runtime.o_2) composer;
        startRestartGroup.X(990077014);
        l_2 companion = l_2.c;
        o_2 currentModifier;
        if ((defaults & 0x10) != 0) {
            currentModifier = companion;
        } else {
            currentModifier = modifier;
        }

        // Outer column
        o_2 columnModifier = x0_2.e(currentModifier);
        // Children are arranged from the top and aligned to the start.
        androidx.compose.foundation.layout.d_2 top = i_2.c;
        androidx.compose.ui.e_2 start = Alignments.start;
        s_2 columnPolicy = r_2.a(top, start, startRestartGroup, 0);
        // P is read before the node is set up and compared at 253 with the stored K() value.
        int columnHash = startRestartGroup.P;
        p1_2 columnLocals = startRestartGroup.n();
        o_2 columnMaterialized = androidx.compose.ui.j_2.e(startRestartGroup, columnModifier);
        androidx.compose.ui.node.g_2.W.getClass();
        Function0 constructor = androidx.compose.ui.node.f_2.b;
        // The applier check is computed once and reused for every node below. When it fails, the
        // method ends with an exception instead of emitting the node.
        boolean hasApplier = startRestartGroup.a instanceof androidx.compose.runtime.e_2;
        if (!hasApplier) {
            g0_2.E();
            throw null;
        }
        // Each node in this method follows the same sequence: Z(), then m(constructor) when O is
        // set or i0() otherwise. It then sets the measure policy, then the locals, then the hash,
        // then the materialized modifier.
        startRestartGroup.Z();
        if (startRestartGroup.O) {
            startRestartGroup.m(constructor);
        } else {
            startRestartGroup.i0();
        }
        Function2 setMeasurePolicy = androidx.compose.ui.node.f_2.f;
        rk.a_2.m0(startRestartGroup, columnPolicy, setMeasurePolicy);
        Function2 setLocals = androidx.compose.ui.node.f_2.e;
        rk.a_2.m0(startRestartGroup, columnLocals, setLocals);
        Function2 setHash = androidx.compose.ui.node.f_2.i;
        // The hash is rewritten only when O is set or the stored value differs from columnHash.
        if (startRestartGroup.O || !v0_2.d(startRestartGroup.K(), columnHash)) {
            android.support.v4.media.session.a_2.v(columnHash, startRestartGroup, columnHash, setHash);
        }
        Function2 setModifier = androidx.compose.ui.node.f_2.c;
        rk.a_2.m0(startRestartGroup, columnMaterialized, setModifier);
        // columnScope is kept for the list column's modifier at 302.
        u_2 columnScope = u_2.a;

        // Map box in the upper half
        o_2 mapModifier = g_2.c(x0_2.c(companion, 0.5F));
        // The map box aligns its content to the top start.
        j0_2 boxPolicy = androidx.compose.foundation.layout.n_2.e(Alignments.topStart, false);
        int boxHash = startRestartGroup.P;
        p1_2 boxLocals = startRestartGroup.n();
        o_2 boxMaterialized = androidx.compose.ui.j_2.e(startRestartGroup, mapModifier);
        if (!hasApplier) {
            g0_2.E();
            throw null;
        }
        startRestartGroup.Z();
        if (startRestartGroup.O) {
            startRestartGroup.m(constructor);
        } else {
            startRestartGroup.i0();
        }
        rk.a_2.m0(startRestartGroup, boxPolicy, setMeasurePolicy);
        rk.a_2.m0(startRestartGroup, boxLocals, setLocals);
        if (startRestartGroup.O || !v0_2.d(startRestartGroup.K(), boxHash)) {
            android.support.v4.media.session.a_2.v(boxHash, startRestartGroup, boxHash, setHash);
        }
        rk.a_2.m0(startRestartGroup, boxMaterialized, setModifier);
        // Map data of the selected trails only
        Iterable allTrails = (Iterable) data.trails;
        // Trails keep their list order. A trail is skipped if it is unselected or has no mapData.
        // Example: A selected with data, B unselected, C selected with null data gives
        // [A.mapData]. An empty trail list still shows the map, with no data.
        ArrayList destination = new ArrayList<>();
        for (Trail trail : (Iterable<Trail>) allTrails) {
            MapData mapData;
            if (trail.isSelected) {
                mapData = trail.mapData;
            } else {
                mapData = null;
            }
            if (mapData != null) {
                destination.add(mapData);
            }
        }
        // onGoToPremium is showMap's fourth argument, so its slot 0x1c00 in changed is forwarded
        // unchanged.
        MapComposablesKt.showMap(g_2.c(companion), false, false, onGoToPremium, false, null, null, null, null, true,
                null, null, null, destination, null, false, false, null, true, null, null, null, startRestartGroup,
                changed & 0x1c00 | 0x30c001b6, 100667392, 0, 3923312);
        // Closes the map box, so the list column becomes the outer column's second child.
        startRestartGroup.r(true);

        // Trail list column
        o_2 listModifier = t_2.a(columnScope, companion, 1.0F);
        s_2 listPolicy = r_2.a(i_2.c, start, startRestartGroup, 0);
        int listHash = startRestartGroup.P;
        p1_2 listLocals = startRestartGroup.n();
        o_2 listMaterialized = androidx.compose.ui.j_2.e(startRestartGroup, listModifier);
        androidx.compose.ui.node.g_2.W.getClass();
        // The same constructor and setters are re-read here and reused for the header row at 343.
        Function0 listConstructor = androidx.compose.ui.node.f_2.b;
        if (!hasApplier) {
            g0_2.E();
            throw null;
        }
        startRestartGroup.Z();
        if (startRestartGroup.O) {
            startRestartGroup.m(listConstructor);
        } else {
            startRestartGroup.i0();
        }
        Function2 listSetMeasurePolicy = androidx.compose.ui.node.f_2.f;
        rk.a_2.m0(startRestartGroup, listPolicy, listSetMeasurePolicy);
        Function2 listSetLocals = androidx.compose.ui.node.f_2.e;
        rk.a_2.m0(startRestartGroup, listLocals, listSetLocals);
        Function2 listSetHash = androidx.compose.ui.node.f_2.i;
        if (startRestartGroup.O || !v0_2.d(startRestartGroup.K(), listHash)) {
            android.support.v4.media.session.a_2.v(listHash, startRestartGroup, listHash, listSetHash);
        }
        Function2 listSetModifier = androidx.compose.ui.node.f_2.c;
        rk.a_2.m0(startRestartGroup, listMaterialized, listSetModifier);

        // Header row with the "select all" button
        o_2 headerModifier = androidx.compose.foundation.layout.j_2.q(androidx.compose.foundation.layout.j_2.s(x0_2.g(companion), 0.0F,
                0.0F, 32, 0.0F, 11), 0.0F, 10, 1);
        // The header row lays its children out with i_2.b and centers them vertically.
        u0_2 rowPolicy = t0_2.a(i_2.b, Alignments.centerVertically, startRestartGroup, 6);
        int rowHash = startRestartGroup.P;
        p1_2 rowLocals = startRestartGroup.n();
        o_2 rowMaterialized = androidx.compose.ui.j_2.e(startRestartGroup, headerModifier);
        if (!hasApplier) {
            g0_2.E();
            throw null;
        }
        startRestartGroup.Z();
        if (startRestartGroup.O) {
            startRestartGroup.m(listConstructor);
        } else {
            startRestartGroup.i0();
        }
        rk.a_2.m0(startRestartGroup, rowPolicy, listSetMeasurePolicy);
        rk.a_2.m0(startRestartGroup, rowLocals, listSetLocals);
        if (startRestartGroup.O || !v0_2.d(startRestartGroup.K(), rowHash)) {
            android.support.v4.media.session.a_2.v(rowHash, startRestartGroup, rowHash, listSetHash);
        }
        rk.a_2.m0(startRestartGroup, rowMaterialized, listSetModifier);
        // The cached select-all action lives in its own group, started here and ended at 361.
        startRestartGroup.V(-1457255560);
        // onSelectAll's slot is 0x380. If the slot is 0, 0x180 > 256 and g(onSelectAll) decides.
        // If it is 0x100, the second test rebuilds. If it is 0x80 or 0x180, the cached object is
        // kept.
        int invalid = (changed & 0x380 ^ 0x180) > 256 && startRestartGroup.g(onSelectAll) || (changed & 0x180) == 256 ? 1 : 0;
        Object remembered = startRestartGroup.K();
        // A new action is stored when it is invalid or nothing is cached yet (j_2.a).
        if (invalid != 0 || remembered == androidx.compose.runtime.j_2.a) {
            remembered = new ParkResortDetailsSelectAllAction(onSelectAll);
            startRestartGroup.f0(remembered);
        }
        Function0 onSelectAllClick = (Function0) remembered;
        startRestartGroup.r(false);
        // The button's content is the shared selectAllButtonContent from
        // ParkResortDetailsComposables.
        d_2.g(onSelectAllClick, null, false, null, null, null, null, null, null, ParkResortDetailsComposables.selectAllButtonContent,
                startRestartGroup, 805306368, 510);
        // Closes the header row so the lazy list becomes its sibling inside the list column.
        startRestartGroup.r(true);
        // Items come from ParkTrailListItems built from data and onClick, spaced by i_2.g(8).
        androidx.compose.foundation.lazy.b_2.a(companion, null, null, false, i_2.g(8), null, null, false,
                new ParkTrailListItems(data, onClick), startRestartGroup, 24582, 238);
        // These two r(true) calls close the list column and then the outer column, in reverse of
        // their opening order.
        startRestartGroup.r(true);
        startRestartGroup.r(true);

        v1_2 endRestartGroup = startRestartGroup.t();
        if (endRestartGroup != null) {
            // The restart object keeps currentModifier with its default already applied, along
            // with the original changed and defaults.
            endRestartGroup.d = new ParkResortDetailsContentRestart(data, onClick, onSelectAll, onGoToPremium,
                    currentModifier, changed, defaults);
        }
    }
}
