/*
 * Shows a dialog for choosing a Bluetooth LE device backed by a BleDevicesViewModel.
 * BleDevicesDialog first resolves its modifier and its model, taking the model from the current
 * ViewModelStoreOwner when it is left at default. Then, only while visible, it collects the
 * model's state, remembers a Boolean flag that starts false, builds two permission launchers and
 * starts two keyed blocks. BleDevicesStateDialog receives the flag as its visibility and draws the
 * rounded dialog. Both composables register a restart with their resolved arguments on every exit.
 */
package com.quanoria.android.barometer.datasource.ble;

import android.content.Context;

import androidx.activity.compose.d_2;
import androidx.activity.compose.i_2;
import androidx.compose.foundation.layout.x0_2;
import androidx.compose.material3.p_2;
import androidx.compose.material3.r_2;
import androidx.compose.runtime.i1_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.runtime.x_2;
import androidx.compose.runtime.y2_2;
import androidx.compose.ui.draw.g_2;
import androidx.compose.ui.graphics.vector.c0_2;
import androidx.compose.ui.l_2;
import androidx.compose.ui.o_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.j1_2;
import androidx.lifecycle.j_2;

import com.quanoria.android.barometer.databluetooth.BleDevicesState;
import com.google.android.gms.internal.consent_sdk.b0_2;
import com.google.android.gms.internal.consent_sdk.g0_2;
import com.google.android.gms.internal.wearable.v0_2;

import gh.t_2;

import wg.f_2;

public abstract class BleDevicesDialogKt {

    public static final void BleDevicesDialog(boolean visible, ph.a_2 onDismiss, o_2 modifier, BleDevicesViewModel model, k_2 composer, int changed, int defaultFlags) {
        BleDevicesViewModel bleDevicesViewModel;
        o_2 modifier2;
        v0_2.n(onDismiss, "onDismiss");
        androidx.compose.runtime.o_2 startRestartGroup = (androidx.compose.runtime.o_2) composer;
        startRestartGroup.X(784246192);
        int dirty;
        // The mask-14 field of dirty covers visible: 6 when it is defaulted, else 4 or 2 from
        // h(visible). The mask-112 field covers onDismiss the same way, with 48, 32 or 16.
        if ((defaultFlags & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (startRestartGroup.h(visible) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startRestartGroup.i(onDismiss) ? 32 : 16;
        }
        int modelDefault = defaultFlags & 8;
        // The body is skipped only when model is defaulted, A() is true and the masked dirty
        // equals 1042. For example, visible giving 2, onDismiss giving 16 and the model default
        // adding 1024 sum to 1042. If visible gives 4 instead, the body runs.
        if (modelDefault == 8 && ((modelDefault != 0 ? dirty | 1024 : dirty) & 5211) == 1042 && startRestartGroup.A()) {
            startRestartGroup.P();
            modifier2 = modifier;
            bleDevicesViewModel = model;
        } else {
            startRestartGroup.R();
            if ((changed & 1) != 0 && !startRestartGroup.z()) {
                startRestartGroup.P();
                modifier2 = modifier;
                bleDevicesViewModel = model;
            } else {
                o_2 modifier3 = (defaultFlags & 4) != 0 ? l_2.c : modifier;
                // A defaulted model needs a ViewModelStoreOwner, or an IllegalStateException is
                // thrown. Creation extras come from the owner when it is a j_2, else from
                // u3.a_2.b.
                if (modelDefault != 0) {
                    startRestartGroup.W(1890788296);
                    j1_2 current = androidx.lifecycle.viewmodel.compose.a_2.a(startRestartGroup);
                    if (current == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    f_2 createFactory = b0_2.s(current, startRestartGroup);
                    startRestartGroup.W(1729797275);
                    u3.b_2 defaultViewModelCreationExtras = current instanceof j_2 ? ((j_2) current).getDefaultViewModelCreationExtras() : u3.a_2.b;
                    bleDevicesViewModel = (BleDevicesViewModel) c0_2.h(BleDevicesViewModel.class, current, createFactory, defaultViewModelCreationExtras, startRestartGroup, false, false);
                } else {
                    bleDevicesViewModel = model;
                }
                modifier2 = modifier3;
            }
            startRestartGroup.s();
            // While hidden, the method returns before any state, flag, launcher or block is set
            // up.
            if (!visible) {
                v1_2 endRestartGroup = startRestartGroup.t();
                if (endRestartGroup != null) {
                    endRestartGroup.d = new BleDevicesDialogRestart(visible, onDismiss, modifier2, bleDevicesViewModel, changed, defaultFlags);
                }
                return;
            }
            y2_2 collectAsStateWithLifecycle = androidx.lifecycle.compose.a_2.b(bleDevicesViewModel.getState(), startRestartGroup);
            Context context = (Context) startRestartGroup.l(AndroidCompositionLocals_androidKt.b);
            startRestartGroup.V(-586961549);
            // The flag is created as FALSE only when the slot holds
            // androidx.compose.runtime.j_2.a, and is reused after that.
            Object rememberedValue = startRestartGroup.K();
            if (rememberedValue == androidx.compose.runtime.j_2.a) {
                rememberedValue = g0_2.N(Boolean.FALSE);
                startRestartGroup.f0(rememberedValue);
            }
            i1_2 mutableState = (i1_2) rememberedValue;
            startRestartGroup.r(false);
            // The scan launcher is built first because the connect launcher's result handler
            // receives it.
            i_2 bluetoothScanRequestPermissionLauncher = d_2.c(new contract.RequestPermissionContract(1), new BleScanPermissionResult(context, mutableState), startRestartGroup, 8);
            i_2 bluetoothConnectRequestPermissionLauncher = d_2.c(new contract.RequestPermissionContract(1), new BleConnectPermissionResult(context, bluetoothScanRequestPermissionLauncher, mutableState), startRestartGroup, 8);
            // The permission block gets the fixed key t_2.a. The scan block below is keyed on the
            // flag, so it gets a new key whenever the flag flips.
            x_2.g(t_2.a, new BleDevicesPermissionRequest(context, bluetoothScanRequestPermissionLauncher, bluetoothConnectRequestPermissionLauncher, mutableState, null), startRestartGroup);
            x_2.g(((Boolean) mutableState.getValue()).booleanValue(), new BleDevicesScanEffect(bleDevicesViewModel, mutableState, null), startRestartGroup);
            // Visibility here is the flag, not visible. The trailing 16 sets the modifier default
            // bit, so the null modifier becomes l_2.c.
            BleDevicesStateDialog(((Boolean) mutableState.getValue()).booleanValue(), (BleDevicesState) collectAsStateWithLifecycle.getValue(), new BleDevicesTap(bleDevicesViewModel, onDismiss, mutableState), new BleDevicesDismiss(bleDevicesViewModel, onDismiss, mutableState), null, startRestartGroup, 64, 16);
        }
        v1_2 endRestartGroup2 = startRestartGroup.t();
        if (endRestartGroup2 != null) {
            endRestartGroup2.d = new BleDevicesDialogRestart(visible, onDismiss, modifier2, bleDevicesViewModel, changed, defaultFlags);
        }
    }

    public static final void BleDevicesStateDialog(boolean visible, BleDevicesState state, ph.k_2 onTap, ph.a_2 onDismiss, o_2 modifier, k_2 composer, int changed, int defaultFlags) {
        v0_2.n(state, "state");
        v0_2.n(onTap, "onTap");
        v0_2.n(onDismiss, "onDismiss");
        androidx.compose.runtime.o_2 startRestartGroup = (androidx.compose.runtime.o_2) composer;
        startRestartGroup.X(-770769908);
        o_2 modifier2 = (defaultFlags & 16) != 0 ? l_2.c : modifier;
        if (!visible) {
            v1_2 endRestartGroup = startRestartGroup.t();
            if (endRestartGroup != null) {
                endRestartGroup.d = new BleDevicesStateDialogRestart(visible, state, onTap, onDismiss, modifier2, changed, defaultFlags);
            }
            return;
        }
        o_2 fillModifier = x0_2.g(modifier2);
        float cornerSize = 12;
        o_2 dialogModifier = c0_2.f(cornerSize, g_2.b(fillModifier, z0.f_2.b(cornerSize)), ((p_2) startRestartGroup.l(r_2.a)).p, startRestartGroup, -170198645);
        // The mask-7168 bits of changed describe onDismiss. With those bits at 0, 0 ^ 3072 = 3072
        // > 2048, so g(onDismiss) decides. With 2048, the second test forces a rebuild. With 1024,
        // 1024 ^ 3072 = 2048 is not above 2048, so the stored handler is kept.
        int invalid = (changed & 7168 ^ 3072) > 2048 && startRestartGroup.g(onDismiss) || (changed & 3072) == 2048 ? 1 : 0;
        Object rememberedValue = startRestartGroup.K();
        if (invalid != 0 || rememberedValue == androidx.compose.runtime.j_2.a) {
            rememberedValue = new BleDevicesStateDialogDismiss(onDismiss);
            startRestartGroup.f0(rememberedValue);
        }
        ph.a_2 onDismissRequest = (ph.a_2) rememberedValue;
        startRestartGroup.r(false);
        androidx.compose.material3.c_2.a(onDismissRequest, dialogModifier, null, v0_2.X(-844848170, new BleDevicesStateDialogContent(state, onDismiss, onTap), startRestartGroup), startRestartGroup, 3072, 4);
        v1_2 endRestartGroup2 = startRestartGroup.t();
        if (endRestartGroup2 != null) {
            endRestartGroup2.d = new BleDevicesStateDialogRestart(visible, state, onTap, onDismiss, modifier2, changed, defaultFlags);
        }
    }

    /**
     * Boxes value and stores it in mutableState, the same i1_2 type as the flag in
     * BleDevicesDialog.
     */
    public static final void setDialogFlag$BleDevicesDialogKt(i1_2 mutableState, boolean value) {
        mutableState.setValue(Boolean.valueOf(value));
    }
}
