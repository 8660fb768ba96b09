/*
 * Builds the Compose UI for saving a trip. SaveTripRoute gets a SaveTripViewModel, from the
 * ViewModel store owner unless a model is passed. It collects the view model's flows into state
 * and hands their values to SaveTripScreen, with callbacks that each wrap the view model.
 * SaveTripContent stacks a screenshot-capturing top card, a middle card with name and activity
 * fields, and a bottom card with save and discard actions. It also owns the picker flag shared by
 * the show lambda, the hide lambda and ActivityTypeSelectSheet. Each composable reads a changed
 * mask, with three bits per parameter starting at bit 1, and a defaults mask with one bit per
 * parameter index. At the end each one stores a restart object holding its own arguments.
 */
package com.quanoria.android.apps.savetrip;

import android.content.Context;

import androidx.compose.animation.core.u1_2;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt$imePadding$$inlined$windowInsetsPadding$1;
import androidx.compose.foundation.layout.g_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.u_2;
import androidx.compose.foundation.layout.x0_2;
import androidx.compose.material3.h2;
import androidx.compose.material3.m2_2;
import androidx.compose.material3.n_2;
import androidx.compose.material3.o2_2;
import androidx.compose.material3.p_2;
import androidx.compose.material3.r1_2;
import androidx.compose.material3.r_2;
import androidx.compose.runtime.i1_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.p1_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.runtime.x_2;
import androidx.compose.runtime.y2_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.graphics.vector.c0_2;
import androidx.compose.ui.l_2;
import androidx.compose.ui.node.f_2;
import androidx.compose.ui.o_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.w1_2;
import androidx.compose.ui.text.k0_2;
import androidx.lifecycle.j1_2;
import androidx.lifecycle.v_2;

import com.quanoria.android.apps.corelocation.PermissionHandler;
import com.quanoria.android.apps.uitrip.TripCardConstants;
import com.quanoria.android.apps.uitrip.TripComposablesKt;
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComponentsKt;
import com.quanoria.android.apps.webcam.coredesignsystem.theme.AppColors;
import com.google.android.gms.internal.consent_sdk.b0_2;
import com.google.android.gms.internal.consent_sdk.g0_2;
import com.google.android.gms.internal.wearable.v0_2;
import com.tallelix.coreui.extension.LifecycleEventEffect;
import com.selletra.screenshot.ScreenshotState;

import tripevent.SaveTripEvent;
import trip.TripItem;
import jg.StringRes;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds only static composables; being abstract, it cannot be instantiated.
 */
public abstract class SaveTripScreenKt {
    /**
     * Shows a card whose content, BottomDataButtons, gets onSave and the dialog flag but not
     * onDiscard. So a discard reaches onDiscard only through titledConfirmationDialog, which is
     * composed after the card and receives it as its confirm action.
     */
    public static final void BottomDataContent(ph.a_2 onSave, ph.a_2 onDiscard, o_2 modifier, k_2 composer,
            int changed, int defaults) {
        v0_2.n(onSave, "onSave");
        v0_2.n(onDiscard, "onDiscard");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(1267353045);
        int dirty;
        // onSave owns bits 1-3 of dirty: 6 when defaulted, 4 or 2 from composerImpl.i when the
        // caller left the slot at 0, otherwise the caller's own bits.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.i(onSave) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onDiscard owns bits 4-6 and is filled the same way, with 0x30 when defaulted and 32 or
        // 16 from the check.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.i(onDiscard) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        o_2 actualModifier;
        // The modifier slot is bits 7-9 (0x380). It uses composerImpl.g rather than
        // composerImpl.i, with 256 or 128 as the two outcomes.
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            actualModifier = modifier;
            dirty |= composerImpl.g(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        // Skip when no argument changed and the composer allows skipping
        if ((dirty & 0x2db) == 146 && composerImpl.A()) {
            composerImpl.P();
        } else {
            // The default l_2.c is substituted only on the branch that composes. The restart
            // object later receives actualModifier with defaults bit 4 still set, so a rerun
            // substitutes l_2.c again.
            if (modifierDefault != 0) {
                actualModifier = l_2.c;
            }
            composerImpl.V(-138525182);
            Object remembered = composerImpl.K();
            Object empty = j_2.a;
            // The discard-dialog flag is created as a false state only when the value read back
            // equals j_2.a, and is then stored through f0. Otherwise the object already held is
            // cast and reused, so BottomDataButtons and CloseDiscardDialog share one flag.
            if (remembered == empty) {
                remembered = g0_2.N(Boolean.FALSE);
                composerImpl.f0(remembered);
            }
            i1_2 discardDialogVisible = (i1_2) remembered;
            composerImpl.r(false);
            // The same elevation call with 8 and 62, and the same color pair from fields n and o
            // of the color scheme, are used by the top and middle cards too.
            androidx.compose.material3.o_2 elevation = androidx.compose.material3.d_2.i(8, 62);
            z2_2 localColorScheme = r_2.a;
            // dirty >> 6 & 0xe moves the modifier slot from bits 7-9 to bits 1-3, the card's first
            // argument; a defaulted 0x180 becomes 6. The trailing 18 sets bits 1 and 4, matching
            // the two null arguments.
            androidx.compose.material3.d_2.c(actualModifier, null,
                    androidx.compose.material3.d_2.h(((p_2) composerImpl.l(localColorScheme)).n,
                            ((p_2) composerImpl.l(localColorScheme)).o, composerImpl),
                    elevation, null,
                    v0_2.X(-819471801, new BottomDataButtons(onSave, discardDialogVisible),
                            composerImpl),
                    composerImpl, dirty >> 6 & 0xe | 0x30000, 18);
            String title = g0_2.f0(StringRes.discard, composerImpl);
            String message = g0_2.f0(StringRes.do_you_want_to_delete, composerImpl);
            // Reading the flag here, outside the card, ties the dialog's visibility to the same
            // state the buttons receive. The unboxing cast needs a non-null Boolean; it starts as
            // Boolean.FALSE.
            boolean dialogVisible = (Boolean) discardDialogVisible.getValue();
            composerImpl.V(-138466135);
            Object closeRemembered = composerImpl.K();
            // The close lambda is built once and wraps the same flag object, so the dialog closes
            // the state that opened it.
            if (closeRemembered == empty) {
                closeRemembered = new CloseDiscardDialog(discardDialogVisible);
                composerImpl.f0(closeRemembered);
            }
            ph.a_2 closeDialog = (ph.a_2) closeRemembered;
            composerImpl.r(false);
            // dirty << 6 & 0x1c00 moves onDiscard from bits 4-6 to bits 10-12, the slot of the
            // dialog's fourth argument. The dialog ignores a touch outside; Cancel closes it.
            ComponentsKt.titledConfirmationDialog(title, message, dialogVisible, onDiscard, closeDialog,
                    composerImpl, dirty << 6 & 0x1c00 | 0x36000);
        }
        // Restart the group with the same arguments on recomposition
        v1_2 restartScope = composerImpl.t();
        // The restart object is given the caller's changed value, not dirty, so a rerun recomputes
        // every slot from scratch.
        if (restartScope != null) {
            restartScope.d = new BottomDataContentRestart(onSave, onDiscard, actualModifier, changed,
                    defaults);
        }
    }

    /**
     * Composes its card on every call, with no skip check. MiddleDataFields receives the data,
     * both callbacks, the Context read from AndroidCompositionLocals_androidKt.b, and
     * actualModifier itself.
     */
    public static final void MiddleDataContent(SaveTripEvent data, ph.k_2 onSetName, ph.a_2 onSetActivityType,
            o_2 modifier, k_2 composer, int changed, int defaults) {
        v0_2.n(data, "data");
        v0_2.n(onSetName, "onSetName");
        v0_2.n(onSetActivityType, "onSetActivityType");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(-647895634);
        o_2 actualModifier;
        // Bit 8 is parameter index 3, the modifier. A null modifier passed with this bit, as
        // SaveTripContent does, becomes l_2.c.
        if ((defaults & 8) != 0) {
            actualModifier = l_2.c;
        } else {
            actualModifier = modifier;
        }
        Context context = (Context) composerImpl.l(AndroidCompositionLocals_androidKt.b);
        androidx.compose.material3.o_2 elevation = androidx.compose.material3.d_2.i(8, 62);
        z2_2 localColorScheme = r_2.a;
        n_2 colors = androidx.compose.material3.d_2.h(((p_2) composerImpl.l(localColorScheme)).n,
                ((p_2) composerImpl.l(localColorScheme)).o, composerImpl);
        int inspectorFlag = w1_2.a;
        // Only the card's modifier is chained with the IME window-insets padding element. The
        // fields inside receive the unchained actualModifier. The flags 196608 (0x30000) carry no
        // modifier slot bits.
        androidx.compose.material3.d_2.c(androidx.compose.ui.j_2.a(actualModifier,
                new WindowInsetsPadding_androidKt$imePadding$$inlined$windowInsetsPadding$1()), null, colors,
                elevation, null,
                v0_2.X(39548412, new MiddleDataFields(data, actualModifier, onSetName,
                        onSetActivityType, context), composerImpl),
                composerImpl, 196608, 18);
        v1_2 restartScope = composerImpl.t();
        if (restartScope != null) {
            // The defaults mask still has bit 8 set, so a rerun replaces the stored modifier with
            // l_2.c again.
            restartScope.d = new MiddleDataContentRestart(data, onSetName, onSetActivityType,
                    actualModifier, changed, defaults);
        }
    }

    /**
     * Lays out a column of TopDataContent, MiddleDataContent, a weighted element and
     * BottomDataContent. It then composes ActivityTypeSelectSheet after composerImpl.r(true),
     * outside the column. The picker flag links MiddleDataContent, which only opens it, to the
     * sheet, which only closes it.
     */
    public static final void SaveTripContent(PermissionHandler permissionsHandler, SaveTripEvent data,
            ph.k_2 onSetName, ph.k_2 onSetActivityType, ph.k_2 onScreenshot, ph.a_2 onSave, ph.a_2 onDelete,
            o_2 modifier, k_2 composer, int changed, int defaults) {
        v0_2.n(permissionsHandler, "permissionsHandler");
        v0_2.n(data, "data");
        v0_2.n(onSetName, "onSetName");
        v0_2.n(onSetActivityType, "onSetActivityType");
        v0_2.n(onScreenshot, "onScreenshot");
        v0_2.n(onSave, "onSave");
        v0_2.n(onDelete, "onDelete");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(2061403711);
        l_2 companion = l_2.c;
        o_2 actualModifier;
        // Bit 0x80 is parameter index 7, the modifier. Children are given companion rather than
        // actualModifier; only the column uses actualModifier.
        if ((defaults & 0x80) != 0) {
            actualModifier = companion;
        } else {
            actualModifier = modifier;
        }
        composerImpl.V(621745941);
        Object remembered = composerImpl.K();
        Object empty = j_2.a;
        // The picker flag starts false and is created only when the value read back equals j_2.a.
        // ShowActivityPicker and HideActivityPicker both wrap this one object, and the sheet's
        // visibility is read from it.
        if (remembered == empty) {
            remembered = g0_2.N(Boolean.FALSE);
            composerImpl.f0(remembered);
        }
        i1_2 activityPickerVisible = (i1_2) remembered;
        composerImpl.r(false);
        androidx.compose.foundation.layout.c_2 topArrangement = i_2.a;
        // An 8 spacing and alignment n6.c_2.n feed the column's measure policy.
        g_2 spacing = i_2.g(8);
        androidx.compose.ui.e_2 horizontalAlignment = n6.c_2.n;
        // The modifier slot is bits 22-24 (index 7), and changed >> 21 & 0xe brings it to bits
        // 1-3. For example, with that slot at 0, (0 | 0x30) >> 3 = 6, and 6 & 0xe | 6 & 0x70 = 6.
        int columnChanged = (changed >> 21 & 0xe | 0x30) >> 3;
        s_2 measurePolicy = androidx.compose.foundation.layout.r_2.a(spacing, horizontalAlignment, composerImpl,
                columnChanged & 0xe | columnChanged & 0x70);
        int compositeKeyHash = composerImpl.P;
        p1_2 localMap = composerImpl.n();
        o_2 materializedModifier = androidx.compose.ui.j_2.e(composerImpl, actualModifier);
        androidx.compose.ui.node.g_2.W.getClass();
        ph.a_2 nodeConstructor = f_2.b;
        // The node is set up in the same order as in UploadedContent and UploadingContent: measure
        // policy, local map, composite key hash (only when it differs or under composerImpl.O),
        // then modifier.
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
        rk.a_2.m0(composerImpl, measurePolicy, f_2.f);
        rk.a_2.m0(composerImpl, localMap, f_2.e);
        ph.n_2 setCompositeKeyHash = f_2.i;
        if (composerImpl.O || !v0_2.d(composerImpl.K(), compositeKeyHash)) {
            android.support.v4.media.session.a_2.v(compositeKeyHash, composerImpl, compositeKeyHash,
                    setCompositeKeyHash);
        }
        rk.a_2.m0(composerImpl, materializedModifier, f_2.c);
        u_2 columnScope = u_2.a;
        // onScreenshot is index 4 here (bits 13-15), and changed >> 6 & 0x380 lands it in bits
        // 7-9, index 2 of TopDataContent. Passing companion with defaults 0 means the top card
        // never uses actualModifier.
        TopDataContent(permissionsHandler, data, onScreenshot, companion, composerImpl,
                changed >> 6 & 0x380 | 0xc48, 0);
        composerImpl.V(1432162310);
        Object showRemembered = composerImpl.K();
        if (showRemembered == empty) {
            showRemembered = new ShowActivityPicker(activityPickerVisible);
            composerImpl.f0(showRemembered);
        }
        // MiddleDataContent receives this show lambda as its onSetActivityType. The real
        // onSetActivityType goes only to the sheet, so picking a type happens in the sheet.
        ph.a_2 showActivityPicker = (ph.a_2) showRemembered;
        composerImpl.r(false);
        int shiftedChanged = changed >> 3;
        // changed >> 3 moves onSetName from bits 7-9 (index 2) to bits 4-6, index 1 of
        // MiddleDataContent. Defaults 8 makes its null modifier become l_2.c.
        MiddleDataContent(data, onSetName, showActivityPicker, null, composerImpl, shiftedChanged & 0x70 | 0x188, 8);
        androidx.compose.foundation.layout.j_2.c(t_2.a(columnScope, companion, 1.0F), composerImpl);
        // onSave (index 5, bits 16-18) and onDelete (index 6, bits 19-21) shift by 15 into
        // BottomDataContent's onSave and onDiscard slots. onDelete becomes onDiscard. Defaults 4
        // defaults its modifier.
        int bottomChanged = changed >> 15;
        BottomDataContent(onSave, onDelete, null, composerImpl, bottomChanged & 0xe | bottomChanged & 0x70, 4);
        composerImpl.r(true);
        boolean pickerVisible = (Boolean) activityPickerVisible.getValue();
        // The sheet receives the whole TripCardConstants.activityTypes list and is visible
        // whenever the flag is true.
        List activityTypes = TripCardConstants.activityTypes;
        composerImpl.V(621774784);
        Object hideRemembered = composerImpl.K();
        if (hideRemembered == empty) {
            hideRemembered = new HideActivityPicker(activityPickerVisible);
            composerImpl.f0(hideRemembered);
        }
        ph.a_2 hideActivityPicker = (ph.a_2) hideRemembered;
        composerImpl.r(false);
        // The same changed >> 3 shift moves onSetActivityType from bits 10-12 (index 3) to bits
        // 7-9, the sheet's third argument.
        TripComposablesKt.ActivityTypeSelectSheet(pickerVisible, activityTypes, onSetActivityType, hideActivityPicker,
                composerImpl, shiftedChanged & 0x380 | 0xc40);
        v1_2 restartScope = composerImpl.t();
        if (restartScope != null) {
            restartScope.d = new SaveTripContentRestart(permissionsHandler, data, onSetName,
                    onSetActivityType, onScreenshot, onSave, onDelete, actualModifier, changed, defaults);
        }
    }

    /**
     * Resolves the view model, turns its flows into state, and draws SaveTripScreen from their
     * current values. It then wires the deleting state, a fixed back-handler block and a lifecycle
     * observer around it. Each callback passed down wraps the same view model.
     */
    public static final void SaveTripRoute(PermissionHandler permissionsHandler, kotlin.jvm.functions.Function0 onDismiss, o_2 modifier,
            SaveTripViewModel model, k_2 composer, int changed, int defaults) {
        v0_2.n(permissionsHandler, "permissionsHandler");
        v0_2.n(onDismiss, "onDismiss");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(-381487250);
        o_2 actualModifier;
        // Bit 4 is parameter index 2, the modifier.
        if ((defaults & 4) != 0) {
            actualModifier = l_2.c;
        } else {
            actualModifier = modifier;
        }
        int dirty;
        SaveTripViewModel viewModel;
        // Bit 8 is index 3, model. When set, the passed model is ignored and the view model comes
        // from the current ViewModelStoreOwner, with the injection scope from b0_2.s.
        if ((defaults & 8) != 0) {
            composerImpl.W(1890788296);
            j1_2 storeOwner = androidx.lifecycle.viewmodel.compose.a_2.a(composerImpl);
            // With no store owner in the composition there is no way to create the view model, so
            // this throws IllegalStateException.
            if (storeOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                        .toString());
            }
            wg.f_2 injectionScope = b0_2.s(storeOwner, composerImpl);
            composerImpl.W(1729797275);
            // Owners of type androidx.lifecycle.j_2 supply their own default creation extras; any
            // other owner falls back to u3.a_2.b.
            u3.b_2 creationExtras = storeOwner instanceof androidx.lifecycle.j_2
                    ? ((androidx.lifecycle.j_2) storeOwner).getDefaultViewModelCreationExtras() : u3.a_2.b;
            viewModel = (SaveTripViewModel) c0_2.h(SaveTripViewModel.class, storeOwner, injectionScope,
                    creationExtras, composerImpl, false, false);
            // Clearing 0x1c00 drops the model slot (bits 10-12), since the argument actually used
            // is not the one the caller described.
            dirty = changed & ~0x1c00;
        } else {
            viewModel = model;
            dirty = changed;
        }
        v_2 lifecycleOwner = (v_2) composerImpl.l(androidx.lifecycle.compose.b_2.a);
        Context context = (Context) composerImpl.l(AndroidCompositionLocals_androidKt.b);
        // Each state is unboxed or cast when read below. A null Boolean from the saving or
        // save-complete flows would throw NullPointerException.
        y2_2 tripDataState = androidx.lifecycle.compose.a_2.b(viewModel.getData(), composerImpl);
        y2_2 deletingState = androidx.lifecycle.compose.a_2.b(viewModel.getDeletingState(), composerImpl);
        androidx.lifecycle.compose.a_2.b(viewModel.getDeleted(), composerImpl);
        androidx.lifecycle.compose.a_2.b(viewModel.getProcessing(), composerImpl);
        y2_2 savingState = androidx.lifecycle.compose.a_2.b(viewModel.getSavingState(), composerImpl);
        // dirty << 21 & 0x70000000 moves the modifier slot from bits 7-9 to bits 28-30, index 9 of
        // SaveTripScreen.
        // showSaving gets the saving state and showSaveComplete the completed one.
        SaveTripScreen(permissionsHandler, (Boolean) savingState.getValue(),
                (Boolean) androidx.lifecycle.compose.a_2.b(viewModel.getSaveCompleteState(), composerImpl).getValue(),
                (SaveTripEvent) tripDataState.getValue(),
                new SetNameAction(viewModel), new SetActivityTypeAction(viewModel),
                new ScreenshotAction(viewModel), new SaveAction(viewModel),
                new DeleteAction(viewModel), actualModifier, composerImpl,
                dirty << 21 & 0x70000000 | 0x1008, 0);
        // DismissWhenDeleting is given the deleting value as its key, plus the deleting state, the
        // Context and onDismiss.
        x_2.g(deletingState.getValue(), new DismissWhenDeleting(deletingState, context, onDismiss),
                composerImpl);
        // Passes true and the single shared SaveTripBackBlock.INSTANCE, so every composition uses
        // the same object.
        androidx.activity.compose.d_2.a(true, SaveTripBackBlock.INSTANCE, composerImpl, 54, 0);
        // The observer receives the lifecycle owner read from androidx.lifecycle.compose.b_2.a at
        // the top of this call.
        LifecycleEventEffect.OnLifecycleEvent(new SaveTripRouteLifecycleEvent(lifecycleOwner), composerImpl, 0);
        v1_2 restartScope = composerImpl.t();
        if (restartScope != null) {
            // The restart object stores the resolved viewModel. Because defaults keeps bit 8, a
            // rerun resolves it from the store owner again anyway.
            restartScope.d = new SaveTripRouteRestart(permissionsHandler, onDismiss, actualModifier,
                    viewModel, changed, defaults);
        }
    }

    /**
     * Places SaveTripScreenBody, built from both flags, the data and all callbacks, as the content
     * of the r1_2.a container.
     */
    public static final void SaveTripScreen(PermissionHandler permissionsHandler, boolean showSaving,
            boolean showSaveComplete, SaveTripEvent data, ph.k_2 onSetName, ph.k_2 onSetActivityType,
            ph.k_2 onScreenshot, ph.a_2 onSave, ph.a_2 onDelete, o_2 modifier, k_2 composer, int changed,
            int defaults) {
        v0_2.n(permissionsHandler, "permissionsHandler");
        v0_2.n(data, "data");
        v0_2.n(onSetName, "onSetName");
        v0_2.n(onSetActivityType, "onSetActivityType");
        v0_2.n(onScreenshot, "onScreenshot");
        v0_2.n(onSave, "onSave");
        v0_2.n(onDelete, "onDelete");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(-1913890790);
        // Bit 0x200 is index 9, the modifier.
        o_2 actualModifier = (defaults & 0x200) != 0 ? l_2.c : modifier;
        // Defaults 511 sets bits 0-8, one for each of the nine leading arguments passed as null, 0
        // or 0L. 805306368 is 0x30000000.
        r1_2.a(null, null, null, null, null, 0, 0L, 0L, null,
                v0_2.X(-1787535637,
                        new SaveTripScreenBody(showSaving, showSaveComplete, permissionsHandler, data,
                                onSetName, onSetActivityType, onScreenshot, onSave, onDelete),
                        composerImpl),
                composerImpl, 805306368, 511);
        v1_2 restartScope = composerImpl.t();
        if (restartScope != null) {
            restartScope.d = new SaveTripScreenRestart(permissionsHandler, showSaving, showSaveComplete,
                    data, onSetName, onSetActivityType, onScreenshot, onSave, onDelete, actualModifier, changed,
                    defaults);
        }
    }

    /**
     * Renders the trip data inside a card through TopDataCapturedContent, which shares
     * screenshotState with CaptureTopData. CaptureTopData also gets a coroutine scope and
     * onScreenshot, so captures of the card are delivered to onScreenshot.
     */
    public static final void TopDataContent(PermissionHandler permissionsHandler, SaveTripEvent data,
            ph.k_2 onScreenshot, o_2 modifier, k_2 composer, int changed, int defaults) {
        v0_2.n(permissionsHandler, "permissionsHandler");
        v0_2.n(data, "data");
        v0_2.n(onScreenshot, "onScreenshot");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(-62760852);
        o_2 actualModifier;
        if ((defaults & 8) != 0) {
            actualModifier = l_2.c;
        } else {
            actualModifier = modifier;
        }
        // A new scope holder is built from EmptyCoroutineContext only when the value read back
        // equals j_2.a. Its field a is the CoroutineScope handed to CaptureTopData.
        Object remembered = composerImpl.K();
        CoroutineScope coroutineScope = ((androidx.compose.runtime.b0_2) (remembered == j_2.a
                ? android.support.v4.media.session.a_2.j(x_2.o(EmptyCoroutineContext.INSTANCE, composerImpl),
                        composerImpl)
                : remembered)).a;
        ScreenshotState screenshotState = yb.a_2.B(composerImpl);
        androidx.compose.material3.o_2 elevation = androidx.compose.material3.d_2.i(8, 62);
        z2_2 localColorScheme = r_2.a;
        // The modifier is index 3 (bits 10-12), so changed >> 9 & 0xe moves it to the card's first
        // slot. With 0xc48 from SaveTripContent, 0xc48 >> 9 = 6 and 6 & 0xe = 6.
        androidx.compose.material3.d_2.c(actualModifier, null,
                androidx.compose.material3.d_2.h(((p_2) composerImpl.l(localColorScheme)).n,
                        ((p_2) composerImpl.l(localColorScheme)).o, composerImpl),
                elevation, null,
                v0_2.X(1710618170, new TopDataCapturedContent(screenshotState, data), composerImpl),
                composerImpl, changed >> 9 & 0xe | 0x30000, 18);
        // CaptureTopData is created after the card is declared and uses the same screenshotState
        // instance that TopDataCapturedContent renders into.
        x_2.h(new CaptureTopData(coroutineScope, screenshotState, onScreenshot), composerImpl);
        v1_2 restartScope = composerImpl.t();
        if (restartScope != null) {
            restartScope.d = new TopDataContentRestart(permissionsHandler, data, onScreenshot,
                    actualModifier, changed, defaults);
        }
    }

    /**
     * Wraps each TripItem in its own composable cell and shows the cells in
     * ComponentsKt.VerticalGrid with 3 as the column count. An empty list gives an empty grid.
     */
    public static final void TripData(List data, o_2 modifier, k_2 composer, int changed, int defaults) {
        v0_2.n(data, "data");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(-154608308);
        // Bit 2 is index 1, the modifier; the parameter itself is overwritten, so the restart
        // object stores l_2.c.
        if ((defaults & 2) != 0) {
            modifier = l_2.c;
        }
        composerImpl.V(-442196632);
        Iterable items = (Iterable) data;
        // The ArrayList is presized from the item count through kotlin.collections.s_2.l0, with 10
        // as the fallback.
        ArrayList cells = new ArrayList<>(kotlin.collections.s_2.l0(items, 10));
        // Each element is cast to TripItem by the enhanced for loop. An element of any other type
        // throws ClassCastException here.
        for (TripItem item : (Iterable<TripItem>) items) {
            cells.add(v0_2.X(-749761981, new TripDataCell(item), composerImpl));
        }
        composerImpl.r(false);
        // The grid modifier is the given one wrapped twice by layout.j_2.q, first with 16, then
        // with 8. The flags are 56 and the defaults 0.
        ComponentsKt.VerticalGrid(cells, 3,
                androidx.compose.foundation.layout.j_2.q(
                        androidx.compose.foundation.layout.j_2.q(modifier, 16, 0.0F, 2), 0.0F, 8, 1),
                composerImpl, 56, 0);
        v1_2 restartScope = composerImpl.t();
        if (restartScope != null) {
            restartScope.d = new TripDataRestart(data, modifier, changed, defaults);
        }
    }

    /**
     * Shows a centered column with an icon, 84 wide via x0_2.o, tinted from AppColors.iconTint,
     * above the localized upload-success message. It skips its body when the check below allows.
     */
    public static final void UploadedContent(o_2 modifier, k_2 composer, int changed, int defaults) {
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(495589746);
        // The only parameter is the modifier, so bit 1 of defaults and slot bits 1-3 of changed
        // cover all its inputs.
        int modifierDefault = defaults & 1;
        int dirty;
        o_2 actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            actualModifier = modifier;
            dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
            dirty = changed;
        }
        // Mask 0xb keeps bits 0, 1 and 3. For example, a defaulted modifier with changed 0 gives
        // dirty 6, and 6 & 0xb = 2, so skipping is possible. A 4 from composerImpl.g gives 4 & 0xb
        // = 0, so it composes.
        if ((dirty & 0xb) == 2 && composerImpl.A()) {
            composerImpl.P();
        } else {
            l_2 companion = l_2.c;
            if (modifierDefault != 0) {
                actualModifier = companion;
            }
            o_2 filledModifier = x0_2.e(actualModifier);
            // The same i_2.e, n6.c_2.o and 54 as UploadingContent, so both panels share one column
            // arrangement.
            s_2 measurePolicy = androidx.compose.foundation.layout.r_2.a(i_2.e, n6.c_2.o, composerImpl, 54);
            int compositeKeyHash = composerImpl.P;
            p1_2 localMap = composerImpl.n();
            o_2 materializedModifier = androidx.compose.ui.j_2.e(composerImpl, filledModifier);
            androidx.compose.ui.node.g_2.W.getClass();
            ph.a_2 nodeConstructor = f_2.b;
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
            rk.a_2.m0(composerImpl, measurePolicy, f_2.f);
            rk.a_2.m0(composerImpl, localMap, f_2.e);
            ph.n_2 setCompositeKeyHash = f_2.i;
            if (composerImpl.O || !v0_2.d(composerImpl.K(), compositeKeyHash)) {
                android.support.v4.media.session.a_2.v(compositeKeyHash, composerImpl, compositeKeyHash,
                        setCompositeKeyHash);
            }
            rk.a_2.m0(composerImpl, materializedModifier, f_2.c);
            androidx.compose.ui.graphics.vector.e_2 icon = z9.b_2.w;
            u1_2 contentScale = h6.d_2.e;
            androidx.compose.ui.graphics.n_2 tint = androidx.compose.ui.focus.f_2.d(5, AppColors.iconTint);
            androidx.compose.foundation.e_2.d(icon, x0_2.o(companion, 84), contentScale, tint, composerImpl, 25008,
                    40);
            String message = g0_2.f0(StringRes.successfully_uploaded_trip, composerImpl);
            k0_2 textStyle = ((m2_2) composerImpl.l(o2_2.a)).j;
            androidx.compose.ui.text.font.o_2 fontWeight = androidx.compose.ui.text.font.o_2.i;
            // The message modifier passes 24 where UploadingContent passes 12. Otherwise the two
            // text calls share style field j, font weight i and the same flags.
            o_2 textModifier = androidx.compose.foundation.layout.j_2.s(companion, 0.0F, 24, 0.0F, 0.0F, 13);
            h2.b(message, textModifier, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, composerImpl, 196656, 0, 65500);
            composerImpl.r(true);
        }
        v1_2 restartScope = composerImpl.t();
        if (restartScope != null) {
            // actualModifier here is already l_2.c when defaulted, and the restart object keeps
            // defaults bit 1, so both paths give the same modifier on rerun.
            restartScope.d = new UploadedContentRestart(actualModifier, changed, defaults);
        }
    }

    /**
     * Shows ComponentsKt.AppLoadingWheel above the localized uploading message in the same column
     * setup as UploadedContent. It uses the same one-parameter skip logic.
     */
    public static final void UploadingContent(o_2 modifier, k_2 composer, int changed, int defaults) {
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(612271373);
        int modifierDefault = defaults & 1;
        int dirty;
        o_2 actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            actualModifier = modifier;
            dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
            dirty = changed;
        }
        // The same mask 0xb test as UploadedContent: dirty 6 from a defaulted modifier passes, and
        // 4 does not.
        if ((dirty & 0xb) == 2 && composerImpl.A()) {
            composerImpl.P();
        } else {
            l_2 companion = l_2.c;
            if (modifierDefault != 0) {
                actualModifier = companion;
            }
            o_2 filledModifier = x0_2.e(actualModifier);
            s_2 measurePolicy = androidx.compose.foundation.layout.r_2.a(i_2.e, n6.c_2.o, composerImpl, 54);
            int compositeKeyHash = composerImpl.P;
            p1_2 localMap = composerImpl.n();
            o_2 materializedModifier = androidx.compose.ui.j_2.e(composerImpl, filledModifier);
            androidx.compose.ui.node.g_2.W.getClass();
            ph.a_2 nodeConstructor = f_2.b;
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
            rk.a_2.m0(composerImpl, measurePolicy, f_2.f);
            rk.a_2.m0(composerImpl, localMap, f_2.e);
            ph.n_2 setCompositeKeyHash = f_2.i;
            if (composerImpl.O || !v0_2.d(composerImpl.K(), compositeKeyHash)) {
                android.support.v4.media.session.a_2.v(compositeKeyHash, composerImpl, compositeKeyHash,
                        setCompositeKeyHash);
            }
            rk.a_2.m0(composerImpl, materializedModifier, f_2.c);
            // Defaults 14 sets bits 1-3 of the wheel's mask, leaving only its first argument
            // explicit; 6 fills that argument's changed slot.
            ComponentsKt.AppLoadingWheel("", null, 0.0F, 0L, composerImpl, 6, 14);
            String message = g0_2.f0(StringRes.uploading_your_trip, composerImpl);
            k0_2 textStyle = ((m2_2) composerImpl.l(o2_2.a)).j;
            androidx.compose.ui.text.font.o_2 fontWeight = androidx.compose.ui.text.font.o_2.i;
            o_2 textModifier = androidx.compose.foundation.layout.j_2.s(companion, 0.0F, 12, 0.0F, 0.0F, 13);
            h2.b(message, textModifier, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, composerImpl, 196656, 0, 65500);
            composerImpl.r(true);
        }
        v1_2 restartScope = composerImpl.t();
        if (restartScope != null) {
            restartScope.d = new UploadingContentRestart(actualModifier, changed, defaults);
        }
    }
}
