/*
 * Offline maps UI in Jetpack Compose, made of four composable functions. offlineMapsRoute resolves
 * an OfflineMapsViewModel, reads its current state and passes it, with callbacks bound to that
 * model, to offlineMapsScreen. offlineMapsScreen draws a top bar, a body and a clear-cache
 * confirmation dialog driven by a remembered boolean. offlineMapsContent lays out entries under a
 * cache size label, and offlineMapItem draws one entry as a row. The route and screen track
 * parameters in a changed bitmask with one three-bit field per parameter, and all four functions
 * end by handing the restart scope, if present, an object holding their arguments.
 */
package com.quanoria.android.apps.offlinemaps;

import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.u0_2;
import androidx.compose.foundation.layout.u_2;
import androidx.compose.foundation.layout.x0_2;
import androidx.compose.material3.h2;
import androidx.compose.material3.m2_2;
import androidx.compose.material3.o2_2;
import androidx.compose.material3.p_2;
import androidx.compose.material3.r1_2;
import androidx.compose.material3.r_2;
import androidx.compose.runtime.i1_2;
import androidx.compose.runtime.p1_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.graphics.v_2;
import androidx.compose.ui.graphics.vector.c0_2;
import androidx.compose.ui.l_2;
import androidx.compose.ui.o_2;
import androidx.compose.ui.text.k0_2;
import androidx.compose.ui.text.style.h_2;
import androidx.lifecycle.j1_2;

import com.quanoria.android.apps.webcam.coredesignsystem.component.ComponentsKt;
import com.quanoria.android.apps.webcam.coredesignsystem.theme.AppColors;
import com.google.android.gms.internal.consent_sdk.b0_2;
import com.google.android.gms.internal.consent_sdk.g0_2;
import com.google.android.gms.internal.wearable.v0_2;
import com.tallelix.coreui.extension.LifecycleEventEffect;

import java.util.Collection;
import java.util.List;

import app.offlinemap2.OfflineMapItem;
import ph.k_2;
import ph.n_2;
import res.StringRes;

public abstract class OfflineMapsComposablesKt {
    /**
     * Renders one entry as a row whose background follows data.selected, whose e_2.l modifier
     * holds an OfflineMapItemClick built from onSelected and data, and whose only child is
     * data.mapName as text.
     */
    public static final void offlineMapItem(OfflineMapItem data, kotlin.jvm.functions.Function1 onSelected, o_2 modifier,
            androidx.compose.runtime.k_2 composer, int changed, int defaults) {
        v0_2.n(data, "data");
        v0_2.n(onSelected, "onSelected");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(-2120004877);
        o_2 itemModifier;
        // Bit 4 of defaults replaces the passed modifier with l_2.c; that resolved value, not the
        // argument, is what the restart scope receives at the end.
        if ((defaults & 4) != 0) {
            itemModifier = l_2.c;
        } else {
            itemModifier = modifier;
        }
        o_2 fillWidthModifier = x0_2.g(itemModifier);
        composerImpl.V(-683021000);
        // Selected maps get a translucent accent background.
        long background = data.selected ? v_2.b(AppColors.accent, 0.3F)
                : ((p_2) composerImpl.l(r_2.a)).n;
        composerImpl.r(false);
        o_2 rowModifier = j_2.q(j_2.q(androidx.compose.foundation.e_2.l(androidx.compose.foundation.e_2.g(fillWidthModifier, background), false, null,
                new OfflineMapItemClick(onSelected, data), 7), 0.0F, 16, 1), 24, 0.0F, 2);
        u0_2 rowMeasurePolicy = t0_2.a(i_2.a, n6.c_2.k, composerImpl, 0);
        int compositeKeyHash = composerImpl.P;
        p1_2 localMap = composerImpl.n();
        o_2 materializedModifier = androidx.compose.ui.j_2.e(composerImpl, rowModifier);
        androidx.compose.ui.node.g_2.W.getClass();
        ph.a_2 nodeFactory = androidx.compose.ui.node.f_2.b;
        // Nodes are emitted only when composerImpl.a is an e_2; otherwise g0_2.E() runs and the
        // throw after it ends the call before any node is started.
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
        rk.a_2.m0(composerImpl, rowMeasurePolicy, androidx.compose.ui.node.f_2.f);
        rk.a_2.m0(composerImpl, localMap, androidx.compose.ui.node.f_2.e);
        n_2 setCompositeKeyHash = androidx.compose.ui.node.f_2.i;
        // The key hash goes through setCompositeKeyHash only when O is true or the value K()
        // returns differs from P read above.
        if (composerImpl.O || !v0_2.d(composerImpl.K(), compositeKeyHash)) {
            android.support.v4.media.session.a_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        rk.a_2.m0(composerImpl, materializedModifier, androidx.compose.ui.node.f_2.c);
        String mapName = data.mapName;
        k0_2 textStyle = ((m2_2) composerImpl.l(o2_2.a)).j;
        h2.b(mapName, null, 0L, 0L, null, androidx.compose.ui.text.font.o_2.i, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, textStyle, composerImpl, 196608, 0, 65502);
        composerImpl.r(true);
        // When t() returns a scope, its d field gets an OfflineMapItemComposable holding the same
        // data, callback, resolved modifier and masks.
        v1_2 restartScope = composerImpl.t();
        if (restartScope != null) {
            restartScope.d = new OfflineMapItemComposable(data, onSelected, itemModifier, changed, defaults);
        }
    }

    /**
     * Splits an outer column between an animated block and an inner column, each given t_2.a with
     * 0.5F. The inner column stacks the cache size label over either the entry list or a no-maps
     * message.
     */
    public static final void offlineMapsContent(List data, String cacheSize, kotlin.jvm.functions.Function1 onSelected, o_2 modifier,
            androidx.compose.runtime.k_2 composer, int changed, int defaults) {
        v0_2.n(data, "data");
        v0_2.n(cacheSize, "cacheSize");
        v0_2.n(onSelected, "onSelected");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(-1527362340);
        l_2 companion = l_2.c;
        o_2 contentModifier;
        // Bit 8 of defaults selects companion, l_2.c, instead of the passed modifier.
        if ((defaults & 8) != 0) {
            contentModifier = companion;
        } else {
            contentModifier = modifier;
        }
        o_2 fillSizeModifier = x0_2.e(contentModifier);
        androidx.compose.foundation.layout.d_2 verticalArrangement = i_2.c;
        androidx.compose.ui.e_2 horizontalAlignment = n6.c_2.n;
        s_2 columnMeasurePolicy = androidx.compose.foundation.layout.r_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0);
        int compositeKeyHash = composerImpl.P;
        p1_2 localMap = composerImpl.n();
        o_2 materializedModifier = androidx.compose.ui.j_2.e(composerImpl, fillSizeModifier);
        androidx.compose.ui.node.g_2.W.getClass();
        ph.a_2 nodeFactory = androidx.compose.ui.node.f_2.b;
        // hasApplier is computed once and reused for the inner column's check, since both nodes
        // are emitted through the same composerImpl.
        boolean hasApplier = composerImpl.a instanceof androidx.compose.runtime.e_2;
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
        n_2 setMeasurePolicy = androidx.compose.ui.node.f_2.f;
        rk.a_2.m0(composerImpl, columnMeasurePolicy, setMeasurePolicy);
        n_2 setLocalMap = androidx.compose.ui.node.f_2.e;
        rk.a_2.m0(composerImpl, localMap, setLocalMap);
        n_2 setCompositeKeyHash = androidx.compose.ui.node.f_2.i;
        if (composerImpl.O || !v0_2.d(composerImpl.K(), compositeKeyHash)) {
            android.support.v4.media.session.a_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        n_2 setModifier = androidx.compose.ui.node.f_2.c;
        rk.a_2.m0(composerImpl, materializedModifier, setModifier);
        u_2 columnScope = u_2.a;
        // The list is read only through Collection.isEmpty here. Both the animated block's flag
        // and the list-or-message branch below depend on that one test, so an empty list passes
        // false and shows the message.
        Collection collection = (Collection) data;
        androidx.compose.animation.d_2.d(columnScope, !collection.isEmpty(), t_2.a(columnScope, companion, 0.5F), null, null, null,
                v0_2.X(-1011737778, new OfflineMapsAnimatedContent(data), composerImpl), composerImpl, 1572870, 28);
        o_2 lowerHalfModifier = t_2.a(columnScope, companion, 0.5F);
        s_2 innerMeasurePolicy = androidx.compose.foundation.layout.r_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0);
        // The inner column repeats the outer node steps with its own key hash, local map and
        // modifier, reusing nodeFactory and the setters captured above.
        int innerCompositeKeyHash = composerImpl.P;
        p1_2 innerLocalMap = composerImpl.n();
        o_2 innerMaterializedModifier = androidx.compose.ui.j_2.e(composerImpl, lowerHalfModifier);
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
        rk.a_2.m0(composerImpl, innerMeasurePolicy, setMeasurePolicy);
        rk.a_2.m0(composerImpl, innerLocalMap, setLocalMap);
        if (composerImpl.O || !v0_2.d(composerImpl.K(), innerCompositeKeyHash)) {
            android.support.v4.media.session.a_2.v(innerCompositeKeyHash, composerImpl, innerCompositeKeyHash, setCompositeKeyHash);
        }
        rk.a_2.m0(composerImpl, innerMaterializedModifier, setModifier);
        androidx.compose.runtime.ProvidableCompositionLocal colorSchemeLocal = r_2.a;
        long textColor = ((p_2) composerImpl.l(colorSchemeLocal)).b;
        z2_2 typographyLocal = o2_2.a;
        k0_2 textStyle = ((m2_2) composerImpl.l(typographyLocal)).j;
        androidx.compose.ui.text.font.o_2 fontWeight = androidx.compose.ui.text.font.o_2.i;
        // changed >> 3 & 0xe moves cacheSize's field from mask 0x70 to mask 0xe, because cacheSize
        // is the second parameter here and the first argument of h2.b. For example, changed 0x30
        // yields 0x6, which ORed with 0x30000 gives 0x30006.
        h2.b(cacheSize, j_2.o(androidx.compose.foundation.e_2.f(j_2.o(companion, 24), ((p_2) composerImpl.l(colorSchemeLocal)).a, z0.f_2.b(42)), 16),
                textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl,
                changed >> 3 & 0xe | 0x30000, 0, 65496);
        // A non-empty list gets a lazy list built by OfflineMapsLazyColumnContent from data and
        // onSelected, placed with t_2.a at 1.0F.
        if (!collection.isEmpty()) {
            composerImpl.V(-1332926184);
            androidx.compose.foundation.lazy.b_2.a(t_2.a(columnScope, x0_2.g(companion), 1.0F), null, null, false, null, null, null,
                    false, new OfflineMapsLazyColumnContent(data, onSelected), composerImpl, 0, 254);
            composerImpl.r(false);
        } else {
            composerImpl.V(-1332481365);
            // With no entries, the no_offline_maps string is shown in the same text style j as the
            // label.
            String noMapsText = g0_2.f0(StringRes.no_offline_maps, composerImpl);
            k0_2 noMapsStyle = ((m2_2) composerImpl.l(typographyLocal)).j;
            h2.b(noMapsText, x0_2.g(j_2.o(companion, 32)), 0L, 0L, null, null, null, 0L, null, new h_2(5), 0L, 0, false, 0, 0, null, noMapsStyle,
                    composerImpl, 48, 0, 65020);
            composerImpl.r(false);
        }
        // One r(true) per node sequence started above, inner column first, as offlineMapItem does
        // with its single row.
        composerImpl.r(true);
        composerImpl.r(true);
        v1_2 restartScope = composerImpl.t();
        if (restartScope != null) {
            restartScope.d = new OfflineMapsContentComposable(data, cacheSize, onSelected, contentModifier, changed, defaults);
        }
    }

    /**
     * Resolves the view model and reads the current value of its getState() through
     * androidx.lifecycle.compose.a_2.b. It passes that state to offlineMapsScreen with two
     * callbacks bound to the same model, then attaches an OfflineMapsRouteLifecycleObserver for
     * the current lifecycle owner through LifecycleEventEffect.
     */
    public static final void offlineMapsRoute(kotlin.jvm.functions.Function0 onBack, o_2 modifier, OfflineMapsViewModel model,
            androidx.compose.runtime.k_2 composer, int changed, int defaults) {
        v0_2.n(onBack, "onBack");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(1492119118);
        // dirty uses three-bit fields: 0xe for onBack, 0x70 for modifier and 0x380 for model. A
        // field is tested with i or g only when the caller left it at zero; defaulted parameters
        // get fixed bits instead (6, 0x30, 0x80).
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = changed | (composerImpl.i(onBack) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        o_2 routeModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            routeModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            routeModifier = modifier;
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        } else {
            routeModifier = modifier;
        }
        int modelDefault = defaults & 4;
        int dirtyWithModel = modelDefault != 0 ? dirty | 0x80 : dirty;
        OfflineMapsViewModel viewModel;
        // The bypass needs model defaulted and (dirty & 0x2db) == 146, meaning bit 0 is clear and
        // each field has its lowest bit set and highest bit clear. For example, onBack 2, modifier
        // default 0x30 and model default 0x80 give 178, which masks to 146. Then, if A() is true,
        // only P() runs and offlineMapsScreen is not called.
        if (modelDefault == 4 && (dirtyWithModel & 0x2db) == 146 && composerImpl.A()) {
            composerImpl.P();
            viewModel = model;
        } else {
            composerImpl.R();
            // With bit 0 of changed set and z() false, defaults are not filled in: the modifier
            // stays as passed even if its default bit is set, and model is used as given.
            if ((changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.P();
                if (modelDefault != 0) {
                    dirtyWithModel &= ~0x380;
                }
                viewModel = model;
            } else {
                if (modifierDefault != 0) {
                    routeModifier = l_2.c;
                }
                if (modelDefault != 0) {
                    composerImpl.W(1890788296);
                    j1_2 storeOwner = androidx.lifecycle.viewmodel.compose.a_2.a(composerImpl);
                    // A store owner is required to look up the view model; without one, the route
                    // stops with IllegalStateException.
                    if (storeOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    wg.f_2 scope = b0_2.s(storeOwner, composerImpl);
                    composerImpl.W(1729797275);
                    // Owners that are androidx.lifecycle.j_2 supply their own creation extras; any
                    // other owner uses u3.a_2.b.
                    u3.b_2 creationExtras = storeOwner instanceof androidx.lifecycle.j_2
                            ? ((androidx.lifecycle.j_2) storeOwner).getDefaultViewModelCreationExtras() : u3.a_2.b;
                    viewModel = (OfflineMapsViewModel) c0_2.h(OfflineMapsViewModel.class, storeOwner, scope, creationExtras, composerImpl, false, false);
                    dirtyWithModel &= ~0x380;
                } else {
                    viewModel = model;
                }
            }
            composerImpl.s();
            androidx.lifecycle.v_2 lifecycleOwner = (androidx.lifecycle.v_2) composerImpl.l(androidx.lifecycle.compose.b_2.a);
            OfflineMapsState state = (OfflineMapsState) androidx.lifecycle.compose.a_2.b(viewModel.getState(), composerImpl).getValue();
            // Both callbacks capture the same viewModel whose state was just read, so selection
            // and cache clearing go back to that instance.
            OfflineMapsRouteOnSelected onSelected = new OfflineMapsRouteOnSelected(viewModel);
            OfflineMapsRouteClearCache onClearCache = new OfflineMapsRouteClearCache(viewModel);
            // Shifting by 9 moves onBack's field from 0xe to 0x1c00 and modifier's from 0x70 to
            // 0xe000, their slots in offlineMapsScreen, while the model field lands outside both
            // masks. For example, onBack bits 2 become 0x400.
            int shiftedDirty = dirtyWithModel << 9;
            offlineMapsScreen(state, onSelected, onClearCache, onBack, routeModifier, composerImpl, shiftedDirty & 0x1c00 | shiftedDirty & 0xe000, 0);
            LifecycleEventEffect.OnLifecycleEvent(new OfflineMapsRouteLifecycleObserver(lifecycleOwner), composerImpl, 0);
        }
        v1_2 restartScope = composerImpl.t();
        if (restartScope != null) {
            // The restart scope gets routeModifier and viewModel as resolved, with the original
            // changed and defaults; on the bypass path these are the passed values.
            restartScope.d = new OfflineMapsRouteComposable(onBack, routeModifier, viewModel, changed, defaults);
        }
    }

    public static final void offlineMapsScreen(OfflineMapsState state, kotlin.jvm.functions.Function1 onSelected, kotlin.jvm.functions.Function0 onClearCache, kotlin.jvm.functions.Function0 onBack,
            o_2 modifier, androidx.compose.runtime.k_2 composer, int changed, int defaults) {
        v0_2.n(state, "state");
        v0_2.n(onSelected, "onSelected");
        v0_2.n(onClearCache, "onClearCache");
        v0_2.n(onBack, "onBack");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(-149539069);
        // dirty holds one three-bit field per parameter: state 0xe, onSelected 0x70, onClearCache
        // 0x380, onBack 0x1c00 and modifier 0xe000. Defaulted parameters get 6, 0x30, 0x180, 0xc00
        // and 0x6000.
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.i(onSelected) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.i(onClearCache) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.i(onBack) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        o_2 screenModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            screenModifier = modifier;
        } else if ((0xe000 & changed) == 0) {
            screenModifier = modifier;
            dirty |= composerImpl.g(modifier) ? 16384 : 8192;
        } else {
            screenModifier = modifier;
        }
        // 9362 is 2|16|128|1024|8192, the lowest bit of all five fields. With mask 0xb6db, the
        // body is bypassed only when each field has that bit set and its top bit clear, bit 0 of
        // dirty is clear, and A() is true.
        if ((0xb6db & dirty) == 9362 && composerImpl.A()) {
            composerImpl.P();
        } else {
            // The default modifier l_2.c is applied only on the composing path, so the bypass path
            // keeps the argument.
            if (modifierDefault != 0) {
                screenModifier = l_2.c;
            }
            composerImpl.V(94475364);
            // The dialog flag is made once with g0_2.N(Boolean.FALSE) when K() returns emptySlot,
            // and it is stored with f0 so later passes get the same object and its current value.
            Object rememberedDialogState = composerImpl.K();
            af.e_2 emptySlot = androidx.compose.runtime.j_2.a;
            if (rememberedDialogState == emptySlot) {
                rememberedDialogState = g0_2.N(Boolean.FALSE);
                composerImpl.f0(rememberedDialogState);
            }
            i1_2 showClearCacheDialog = (i1_2) rememberedDialogState;
            composerImpl.r(false);
            // The top bar receives onBack and the dialog flag, and the body receives
            // screenModifier, state and onSelected. The modifier therefore goes to the body rather
            // than to r1_2.a, whose first argument is null.
            r1_2.a(null, v0_2.X(-54606401, new OfflineMapsScreenTopBar(onBack, showClearCacheDialog), composerImpl), null, null,
                    null, 0, 0L, 0L, null,
                    v0_2.X(-1407815020, new OfflineMapsScreenBody(screenModifier, state, onSelected), composerImpl), composerImpl, 805306416,
                    509);
            String message = g0_2.f0(StringRes.do_you_want_to_clear_cache, composerImpl);
            // The flag is read on every composing pass, so any write to it changes what the dialog
            // is given on the next pass.
            boolean dialogVisible = ((Boolean) showClearCacheDialog.getValue()).booleanValue();
            composerImpl.V(94536462);
            // Remembered like the flag, so one OfflineMapsScreenHideClearDialog bound to it is
            // kept across passes.
            Object rememberedDismiss = composerImpl.K();
            if (rememberedDismiss == emptySlot) {
                rememberedDismiss = new OfflineMapsScreenHideClearDialog(showClearCacheDialog);
                composerImpl.f0(rememberedDismiss);
            }
            kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) rememberedDismiss;
            composerImpl.r(false);
            // onClearCache is passed as the third argument, and dirty & 0x380 forwards its field,
            // the third parameter's slot.
            ComponentsKt.messageConfirmationDialog(message, dialogVisible, onClearCache, onDismiss, composerImpl,
                    dirty & 0x380 | 0xc00);
        }
        v1_2 restartScope = composerImpl.t();
        if (restartScope != null) {
            restartScope.d = new OfflineMapsScreenComposable(state, onSelected, onClearCache, onBack, screenModifier, changed, defaults);
        }
    }
}
