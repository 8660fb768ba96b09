/*
 * Renders the data-source and Bluetooth dialogs as composable functions, each taking a composer
 * plus changed and defaults bit masks. DataSourceDialog is the entry point: it shows
 * DataSourceSelectDialog while neither its Bluetooth nor its TCP flag is set, and calls
 * BluetoothSourceDialog and TcpNmeaSourceDialog with those flags. BluetoothSourceDialog keeps two
 * cached visibility flags, builds scan and connect permission launchers and a permission check,
 * then calls BluetoothDevicesDialog and, while a connected device value is present,
 * BluetoothDeviceDialog. A dialog function that reaches its body with show false stores an object
 * built from all its arguments in the d field of the non-null scope from t() and returns before
 * drawing.
 */
package com.quanoria.android.barometer.datasource;

import android.content.Context;

import androidx.compose.foundation.layout.x0_2;
import androidx.compose.material3.p_2;
import androidx.compose.material3.r_2;
import androidx.compose.runtime.i1_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.runtime.x_2;
import androidx.compose.runtime.y2_2;
import androidx.compose.ui.graphics.vector.c0_2;
import androidx.compose.ui.l_2;
import androidx.compose.ui.o_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.j1_2;

import com.google.android.gms.internal.consent_sdk.b0_2;
import com.google.android.gms.internal.consent_sdk.g0_2;
import com.google.android.gms.internal.wearable.v0_2;

import gh.t_2;

public abstract class BluetoothSourceDialogKt {
    /**
     * Shows one connected device. Unlike the other dialogs it computes no dirty mask and has no
     * skip branch, so with show true the body runs on every call. The content lambda gets the raw
     * onDismiss and onDisconnect, while the first argument to c_2.a is the cached
     * BluetoothDeviceDialogDismiss.
     */
    public static final void BluetoothDeviceDialog(boolean show, app.ble.sensor.BluetoothLocalDevice2 connectedBluetoothDevice, kotlin.jvm.functions.Function0 onDismiss,
            kotlin.jvm.functions.Function0 onDisconnect, o_2 modifier, k_2 composer, int changed, int defaults) {
        v0_2.n(connectedBluetoothDevice, "connectedBluetoothDevice");
        v0_2.n(onDismiss, "onDismiss");
        v0_2.n(onDisconnect, "onDisconnect");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(2038330337);
        l_2 companion = l_2.c;
        o_2 resolvedModifier;
        // Bit 0x10 of defaults marks the modifier as omitted; BluetoothSourceDialog passes
        // defaults 16, so that call always resolves to l_2.c here.
        if ((defaults & 0x10) != 0) {
            resolvedModifier = companion;
        } else {
            resolvedModifier = modifier;
        }
        // With show false the dialog chain is never built, and BluetoothDeviceDialogContent rather
        // than BluetoothDeviceDialogRetry ends up in scope.d.
        if (!show) {
            v1_2 scope = composerImpl.t();
            if (scope != null) {
                scope.d = new BluetoothDeviceDialogContent(show, connectedBluetoothDevice, onDismiss,
                        onDisconnect, resolvedModifier, changed, defaults);
            }
            return;
        }
        o_2 fullWidth = x0_2.g(companion);
        // The same 12 feeds both c0_2.f and z0.f_2.b; BluetoothDevicesDialog and
        // DataSourceSelectDialog build their modifier with the identical chain and value.
        float f = 12;
        o_2 dialogModifier = c0_2.f(f, androidx.compose.ui.draw.g_2.b(fullWidth, z0.f_2.b(f)),
                ((p_2) composerImpl.l(r_2.a)).p, composerImpl, 2052912147);
        // Decides whether to rebuild the dismiss wrapper from onDismiss's 0x380 field of changed.
        // Example: BluetoothSourceDialog passes changed 64, so 64 & 0x380 = 0, 0 ^ 0x180 = 384 >
        // 256 and g(onDismiss) decides; with changed 0x100 the first test gives 128, but 0x100 &
        // 0x180 == 256 forces a rebuild without calling g.
        boolean dismissChanged = (changed & 0x380 ^ 0x180) > 256 && composerImpl.g(onDismiss)
                || (changed & 0x180) == 256;
        Object cached = composerImpl.K();
        // The wrapper is reused unless onDismiss's test passed or the cached value is still the
        // j_2.a marker, so repeated calls hand c_2.a the same dismiss object.
        if (dismissChanged || cached == j_2.a) {
            cached = new BluetoothDeviceDialogDismiss(onDismiss);
            composerImpl.f0(cached);
        }
        kotlin.jvm.functions.Function0 onDismissRequest = (kotlin.jvm.functions.Function0) cached;
        composerImpl.r(false);
        // The values 3072 and 4 are passed to c_2.a unchanged by all three dialogs that call it;
        // the body lambda is built anew on each call and carries the device and both callbacks.
        androidx.compose.material3.c_2.a(onDismissRequest, dialogModifier, null,
                v0_2.X(-553179477,
                new BluetoothDeviceDialogBody(connectedBluetoothDevice, onDismiss, onDisconnect),
                composerImpl), composerImpl, 3072, 4);
        // Re-invoke with the same arguments when this scope recomposes
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new BluetoothDeviceDialogRetry(show, connectedBluetoothDevice, onDismiss,
                    onDisconnect, resolvedModifier, changed, defaults);
        }
    }

    /**
     * Lists the devices from the model's getDevices() and forwards onTap into the body. Each
     * parameter owns a 3-bit field of dirty: show 0xe, onTap 0x70, onDismiss 0x380, model 0xe000.
     */
    public static final void BluetoothDevicesDialog(boolean show, kotlin.jvm.functions.Function1 onTap, kotlin.jvm.functions.Function0 onDismiss, o_2 modifier,
            BluetoothDevicesViewModel model, k_2 composer, int changed, int defaults) {
        v0_2.n(onTap, "onTap");
        v0_2.n(onDismiss, "onDismiss");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(-1950626819);
        int dirty;
        // A field with its defaults bit set gets a fixed value (6, 0x30, 0x180); a field the
        // caller left at 0 is filled from h or i, giving 4 or 2, 32 or 16, 256 or 128; otherwise
        // the caller's bits are kept.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.h(show) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.i(onTap) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.i(onDismiss) ? 256 : 128;
        }
        // modelDefault is 16 when the model argument is omitted; BluetoothSourceDialog calls with
        // defaults 24 (8 | 16), defaulting both modifier and model.
        int modelDefault = defaults & 0x10;
        if (modelDefault != 0) {
            dirty |= 0x2000;
        }
        o_2 resolvedModifier;
        BluetoothDevicesViewModel resolvedModel;
        // Skip when all inputs are unchanged and the composer allows skipping
        if (modelDefault == 16 && (0xa2db & dirty) == 8338 && composerImpl.A()) {
            composerImpl.P();
            resolvedModifier = modifier;
            resolvedModel = model;
        } else {
            composerImpl.R();
            l_2 companion = l_2.c;
            // When bit 0 of changed is set and z() is false, the passed modifier and model are
            // kept as given even if their defaults bits are set, and the model field is cleared
            // from dirty.
            if ((changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.P();
                if (modelDefault != 0) {
                    dirty &= ~0xe000;
                }
                resolvedModifier = modifier;
                resolvedModel = model;
            } else {
                if ((defaults & 8) != 0) {
                    resolvedModifier = companion;
                } else {
                    resolvedModifier = modifier;
                }
                if (modelDefault != 0) {
                    composerImpl.W(1890788296);
                    // The model comes from the current view-model store owner; with no owner there
                    // is nothing to build it from, so the function throws IllegalStateException
                    // instead of continuing.
                    j1_2 storeOwner = androidx.lifecycle.viewmodel.compose.a_2.a(composerImpl);
                    if (storeOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    wg.f_2 factory = b0_2.s(storeOwner, composerImpl);
                    composerImpl.W(1729797275);
                    // Owners that are androidx.lifecycle.j_2 supply their own default creation
                    // extras; any other owner falls back to u3.a_2.b.
                    u3.b_2 extras = storeOwner instanceof androidx.lifecycle.j_2
                            ? ((androidx.lifecycle.j_2) storeOwner).getDefaultViewModelCreationExtras() : u3.a_2.b;
                    resolvedModel = (BluetoothDevicesViewModel) c0_2.h(BluetoothDevicesViewModel.class, storeOwner,
                            factory, extras, composerImpl, false, false);
                    // Clears the model's dirty field once the model comes from the store rather
                    // than from the caller.
                    dirty &= ~0xe000;
                } else {
                    resolvedModel = model;
                }
            }
            composerImpl.s();
            // On this path no effect is started, the devices flow is not collected and no dialog
            // is built; BluetoothDevicesDialogContent, not BluetoothDevicesDialogRetry, goes into
            // scope.d.
            if (!show) {
                v1_2 scope = composerImpl.t();
                if (scope != null) {
                    scope.d = new BluetoothDevicesDialogContent(show, onTap, onDismiss,
                            resolvedModifier, resolvedModel, changed, defaults);
                }
                return;
            }
            // Reached only when show is true; the same INSTANCE and the key t_2.a are passed on
            // each such call.
            x_2.g(t_2.a, BluetoothDevicesDialogEffect.INSTANCE, composerImpl);
            // The model's devices flow becomes a state object, and the state itself rather than
            // its current value goes to BluetoothDevicesDialogBody, leaving the reading of the
            // list to the body.
            i1_2 devices = androidx.lifecycle.compose.a_2.b(resolvedModel.getDevices(), composerImpl);
            o_2 fullWidth = x0_2.g(companion);
            float f = 12;
            o_2 dialogModifier = c0_2.f(f, androidx.compose.ui.draw.g_2.b(fullWidth, z0.f_2.b(f)),
                    ((p_2) composerImpl.l(r_2.a)).p, composerImpl, -1712564914);
            // Here the onDismiss field comes from dirty: 256 (i(onDismiss) true, or a caller
            // passing 256) rebuilds the wrapper, while 128 or the default 0x180 reuse the cached
            // one.
            boolean dismissChanged = (dirty & 0x380) == 256;
            Object cached = composerImpl.K();
            if (dismissChanged || cached == j_2.a) {
                cached = new BluetoothDevicesDialogDismiss(onDismiss);
                composerImpl.f0(cached);
            }
            kotlin.jvm.functions.Function0 onDismissRequest = (kotlin.jvm.functions.Function0) cached;
            composerImpl.r(false);
            androidx.compose.material3.c_2.a(onDismissRequest, dialogModifier, null,
                    v0_2.X(2116140871, new BluetoothDevicesDialogBody(devices, onDismiss, onTap),
                    composerImpl), composerImpl, 3072, 4);
        }
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new BluetoothDevicesDialogRetry(show, onTap, onDismiss, resolvedModifier,
                    resolvedModel, changed, defaults);
        }
    }

    /**
     * Drives the Bluetooth source flow: two visibility flags, scan and connect permission
     * launchers, a permission check, the device-list dialog and the connected-device dialog.
     * Fields in flags: show 0xe, onDismiss 0x70, model 0x1c00.
     */
    public static final void BluetoothSourceDialog(boolean show, kotlin.jvm.functions.Function0 onDismiss, o_2 modifier,
            DataSourceViewModel model, k_2 composer, int changed, int defaults) {
        v0_2.n(onDismiss, "onDismiss");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(1145875716);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = changed | (composerImpl.h(show) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.i(onDismiss) ? 32 : 16;
        }
        // defaults bit 8 marks the model as omitted and adds 0x400 to its field; DataSourceDialog
        // passes defaults 12 (4 | 8), defaulting both modifier and model.
        int modelDefault = defaults & 8;
        int flags = modelDefault != 0 ? dirty | 0x400 : dirty;
        o_2 resolvedModifier;
        DataSourceViewModel resolvedModel;
        // 0x145b with target 1042 (2 | 16 | 0x400) accepts only h(show) false, i(onDismiss) false
        // and a defaulted model, and only then is A() called.
        if (modelDefault == 8 && (flags & 0x145b) == 1042 && composerImpl.A()) {
            composerImpl.P();
            resolvedModifier = modifier;
            resolvedModel = model;
        } else {
            composerImpl.R();
            if ((changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.P();
                if (modelDefault != 0) {
                    flags &= ~0x1c00;
                }
                resolvedModifier = modifier;
                resolvedModel = model;
            } else {
                if ((defaults & 4) != 0) {
                    resolvedModifier = l_2.c;
                } else {
                    resolvedModifier = modifier;
                }
                if (modelDefault != 0) {
                    composerImpl.W(1890788296);
                    // Same store-owner lookup as in BluetoothDevicesDialog, here producing a
                    // DataSourceViewModel, with the 0x1c00 field cleared afterwards.
                    j1_2 storeOwner = androidx.lifecycle.viewmodel.compose.a_2.a(composerImpl);
                    if (storeOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    wg.f_2 factory = b0_2.s(storeOwner, composerImpl);
                    composerImpl.W(1729797275);
                    u3.b_2 extras = storeOwner instanceof androidx.lifecycle.j_2
                            ? ((androidx.lifecycle.j_2) storeOwner).getDefaultViewModelCreationExtras() : u3.a_2.b;
                    resolvedModel = (DataSourceViewModel) c0_2.h(DataSourceViewModel.class, storeOwner, factory, extras,
                            composerImpl, false, false);
                    flags &= ~0x1c00;
                } else {
                    resolvedModel = model;
                }
            }
            composerImpl.s();
            // An early return stores BluetoothSourceDialogContent instead of
            // BluetoothSourceDialogReplay; no flags, launchers or child dialogs are created on
            // such a call.
            if (!show) {
                v1_2 scope = composerImpl.t();
                if (scope != null) {
                    scope.d = new BluetoothSourceDialogContent(show, onDismiss, resolvedModifier,
                            resolvedModel, changed, defaults);
                }
                return;
            }
            System.out.println((Object) "======== bluetooth dialog wtf");
            y2_2 connectedDevice = androidx.lifecycle.compose.a_2.b(resolvedModel.getBluetoothDevice(), composerImpl);
            Context context = (Context) composerImpl.l(AndroidCompositionLocals_androidKt.b);
            composerImpl.V(1003385591);
            Object cached = composerImpl.K();
            af.e_2 empty = j_2.a;
            // Each flag is created as false only when its cached slot is still the j_2.a marker; a
            // later call that finds an existing object reuses it instead of making a fresh false
            // flag.
            if (cached == empty) {
                cached = g0_2.N(Boolean.FALSE);
                composerImpl.f0(cached);
            }
            i1_2 deviceDialogVisible = (i1_2) cached;
            Object cachedDevices = c0_2.k(composerImpl, false, 1003388215);
            if (cachedDevices == empty) {
                cachedDevices = g0_2.N(Boolean.FALSE);
                composerImpl.f0(cachedDevices);
            }
            i1_2 devicesDialogVisible = (i1_2) cachedDevices;
            composerImpl.r(false);
            // The scan launcher is built first because the connect launcher's callback receives
            // it. Both use RequestPermissionContract(1), and both callbacks get the context, the
            // connected-device state and both visibility flags.
            androidx.activity.compose.i_2 bluetoothScanRequestPermissionLauncher = androidx.activity.compose.d_2.c(
                    new contract.RequestPermissionContract(1),
                    new BluetoothSourceDialogScanLauncher(context,
                    connectedDevice, deviceDialogVisible, devicesDialogVisible), composerImpl, 8);
            androidx.activity.compose.i_2 bluetoothConnectRequestPermissionLauncher = androidx.activity.compose.d_2.c(
                    new contract.RequestPermissionContract(1),
                    new BluetoothSourceDialogConnectLauncher(context,
                    bluetoothScanRequestPermissionLauncher, connectedDevice, deviceDialogVisible, devicesDialogVisible),
                    composerImpl, 8);
            // The permission check receives both launchers and both flags, and is passed with the
            // key t_2.a.
            x_2.g(t_2.a, new BluetoothSourceDialogPermissionCheck(context, connectedDevice,
                    bluetoothScanRequestPermissionLauncher, bluetoothConnectRequestPermissionLauncher,
                    devicesDialogVisible, deviceDialogVisible), composerImpl);
            // BluetoothSourceDialogDeviceSelected, which gets the model, onDismiss and the list
            // flag, is built anew on every call, unlike the two cached dismiss objects below.
            boolean devicesVisible = (Boolean) devicesDialogVisible.getValue();
            BluetoothSourceDialogDeviceSelected onDeviceTap = new BluetoothSourceDialogDeviceSelected(
                    resolvedModel, onDismiss, devicesDialogVisible);
            composerImpl.V(1003513304);
            // onDismiss's field in flags; 32 means i(onDismiss) returned true or the caller passed
            // 32, and this one test decides whether both dismiss wrappers below are rebuilt.
            int dismissFlags = flags & 0x70;
            boolean dismissChanged = dismissFlags == 32;
            Object cachedDevicesDismiss = composerImpl.K();
            if (dismissChanged || cachedDevicesDismiss == empty) {
                cachedDevicesDismiss = new BluetoothSourceDialogDismissDelegate(onDismiss,
                        devicesDialogVisible);
                composerImpl.f0(cachedDevicesDismiss);
            }
            kotlin.jvm.functions.Function0 onDevicesDismiss = (kotlin.jvm.functions.Function0) cachedDevicesDismiss;
            composerImpl.r(false);
            // changed 0 leaves BluetoothDevicesDialog to fill each field itself; defaults 24 sets
            // its modifier (8) and model (16) bits, so it obtains a BluetoothDevicesViewModel from
            // the store owner on its own.
            BluetoothDevicesDialog(devicesVisible, onDeviceTap, onDevicesDismiss, null, null, composerImpl, 0, 24);
            app.ble.sensor.BluetoothLocalDevice2 device = (app.ble.sensor.BluetoothLocalDevice2) connectedDevice.getValue();
            // The device dialog is composed only while the connected-device state holds a non-null
            // device; deviceDialogVisible alone does not show it.
            if (device != null) {
                boolean deviceVisible = (Boolean) deviceDialogVisible.getValue();
                composerImpl.V(1471718348);
                Object cachedDeviceDismiss = composerImpl.K();
                if (dismissChanged || cachedDeviceDismiss == empty) {
                    cachedDeviceDismiss = new BluetoothSourceDialogDisconnectDismiss(onDismiss,
                            deviceDialogVisible);
                    composerImpl.f0(cachedDeviceDismiss);
                }
                kotlin.jvm.functions.Function0 onDeviceDismiss = (kotlin.jvm.functions.Function0) cachedDeviceDismiss;
                composerImpl.r(false);
                // changed 64 lies outside the 0x380 field BluetoothDeviceDialog tests, so its
                // dismiss decision falls to g(onDismiss); defaults 16 defaults its modifier.
                // onDisconnect is a fresh BluetoothSourceDialogDisconnect carrying the model,
                // onDismiss and the device flag.
                BluetoothDeviceDialog(deviceVisible, device, onDeviceDismiss,
                        new BluetoothSourceDialogDisconnect(resolvedModel, onDismiss,
                        deviceDialogVisible), null, composerImpl, 64, 16);
            }
        }
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new BluetoothSourceDialogReplay(show, onDismiss, resolvedModifier,
                    resolvedModel, changed, defaults);
        }
    }

    /**
     * Resolves a DataSourceViewModel, keeps one flag for the Bluetooth dialog and one for
     * TcpNmeaSourceDialog, and on each call past the show check calls the select, Bluetooth and
     * TCP dialogs, each told by its own show argument whether to draw. Its bit layout matches
     * BluetoothSourceDialog.
     */
    public static final void DataSourceDialog(boolean show, kotlin.jvm.functions.Function0 onDismiss, o_2 modifier, DataSourceViewModel model,
            k_2 composer, int changed, int defaults) {
        v0_2.n(onDismiss, "onDismiss");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(-963363852);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = changed | (composerImpl.h(show) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.i(onDismiss) ? 32 : 16;
        }
        int modelDefault = defaults & 8;
        int flags = modelDefault != 0 ? dirty | 0x400 : dirty;
        o_2 resolvedModifier;
        DataSourceViewModel resolvedModel;
        if (modelDefault == 8 && (flags & 0x145b) == 1042 && composerImpl.A()) {
            composerImpl.P();
            resolvedModifier = modifier;
            resolvedModel = model;
        } else {
            composerImpl.R();
            if ((changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.P();
                if (modelDefault != 0) {
                    flags &= ~0x1c00;
                }
                resolvedModifier = modifier;
                resolvedModel = model;
            } else {
                if ((defaults & 4) != 0) {
                    resolvedModifier = l_2.c;
                } else {
                    resolvedModifier = modifier;
                }
                if (modelDefault != 0) {
                    composerImpl.W(1890788296);
                    j1_2 storeOwner = androidx.lifecycle.viewmodel.compose.a_2.a(composerImpl);
                    if (storeOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    wg.f_2 factory = b0_2.s(storeOwner, composerImpl);
                    composerImpl.W(1729797275);
                    u3.b_2 extras = storeOwner instanceof androidx.lifecycle.j_2
                            ? ((androidx.lifecycle.j_2) storeOwner).getDefaultViewModelCreationExtras() : u3.a_2.b;
                    resolvedModel = (DataSourceViewModel) c0_2.h(DataSourceViewModel.class, storeOwner, factory, extras,
                            composerImpl, false, false);
                    flags &= ~0x1c00;
                } else {
                    resolvedModel = model;
                }
            }
            composerImpl.s();
            if (!show) {
                v1_2 scope = composerImpl.t();
                if (scope != null) {
                    scope.d = new DataSourceDialogReinvoke(show, onDismiss, resolvedModifier, resolvedModel,
                            changed, defaults);
                }
                return;
            }
            y2_2 dataSource = androidx.lifecycle.compose.a_2.b(resolvedModel.getDataSource(), composerImpl);
            composerImpl.V(-1029207229);
            Object cached = composerImpl.K();
            af.e_2 empty = j_2.a;
            if (cached == empty) {
                cached = g0_2.N(Boolean.FALSE);
                composerImpl.f0(cached);
            }
            i1_2 bluetoothDialogVisible = (i1_2) cached;
            Object cachedTcp = c0_2.k(composerImpl, false, -1029204509);
            if (cachedTcp == empty) {
                cachedTcp = g0_2.N(Boolean.FALSE);
                composerImpl.f0(cachedTcp);
            }
            i1_2 tcpDialogVisible = (i1_2) cachedTcp;
            composerImpl.r(false);
            // The select dialog is shown only while no source-specific dialog is open
            DataSourceSelectDialog(!((Boolean) bluetoothDialogVisible.getValue()).booleanValue()
                    && !((Boolean) tcpDialogVisible.getValue()).booleanValue(),
                    (DataSource) dataSource.getValue(),
                    new DataSourceTapHandler(resolvedModel, onDismiss, bluetoothDialogVisible,
                    tcpDialogVisible), onDismiss, null, composerImpl, flags << 6 & 0x1c00, 16);
            boolean bluetoothVisible = (Boolean) bluetoothDialogVisible.getValue();
            // Both callees take onDismiss second, as here, so flags & 0x70 is passed unshifted;
            // defaults 12 is the value BluetoothSourceDialog reads as modifier (4) and model (8)
            // defaults.
            int dismissFlags = flags & 0x70;
            BluetoothSourceDialog(bluetoothVisible, onDismiss, null, null, composerImpl, dismissFlags, 12);
            TcpNmeaSourceDialogKt.TcpNmeaSourceDialog((Boolean) tcpDialogVisible.getValue(), onDismiss, null, null,
                    composerImpl, dismissFlags, 12);
        }
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new DataSourceDialogReinvokeAgain(show, onDismiss, resolvedModifier, resolvedModel, changed,
                    defaults);
        }
    }

    /**
     * Offers the source choices for the current DataSource. Unlike the other dialogs it tracks a
     * field for every parameter, including the modifier at 0xe000, and it builds its dialog chain
     * from resolvedModifier.
     */
    public static final void DataSourceSelectDialog(boolean show, DataSource source, kotlin.jvm.functions.Function1 onTap, kotlin.jvm.functions.Function0 onDismiss,
            o_2 modifier, k_2 composer, int changed, int defaults) {
        v0_2.n(source, "source");
        v0_2.n(onTap, "onTap");
        v0_2.n(onDismiss, "onDismiss");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(1435151829);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.h(show) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.g(source) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.i(onTap) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.i(onDismiss) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        o_2 resolvedModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.g(modifier) ? 16384 : 8192;
        }
        // 9362 is 2 | 16 | 128 | 1024 | 8192, reached when h, g or i returned false for show,
        // source, onTap, onDismiss and modifier; defaulted fields (6, 0x30, 0x180, 0xc00, 0x6000)
        // mask down to the same values, so they pass too.
        if ((0xb6db & dirty) == 9362 && composerImpl.A()) {
            composerImpl.P();
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = l_2.c;
            }
            if (!show) {
                v1_2 scope = composerImpl.t();
                if (scope != null) {
                    scope.d = new DataSourceSelectDialogReinvoke(show, source, onTap, onDismiss,
                            resolvedModifier, changed, defaults);
                }
                return;
            }
            o_2 fullWidth = x0_2.g(resolvedModifier);
            float f = 12;
            o_2 dialogModifier = c0_2.f(f, androidx.compose.ui.draw.g_2.b(fullWidth, z0.f_2.b(f)),
                    ((p_2) composerImpl.l(r_2.a)).p, composerImpl, 684779520);
            // onDismiss's field is 0x1c00 here; 2048, from i(onDismiss) or forwarded by
            // DataSourceDialog, rebuilds DismissAction, while 1024 or the default 0xc00 reuse the
            // cached one.
            boolean dismissChanged = (dirty & 0x1c00) == 2048;
            Object cached = composerImpl.K();
            if (dismissChanged || cached == j_2.a) {
                cached = new DismissAction(onDismiss);
                composerImpl.f0(cached);
            }
            kotlin.jvm.functions.Function0 onDismissRequest = (kotlin.jvm.functions.Function0) cached;
            composerImpl.r(false);
            androidx.compose.material3.c_2.a(onDismissRequest, dialogModifier, null,
                    v0_2.X(2081401375, new DataSourceSelectDialogContent(onTap, source, onDismiss),
                    composerImpl), composerImpl, 3072, 4);
        }
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new DataSourceSelectDialogReinvokeAgain(show, source, onTap, onDismiss, resolvedModifier,
                    changed, defaults);
        }
    }

    /**
     * Boxes value with Boolean.valueOf and writes it into state; setStateFlag below has an
     * identical body.
     */
    public static final void setStateValue(i1_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static final void setStateFlag(i1_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
}
