/*
 * Jetpack Compose UI for the quick rides screen. QuickRidesRoute takes a QuickRidesViewModel or
 * looks one up, reads the current value of its uiState, hands it to QuickRidesScreen and registers
 * a lifecycle effect. QuickRidesScreen passes top bar and body lambdas built from that state to
 * r1_2.a, QuickRidesContent hands the list to b_2.a through QuickRidesLazyContent, and
 * QuickRideItem lays out four SingleQuickRideItem cells for one ride. Each function opens a group
 * keyed by a fixed number with X, and at the end stores a recomposer object built from its own
 * arguments on the scope returned by t(), when that scope is not null.
 */
package com.quanoria.android.apps.activitydetailsquickrides;

import alignment.Alignments;

import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.r_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.u0_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.foundation.layout.x0_2;
import androidx.compose.material3.h2;
import androidx.compose.material3.m2_2;
import androidx.compose.material3.o2_2;
import androidx.compose.material3.r1_2;
import androidx.compose.runtime.e_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.i1_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.p1_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.draw.g_2;
import androidx.compose.ui.graphics.vector.c0_2;
import androidx.compose.ui.l_2;
import androidx.compose.ui.layout.s_2;
import androidx.compose.ui.text.k0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import com.quanoria.android.apps.roomtrip.dao.TextSizes;
import com.google.android.gms.internal.consent_sdk.b0_2;
import com.google.android.gms.internal.consent_sdk.g0_2;
import com.google.android.gms.internal.wearable.v0_2;
import com.tallelix.coreui.extension.LifecycleEventEffect;

import drawables.Drawables;
import extras.EmptyViewModelExtras;
import extras.ViewModelExtras;
import composition.EmptyMarker;
import nodes.NodeUpdater;
import images.ImageResources;
import app.ui.quickride.QuickRideUiState;
import scaling.ContentScales;
import strings.StringRes;
import viewmodels.ViewModelFactory;

import java.util.List;
import java.util.Locale;

import kotlin.Pair;

import ph.n_2;

public abstract class QuickRidesScreenKt {
    /**
     * Draws one ride summary as an outer row with a painted background holding two nested rows,
     * the innermost with four equal cells for time, distance, max speed and average speed.
     */
    public static final void QuickRideItem(QuickRideUiState quickRide, androidx.compose.ui.o_2 modifier, k_2 composer, int changed, int defaults) {
        v0_2.n(quickRide, "data");
        o_2 composerImpl = (o_2) composer;
        composerImpl.X(-803432479);
        // The flags for quickRide become changed | 6 when bit 1 of defaults is set, or 4 or 2 from
        // composerImpl.g(quickRide) when changed has no bits in 0xe. If the result masked with 0xb
        // equals 2 and A() is true, only P() runs and nothing is emitted; for example, changed 0
        // with g false gives 2.
        if ((((defaults & 1) != 0 ? changed | 6 : (changed & 0xe) == 0 ? (composerImpl.g(quickRide) ? 4 : 2) | changed : changed) & 0xb) == 2 && composerImpl.A()) {
            composerImpl.P();
        } else {
            int defaultModifier = defaults & 2;
            l_2 companion = l_2.c;
            // Bit 2 of defaults means no modifier was given, so the empty companion l_2.c is used
            // instead.
            androidx.compose.ui.o_2 itemModifier = defaultModifier != 0 ? companion : modifier;
            composerImpl.V(-709873756);
            Object rememberedUnit = composerImpl.K();
            EmptyMarker empty = j_2.a;
            // On a first pass the slot holds the empty marker and a value is built by a_2.k(0L,
            // composerImpl); on later passes the slot's existing value becomes expandedState.
            i1_2 expandedState = (i1_2) (rememberedUnit == empty ? android.support.v4.media.session.a_2.k(0L, composerImpl) : rememberedUnit);
            composerImpl.r(false);
            androidx.compose.ui.o_2 contentModifier = androidx.compose.foundation.layout.j_2.q(companion, 0.0F, 6, 1);
            float spacing = 8;
            androidx.compose.ui.o_2 contentModifier2 = g_2.i(contentModifier, spacing, null, 30);
            composerImpl.V(-709867906);
            Object rememberedValue = composerImpl.K();
            // The callback is built only while the slot is empty and is then handed to f0, so a
            // new QuickRideItemSizeChanged bound to expandedState is not made on every pass.
            if (rememberedValue == empty) {
                rememberedValue = new QuickRideItemSizeChanged(expandedState);
                composerImpl.f0(rememberedValue);
            }
            kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) rememberedValue;
            composerImpl.r(false);
            // The size-change callback is attached with s_2.n before the painter background, which
            // is drawn from Drawables.quick_ride_enlarged_without_black_bg with
            // ContentScales.backgroundScale.
            androidx.compose.ui.o_2 contentModifier4 = g_2.g(s_2.n(contentModifier2, function1), ImageResources.painter(Drawables.quick_ride_enlarged_without_black_bg, composerImpl, 0), null,
                    ContentScales.backgroundScale, 0.0F, null, 54);
            androidx.compose.foundation.layout.c_2 rowArrangement = i_2.a;
            androidx.compose.ui.f_2 rowAlignment = Alignments.top;
            u0_2 measurePolicy = t0_2.a(rowArrangement, rowAlignment, composerImpl, 0);
            int hash = composerImpl.P;
            p1_2 localMap = composerImpl.n();
            androidx.compose.ui.o_2 composed = androidx.compose.ui.j_2.e(composerImpl, contentModifier4);
            ph.a_2 constructor = androidx.compose.ui.node.f_2.b;
            // Every node emitted here needs the applier held in composerImpl.a to be an e_2;
            // otherwise g0_2.E() is called, and if it returns, throw null raises a
            // NullPointerException.
            boolean hasApplier = composerImpl.a instanceof e_2;
            if (!hasApplier) {
                g0_2.E();
                throw null;
            }
            composerImpl.Z();
            // When O is true a node is made with the shared constructor; otherwise i0() is called
            // instead.
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.i0();
            }
            n_2 setMeasurePolicy = androidx.compose.ui.node.f_2.f;
            // The node gets, in this order, its measure policy, the local map, the composite key
            // hash, and last the composed modifier.
            NodeUpdater.set(composerImpl, measurePolicy, setMeasurePolicy);
            n_2 setLocalMap = androidx.compose.ui.node.f_2.e;
            NodeUpdater.set(composerImpl, localMap, setLocalMap);
            n_2 setCompositeKeyHash = androidx.compose.ui.node.f_2.i;
            // modifier is overwritten with the resolved value so the recomposer at the end
            // receives l_2.c rather than the argument when defaults marked it.
            modifier = itemModifier;
            // The key hash is written only when O is true or the slot's value differs from hash.
            if (composerImpl.O || !v0_2.d(composerImpl.K(), hash)) {
                android.support.v4.media.session.a_2.v(hash, composerImpl, hash, setCompositeKeyHash);
            }
            n_2 setModifier = androidx.compose.ui.node.f_2.c;
            NodeUpdater.set(composerImpl, composed, setModifier);
            // The second row's modifier comes from x0_2.g on the companion followed by two j_2.q
            // calls, the first using spacing.
            androidx.compose.ui.o_2 start = androidx.compose.foundation.layout.j_2.q(androidx.compose.foundation.layout.j_2.q(x0_2.g(companion), spacing,
                    0.0F, 2), 0.0F, 10, 1);
            // The emit sequence repeats for the second row, reusing the same arrangement, top
            // alignment, constructor and setters.
            u0_2 measurePolicy2 = t0_2.a(rowArrangement, rowAlignment, composerImpl, 0);
            int hash2 = composerImpl.P;
            p1_2 localMap2 = composerImpl.n();
            androidx.compose.ui.o_2 composed2 = androidx.compose.ui.j_2.e(composerImpl, start);
            if (!hasApplier) {
                g0_2.E();
                throw null;
            }
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.i0();
            }
            NodeUpdater.set(composerImpl, measurePolicy2, setMeasurePolicy);
            NodeUpdater.set(composerImpl, localMap2, setLocalMap);
            if (composerImpl.O || !v0_2.d(composerImpl.K(), hash2)) {
                android.support.v4.media.session.a_2.v(hash2, composerImpl, hash2, setCompositeKeyHash);
            }
            NodeUpdater.set(composerImpl, composed2, setModifier);
            // The third row uses the plain companion modifier and holds the four cells.
            u0_2 measurePolicy3 = t0_2.a(rowArrangement, rowAlignment, composerImpl, 0);
            int hash3 = composerImpl.P;
            p1_2 localMap3 = composerImpl.n();
            androidx.compose.ui.o_2 composed3 = androidx.compose.ui.j_2.e(composerImpl, companion);
            if (!hasApplier) {
                g0_2.E();
                throw null;
            }
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.i0();
            }
            NodeUpdater.set(composerImpl, measurePolicy3, setMeasurePolicy);
            NodeUpdater.set(composerImpl, localMap3, setLocalMap);
            if (composerImpl.O || !v0_2.d(composerImpl.K(), hash3)) {
                android.support.v4.media.session.a_2.v(hash3, composerImpl, hash3, setCompositeKeyHash);
            }
            NodeUpdater.set(composerImpl, composed3, setModifier);
            w0_2 rowScope = w0_2.a;
            // Each cell's modifier comes from v0_2.a(rowScope, companion, 0.25F), and four
            // quarters sum to 1.0. The time cell has no subtitle and passes 384, whose 0x180 bits
            // stop SingleQuickRideItem from calling g on subtitle.
            SingleQuickRideItem(g0_2.f0(StringRes.time, composerImpl), quickRide.time, null, androidx.compose.foundation.layout.v0_2.a(rowScope, companion, 0.25F), composerImpl, 384,
                    0);
            String timeString = g0_2.f0(StringRes.distance, composerImpl);
            Pair distance = quickRide.distance;
            // The Pair's first part is shown as the value and its second as the subtitle; both are
            // cast to String, so a Pair holding other types throws ClassCastException.
            SingleQuickRideItem(timeString, (String) distance.getFirst(), (String) distance.getSecond(),
                    androidx.compose.foundation.layout.v0_2.a(rowScope, companion, 0.25F), composerImpl, 0, 0);
            String timeString2 = g0_2.f0(StringRes.max_speed, composerImpl);
            Pair maxSpeed = quickRide.maxSpeed;
            SingleQuickRideItem(timeString2, (String) maxSpeed.getFirst(), (String) maxSpeed.getSecond(),
                    androidx.compose.foundation.layout.v0_2.a(rowScope, companion, 0.25F), composerImpl, 0, 0);
            String timeString3 = g0_2.f0(StringRes.avg_speed, composerImpl);
            Pair avgSpeed = quickRide.avgSpeed;
            SingleQuickRideItem(timeString3, (String) avgSpeed.getFirst(), (String) avgSpeed.getSecond(),
                    androidx.compose.foundation.layout.v0_2.a(rowScope, companion, 0.25F), composerImpl, 0, 0);
            // There is one r(true) for each of the three Z() calls above.
            composerImpl.r(true);
            composerImpl.r(true);
            composerImpl.r(true);
        }
        // This runs on both the skip branch and the emit branch.
        v1_2 updateScope = composerImpl.t();
        if (updateScope != null) {
            updateScope.d = new QuickRideItemRecomposer(quickRide, modifier, changed, defaults);
        }
    }

    /**
     * Shows the ride list. modifier falls back to l_2.c when bit 2 of defaults is set; no flags
     * are checked, so the list call is made on every pass.
     */
    public static final void QuickRidesContent(List data, androidx.compose.ui.o_2 modifier, k_2 composer, int changed, int defaults) {
        v0_2.n(data, "data");
        o_2 composerImpl = (o_2) composer;
        composerImpl.X(-1648981741);
        androidx.compose.ui.o_2 contentModifier;
        if ((defaults & 2) != 0) {
            contentModifier = l_2.c;
        } else {
            contentModifier = modifier;
        }
        // changed >> 3 & 0xe moves the bits of changed at 0x70 down to 0xe, since contentModifier
        // is the first argument; for example, changed 0x30 gives 6.
        androidx.compose.foundation.lazy.b_2.a(contentModifier, null, null, false, null, null, null, false,
                new QuickRidesLazyContent(data), composerImpl, changed >> 3 & 0xe, 254);
        v1_2 updateScope = composerImpl.t();
        if (updateScope != null) {
            updateScope.d = new QuickRidesContentRecomposer(data, contentModifier, changed, defaults);
        }
    }

    /**
     * Connects the view model to the screen. When model is defaulted it is looked up from the
     * current store owner, and its uiState value drives QuickRidesScreen.
     */
    public static final void QuickRidesRoute(kotlin.jvm.functions.Function0 onBack, androidx.compose.ui.o_2 modifier, QuickRidesViewModel model, k_2 composer, int changed, int defaults) {
        v0_2.n(onBack, "onBack");
        o_2 composerImpl = (o_2) composer;
        composerImpl.X(-372841207);
        int i2;
        // i2 gathers three flag bits per parameter: onBack in 0xe, modifier in 0x70 and model in
        // 0x380. A defaulted parameter is marked 6, 0x30 or 0x80; the others are checked with i or
        // g, giving the higher value when the call returns true.
        if ((defaults & 1) != 0) {
            i2 = changed | 6;
        } else if ((changed & 0xe) == 0) {
            i2 = (composerImpl.i(onBack) ? 4 : 2) | changed;
        } else {
            i2 = changed;
        }
        int i6 = defaults & 2;
        if (i6 != 0) {
            i2 |= 0x30;
        } else if ((changed & 0x70) == 0) {
            i2 |= composerImpl.g(modifier) ? 32 : 16;
        }
        int i7 = defaults & 4;
        if (i7 != 0) {
            i2 |= 0x80;
        }
        androidx.compose.ui.o_2 routeModifier;
        // Skipping needs a defaulted model, masked flags equal to 146 and A() true, so a model
        // supplied by the caller always leads to the body.
        if (i7 == 4 && (i2 & 0x2db) == 146 && composerImpl.A()) {
            composerImpl.P();
            routeModifier = modifier;
        } else {
            composerImpl.R();
            // When bit 1 of changed is set and z() is false, P() is called, no default is applied
            // and only model's flag bits are cleared.
            if ((changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.P();
                if (i7 != 0) {
                    i2 &= ~0x380;
                }
            } else {
                if (i6 != 0) {
                    modifier = l_2.c;
                }
                if (i7 != 0) {
                    composerImpl.W(1890788296);
                    // A store owner is required here; without one the lookup fails at once with
                    // IllegalStateException.
                    androidx.lifecycle.j1_2 viewModelStoreOwner = androidx.lifecycle.viewmodel.compose.a_2.a(composerImpl);
                    if (viewModelStoreOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    ViewModelFactory creationCallback = b0_2.s(viewModelStoreOwner, composerImpl);
                    composerImpl.W(1729797275);
                    // Extras come from the owner's getDefaultViewModelCreationExtras when it is a
                    // j_2, and otherwise from EmptyViewModelExtras; both go to c0_2.h along with
                    // the factory from b0_2.s.
                    ViewModelExtras extras = viewModelStoreOwner instanceof androidx.lifecycle.j_2
                            ? ((androidx.lifecycle.j_2) viewModelStoreOwner).getDefaultViewModelCreationExtras() : EmptyViewModelExtras.INSTANCE;
                    model = (QuickRidesViewModel) c0_2.h(QuickRidesViewModel.class, viewModelStoreOwner, creationCallback, extras, composerImpl, false, false);
                    // model's flag bits are cleared because its value now comes from the lookup,
                    // not from the caller.
                    i2 &= ~0x380;
                }
            }
            // s() closes the section opened by R() above.
            composerImpl.s();
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.l(androidx.lifecycle.compose.b_2.a);
            QuickRidesUiState state = (QuickRidesUiState) androidx.lifecycle.compose.a_2.b(model.uiState, composerImpl).getValue();
            // Shifting left by 3 moves onBack's bits from 0xe to 0x70 and modifier's from 0x70 to
            // 0x380, matching their second and third places in QuickRidesScreen, and leaves the
            // state slot at 0; for example, i2 = 0x36 gives 0x30 | 0x180.
            int shifted = i2 << 3;
            routeModifier = modifier;
            QuickRidesScreen(state, onBack, routeModifier, composerImpl, shifted & 0x70 | shifted & 0x380, 0);
            // lifecycleOwner, read with composerImpl.l(b_2.a) before the screen call, is wrapped
            // in QuickRidesRouteLifecycleEvent for OnLifecycleEvent.
            LifecycleEventEffect.OnLifecycleEvent(new QuickRidesRouteLifecycleEvent(lifecycleOwner), composerImpl, 0);
        }
        // model2 holds the model after any lookup, so the recomposer receives the instance found
        // here.
        QuickRidesViewModel model2 = model;
        v1_2 updateScope = composerImpl.t();
        if (updateScope != null) {
            updateScope.d = new QuickRidesRouteRecomposer(onBack, routeModifier, model2, changed, defaults);
        }
    }

    /**
     * Builds the screen frame: the state goes to both the top bar and the body lambdas, onBack to
     * the top bar only, and screenModifier to the body.
     */
    public static final void QuickRidesScreen(QuickRidesUiState state, kotlin.jvm.functions.Function0 onBack, androidx.compose.ui.o_2 modifier, k_2 composer, int changed, int defaults) {
        v0_2.n(state, "state");
        v0_2.n(onBack, "onBack");
        o_2 composerImpl = (o_2) composer;
        composerImpl.X(1559644929);
        int i;
        if ((defaults & 1) != 0) {
            i = changed | 6;
        } else if ((changed & 0xe) == 0) {
            i = (composerImpl.g(state) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((defaults & 2) != 0) {
            i |= 0x30;
        } else if ((changed & 0x70) == 0) {
            i |= composerImpl.i(onBack) ? 32 : 16;
        }
        // The modifier flag is 0x180 when defaulted, or 256 or 128 from g(modifier) when changed
        // has no bits in 0x380. screenModifier is swapped to l_2.c only after the skip check, so a
        // skipped pass keeps the argument.
        int defaultModifier = defaults & 4;
        androidx.compose.ui.o_2 screenModifier;
        if (defaultModifier != 0) {
            i |= 0x180;
            screenModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            screenModifier = modifier;
            i |= composerImpl.g(modifier) ? 256 : 128;
        } else {
            screenModifier = modifier;
        }
        // With masks 0xe, 0x70 and 0x380 the value 146 is 2 in every slot; only then, and when A()
        // is true, is the body skipped.
        if ((i & 0x2db) == 146 && composerImpl.A()) {
            composerImpl.P();
        } else {
            if (defaultModifier != 0) {
                screenModifier = l_2.c;
            }
            // Both lambdas are wrapped with v0_2.X under fixed keys before going to r1_2.a.
            r1_2.a(null, v0_2.X(1434122437, new QuickRidesScreenTopBar(state, onBack), composerImpl), null, null, null,
                    0, 0L, 0L, null, v0_2.X(665229392, new QuickRidesScreenBody(screenModifier, state), composerImpl), composerImpl,
                    805306416, 509);
        }
        v1_2 updateScope = composerImpl.t();
        if (updateScope != null) {
            updateScope.d = new QuickRidesScreenRecomposer(state, onBack, screenModifier, changed, defaults);
        }
    }

    /**
     * Draws one labelled stat as a column: the title in upper case, then a row holding the value
     * and, when present, the subtitle.
     */
    public static final void SingleQuickRideItem(String title, String value, String subtitle, androidx.compose.ui.o_2 modifier, k_2 composer, int changed, int defaults) {
        v0_2.n(title, "title");
        v0_2.n(value, "value");
        o_2 composerImpl = (o_2) composer;
        composerImpl.X(976396901);
        int i3;
        if ((defaults & 1) != 0) {
            i3 = changed | 6;
        } else if ((changed & 0xe) == 0) {
            i3 = (composerImpl.g(title) ? 4 : 2) | changed;
        } else {
            i3 = changed;
        }
        // value, subtitle and modifier take the slots 0x70, 0x380 and 0x1c00; defaulted ones are
        // marked 0x30, 0x180 or 0xc00, and the rest get the higher value when g returns true.
        if ((defaults & 2) != 0) {
            i3 |= 0x30;
        } else if ((changed & 0x70) == 0) {
            i3 |= composerImpl.g(value) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            i3 |= 0x180;
        } else if ((changed & 0x380) == 0) {
            i3 |= composerImpl.g(subtitle) ? 256 : 128;
        }
        int defaultModifier = defaults & 8;
        androidx.compose.ui.o_2 itemModifier;
        if (defaultModifier != 0) {
            i3 |= 0xc00;
            itemModifier = modifier;
        } else if ((changed & 0x1c00) == 0) {
            itemModifier = modifier;
            i3 |= composerImpl.g(modifier) ? 2048 : 1024;
        } else {
            itemModifier = modifier;
        }
        // 1170 is 2 in each of the four slots under mask 0x16db; only that, with A() true, skips
        // the body.
        if ((i3 & 0x16db) == 1170 && composerImpl.A()) {
            composerImpl.P();
        } else {
            l_2 companion = l_2.c;
            if (defaultModifier != 0) {
                itemModifier = companion;
            }
            androidx.compose.ui.e_2 columnAlignment = Alignments.start;
            androidx.compose.foundation.layout.d_2 columnArrangement = i_2.c;
            // Modifier bits (i3 >> 9 & 0xe) are ORed with 0x180 and shifted right by 3; for
            // example, a defaulted modifier gives 6 | 0x180 = 0x186, then 0x30, so r_2.a receives
            // 0x30.
            int i5 = (i3 >> 9 & 0xe | 0x180) >> 3;
            androidx.compose.foundation.layout.s_2 measurePolicy = r_2.a(columnArrangement, columnAlignment, composerImpl, i5 & 0x70 | i5 & 0xe);
            int hash = composerImpl.P;
            p1_2 localMap = composerImpl.n();
            androidx.compose.ui.o_2 composed = androidx.compose.ui.j_2.e(composerImpl, itemModifier);
            ph.a_2 constructor = androidx.compose.ui.node.f_2.b;
            boolean z = composerImpl.a instanceof e_2;
            if (!z) {
                g0_2.E();
                throw null;
            }
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.i0();
            }
            n_2 function22 = androidx.compose.ui.node.f_2.f;
            NodeUpdater.set(composerImpl, measurePolicy, function22);
            n_2 function23 = androidx.compose.ui.node.f_2.e;
            NodeUpdater.set(composerImpl, localMap, function23);
            n_2 function24 = androidx.compose.ui.node.f_2.i;
            if (composerImpl.O || !v0_2.d(composerImpl.K(), hash)) {
                android.support.v4.media.session.a_2.v(hash, composerImpl, hash, function24);
            }
            n_2 setModifier = androidx.compose.ui.node.f_2.c;
            NodeUpdater.set(composerImpl, composed, setModifier);
            // Locale.ROOT keeps the upper-casing the same on every device locale; for example,
            // "time" becomes "TIME".
            String string = title.toUpperCase(Locale.ROOT);
            v0_2.m(string, "toUpperCase(...)");
            z2_2 localTypography = o2_2.a;
            k0_2 titleStyle = ((m2_2) composerImpl.l(localTypography)).l;
            long titleSize = TextSizes.toSp(11);
            long textColor = androidx.compose.ui.graphics.v_2.b;
            // The title uses style l from the m2_2 read through localTypography, a size of
            // TextSizes.toSp(11) and textColor, with a j_2.s modifier on the companion.
            h2.b(string, androidx.compose.foundation.layout.j_2.s(companion, 0.0F, 0.0F, 0.0F, 3, 7), textColor, titleSize, null, null, null, 0L,
                    null, null, 0L, 0, false, 1, 0, null, titleStyle, composerImpl, 3504, 3072, 57328);
            androidx.compose.ui.f_2 rowAlignment = Alignments.centerVertically;
            // The inner row is centred vertically and uses the plain companion modifier.
            u0_2 measurePolicy2 = t0_2.a(i_2.a, rowAlignment, composerImpl, 48);
            int hash2 = composerImpl.P;
            p1_2 localMap2 = composerImpl.n();
            androidx.compose.ui.o_2 composed2 = androidx.compose.ui.j_2.e(composerImpl, companion);
            if (!z) {
                g0_2.E();
                throw null;
            }
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.i0();
            }
            NodeUpdater.set(composerImpl, measurePolicy2, function22);
            NodeUpdater.set(composerImpl, localMap2, function23);
            if (composerImpl.O || !v0_2.d(composerImpl.K(), hash2)) {
                android.support.v4.media.session.a_2.v(hash2, composerImpl, hash2, function24);
            }
            NodeUpdater.set(composerImpl, composed2, setModifier);
            k0_2 valueStyle = ((m2_2) composerImpl.l(localTypography)).j;
            androidx.compose.ui.text.font.o_2 fontWeight = androidx.compose.ui.text.font.o_2.j;
            // i3 >> 3 & 0xe moves value's bits from 0x70 to the first-argument slot before ORing
            // with 0x30180; for example, i3 bits 0x20 give 4.
            h2.b(value, null, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, valueStyle, composerImpl,
                    i3 >> 3 & 0xe | 0x30180, 3072, 57306);
            // The V and r(false) pair brackets the optional subtitle, which is drawn only when it
            // is not null. It shares fontWeight and the 11 sp size with the value and title, and
            // it gets nested j_2.s calls with 4 and 2.
            composerImpl.V(790570505);
            if (subtitle != null) {
                k0_2 subtitleStyle = ((m2_2) composerImpl.l(localTypography)).l;
                long subtitleSize = TextSizes.toSp(11);
                h2.b(subtitle, androidx.compose.foundation.layout.j_2.s(androidx.compose.foundation.layout.j_2.s(companion, 4, 0.0F,
                        0.0F, 0.0F, 14), 0.0F, 0.0F, 0.0F, 2, 7), textColor, subtitleSize, null, fontWeight, null, 0L, null, null, 0L, 0, false,
                        1, 0, null, subtitleStyle, composerImpl, 200112, 3072, 57296);
            }
            composerImpl.r(false);
            // The two r(true) calls match the two Z() calls for the column and the row.
            composerImpl.r(true);
            composerImpl.r(true);
        }
        v1_2 updateScope = composerImpl.t();
        if (updateScope != null) {
            // itemModifier is the resolved value, which is l_2.c when bit 8 of defaults was set.
            updateScope.d = new SingleQuickRideItemRecomposer(title, value, subtitle, itemModifier, changed, defaults);
        }
    }
}
