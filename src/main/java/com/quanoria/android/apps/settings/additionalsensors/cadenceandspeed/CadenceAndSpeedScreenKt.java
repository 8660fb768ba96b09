/*
 * Builds the Compose UI for choosing a Bluetooth device, connecting to it, and showing its speed
 * and cadence. CadenceAndSpeedRoute gets a CadenceAndSpeedViewModel and collects its state and
 * device name. It hands them, with connect and disconnect actions, to CadenceAndSpeedScreen, which
 * passes a top-bar lambda and a content lambda to r1_2.a. PairingScreen, ConnectingScreen,
 * DataScreen and NoDataScreen each render one part of a state, using BluetoothItem and DataItem as
 * their cards. Each method here reads per-parameter change bits from changed and, when
 * composerImpl.t() returns a scope, stores a Restart object holding its arguments in that scope's
 * d field.
 */
package com.quanoria.android.apps.settings.additionalsensors.cadenceandspeed;

import android.bluetooth.BluetoothDevice;

import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.r_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.u_2;
import androidx.compose.foundation.layout.x0_2;
import androidx.compose.material3.r1_2;
import androidx.compose.runtime.p1_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.runtime.x_2;
import androidx.compose.runtime.y2_2;
import androidx.compose.ui.graphics.vector.c0_2;
import androidx.compose.ui.l_2;
import androidx.compose.ui.o_2;
import androidx.lifecycle.j1_2;
import androidx.lifecycle.j_2;

import com.quanoria.android.apps.webcam.coredesignsystem.component.ComponentsKt;

import com.google.android.gms.internal.consent_sdk.b0_2;
import com.google.android.gms.internal.consent_sdk.g0_2;
import com.google.android.gms.internal.wearable.v0_2;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import ph.k_2;
import ph.n_2;

import resources.StringRes;

import sensors.CadenceAndSpeedData;

public abstract class CadenceAndSpeedScreenKt {
    /**
     * Draws one device as an ItemCard whose content lambda holds the device, the onSelect callback
     * and the resolved modifier. It never tests change bits, so its body runs on every call. Bit 4
     * of defaults selects l_2.c as the modifier.
     */
    public static final void BluetoothItem(BluetoothDevice item, k_2 onSelect, o_2 modifier, androidx.compose.runtime.k_2 composer, int changed, int defaults) {
        v0_2.n(item, "item");
        v0_2.n(onSelect, "onSelect");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(1564764620);
        o_2 itemModifier = (defaults & 4) != 0 ? l_2.c : modifier;
        ComponentsKt.ItemCard(6, 2, composerImpl, null, (kotlin.jvm.functions.Function2) v0_2.X(-1893943610, new BluetoothItemContent(itemModifier, onSelect, item), composerImpl));
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            // The restart holder gets itemModifier, so it carries the resolved modifier, while
            // changed and defaults stay exactly as passed in.
            scope.d = new BluetoothItemRestart(item, onSelect, itemModifier, changed, defaults);
        }
    }

    /**
     * Entry point that connects the view model to CadenceAndSpeedScreen. The three parameters use
     * three-bit slots of changed: onGoBack is under mask 14, modifier under mask 112 and the view
     * model under mask 896. Bit 0 lies outside these slots. Bits 1, 2 and 4 of defaults mark which
     * arguments take their defaults.
     */
    public static final void CadenceAndSpeedRoute(ph.a_2 onGoBack, o_2 modifier, CadenceAndSpeedViewModel model, androidx.compose.runtime.k_2 composer, int changed, int defaults) {
        int dirty;
        v0_2.n(onGoBack, "onGoBack");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(2038011031);
        // A defaulted parameter is recorded as 6 in its slot. Otherwise, when the caller left the
        // slot at 0, the composer is asked: the slot gets 4 if a change is reported and 2 if not.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.i(onGoBack) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        }
        // With the view model defaulted, its slot gets 128, which is the value an argument
        // reported as unchanged would carry in that slot.
        if ((defaults & 4) != 0) {
            dirty |= 128;
        }
        CadenceAndSpeedViewModel viewModel;
        // The body is skipped only when the view model is defaulted and both other slots read
        // unchanged. For example, dirty = 2 | 16 | 128 = 146 passes mask 731, but a changed
        // modifier gives 2 | 32 | 128 = 162, which fails.
        if ((defaults & 4) == 4 && (dirty & 731) == 146 && composerImpl.A()) {
            composerImpl.P();
            viewModel = model;
        } else {
            composerImpl.R();
            // When bit 0 of changed is set and composerImpl.z() is false, the passed model is kept
            // and no default is looked up. Clearing mask 896 (dirty &= -897) empties the
            // view-model slot both here and after a default lookup.
            if ((changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.P();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
                viewModel = model;
            } else {
                if ((defaults & 2) != 0) {
                    modifier = l_2.c;
                }
                if ((defaults & 4) != 0) {
                    composerImpl.W(1890788296);
                    // The view model is fetched through the store owner found by the lifecycle
                    // compose helper. If no owner is found, this throws IllegalStateException
                    // before any factory or view model is requested.
                    j1_2 localViewModelStoreOwner = androidx.lifecycle.viewmodel.compose.a_2.a(composerImpl);
                    if (localViewModelStoreOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    wg.f_2 factory = b0_2.s(localViewModelStoreOwner, composerImpl);
                    composerImpl.W(1729797275);
                    // Creation extras come from the owner when it is a j_2; otherwise the fallback
                    // u3.a_2.b is used.
                    u3.b_2 defaultViewModelCreationExtras = localViewModelStoreOwner instanceof j_2 ? ((j_2) localViewModelStoreOwner).getDefaultViewModelCreationExtras() : u3.a_2.b;
                    viewModel = (CadenceAndSpeedViewModel) c0_2.h(CadenceAndSpeedViewModel.class, localViewModelStoreOwner, factory, defaultViewModelCreationExtras, composerImpl, false, false);
                    dirty &= -897;
                } else {
                    viewModel = model;
                }
            }
            composerImpl.s();
            Object remembered = composerImpl.K();
            // The coroutine scope is read back from the composer's slot. A new holder on
            // EmptyCoroutineContext is built only when that slot holds
            // androidx.compose.runtime.j_2.a; any other value is reused as is.
            CoroutineScope coroutineScope = ((androidx.compose.runtime.b0_2) (remembered == androidx.compose.runtime.j_2.a ? android.support.v4.media.session.a_2.j(x_2.o(EmptyCoroutineContext.INSTANCE, composerImpl), composerImpl) : remembered)).a;
            // Both view-model streams become state holders. The screen receives the current device
            // name as its title and the current CadenceAndSpeedState.
            y2_2 stateHolder = androidx.lifecycle.compose.a_2.b(viewModel.getState(), composerImpl);
            String title = (String) androidx.lifecycle.compose.a_2.b(viewModel.getDeviceName(), composerImpl).getValue();
            CadenceAndSpeedState state = (CadenceAndSpeedState) stateHolder.getValue();
            // Shifting by 12 moves onGoBack's slot (mask 14) to mask 57344 and modifier's slot
            // (mask 112) to mask 458752. These are the onBack and modifier slots of
            // CadenceAndSpeedScreen, so an unchanged onGoBack (2) arrives as 8192. The other four
            // slots are passed as 0.
            int shifted = dirty << 12;
            // Connect is bound only to the view model, while disconnect also captures the
            // coroutine scope and onGoBack.
            CadenceAndSpeedScreen(title, state, new CadenceAndSpeedConnect(viewModel), new CadenceAndSpeedDisconnect(viewModel, coroutineScope, onGoBack), onGoBack, modifier, composerImpl, (57344 & shifted) | (shifted & 458752), 0);
        }
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            // The restart holder gets the view model resolved above, or the passed model on the
            // skip path.
            scope.d = new CadenceAndSpeedRouteRestart(onGoBack, modifier, viewModel, changed, defaults);
        }
    }

    /**
     * Lays out the screen with r1_2.a, giving it a top-bar lambda built from title and onBack and
     * a content lambda built from the modifier, the state and both connection actions. The six
     * parameters occupy masks 14, 112, 896, 7168, 57344 and 458752 of changed.
     */
    public static final void CadenceAndSpeedScreen(String title, CadenceAndSpeedState state, k_2 onConnect, ph.a_2 onDisconnect, ph.a_2 onBack, o_2 modifier, androidx.compose.runtime.k_2 composer, int changed, int defaults) {
        int dirty;
        v0_2.n(state, "state");
        v0_2.n(onConnect, "onConnect");
        v0_2.n(onDisconnect, "onDisconnect");
        v0_2.n(onBack, "onBack");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(-750823659);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.g(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.g(state) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.i(onConnect) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.i(onDisconnect) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composerImpl.i(onBack) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composerImpl.g(modifier) ? 131072 : 65536;
        }
        // Skipping needs all six slots to read unchanged, that is 2 + 16 + 128 + 1024 + 8192 +
        // 65536 = 74898 under mask 374491, and composerImpl.A() to return true. Any slot reported
        // as changed or left uncertain fails the comparison and runs the body.
        if ((dirty & 374491) != 74898 || !composerImpl.A()) {
            // Only the modifier's default is applied here. The defaults bits of the other
            // parameters only set their change slots.
            if ((defaults & 32) != 0) {
                modifier = l_2.c;
            }
            o_2 screenModifier = modifier;
            r1_2.a(null, v0_2.X(-476954927, new CadenceAndSpeedTopBar(title, onBack), composerImpl), null, null, null, 0, 0L, 0L, null, v0_2.X(-1712935834, new CadenceAndSpeedScreenContent(screenModifier, state, onConnect, onDisconnect), composerImpl), composerImpl, 805306416, 509);
            modifier = screenModifier;
        } else {
            composerImpl.P();
        }
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            // The stored modifier is the defaulted one when the body ran and the passed one when
            // it was skipped.
            scope.d = new CadenceAndSpeedScreenRestart(title, state, onConnect, onDisconnect, onBack, modifier, changed, defaults);
        }
    }

    /**
     * Shows the device being connected to as a single ItemCard inside a layout node. That node
     * uses x0_2.e(modifier) as its modifier and the measure policy from r_2.a(i_2.c, n6.c_2.o).
     * There is no skip test, so the body runs on every call.
     */
    public static final void ConnectingScreen(BluetoothDevice device, o_2 modifier, androidx.compose.runtime.k_2 composer, int changed, int defaults) {
        v0_2.n(device, "device");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(1419638746);
        if ((defaults & 2) != 0) {
            modifier = l_2.c;
        }
        o_2 fillModifier = x0_2.e(modifier);
        s_2 measurePolicy = r_2.a(i_2.c, n6.c_2.o, composerImpl, 48);
        int compositeKeyHash = composerImpl.P;
        p1_2 localMap = composerImpl.n();
        o_2 materialized = androidx.compose.ui.j_2.e(composerImpl, fillModifier);
        androidx.compose.ui.node.g_2.W.getClass();
        ph.a_2 constructor = androidx.compose.ui.node.f_2.b;
        // Node emission starts here. If composerImpl.a is not an e_2, g0_2.E() is called and the
        // method ends with throw null. The steps below follow the same order in DataScreen,
        // NoDataScreen and PairingScreen.
        if (!(composerImpl.a instanceof androidx.compose.runtime.e_2)) {
            g0_2.E();
            throw null;
        }
        composerImpl.Z();
        // The node constructor is passed only when composerImpl.O is true; otherwise i0() is
        // called instead.
        if (composerImpl.O) {
            composerImpl.m(constructor);
        } else {
            composerImpl.i0();
        }
        // The measure policy, the local map, the composite key hash and the materialized modifier
        // are written in that order, each through its setter in androidx.compose.ui.node.f_2.
        rk.a_2.m0(composerImpl, measurePolicy, androidx.compose.ui.node.f_2.f);
        rk.a_2.m0(composerImpl, localMap, androidx.compose.ui.node.f_2.e);
        n_2 setCompositeKeyHash = androidx.compose.ui.node.f_2.i;
        // The key hash is written only when O is true or when the stored value differs from the
        // composerImpl.P value read earlier.
        if (composerImpl.O || !v0_2.d(composerImpl.K(), compositeKeyHash)) {
            android.support.v4.media.session.a_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        rk.a_2.m0(composerImpl, materialized, androidx.compose.ui.node.f_2.c);
        ComponentsKt.ItemCard(6, 2, composerImpl, null, (kotlin.jvm.functions.Function2) v0_2.X(-1963437418, new ConnectingScreenContent(device), composerImpl));
        // This r(true) pairs with the Z() call above; every method here that calls Z() ends its
        // layout content with it.
        composerImpl.r(true);
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ConnectingScreenRestart(device, modifier, changed, defaults);
        }
    }

    /**
     * Renders one labeled reading as an ItemCard whose content holds the title and the reading
     * Pair. The title uses mask 14 of changed and the data uses mask 112.
     */
    public static final void DataItem(String title, Pair data, o_2 modifier, androidx.compose.runtime.k_2 composer, int changed, int defaults) {
        int dirty;
        v0_2.n(title, "title");
        v0_2.n(data, "data");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(281284336);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.g(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.g(data) ? 32 : 16;
        }
        // Mask 91 keeps bit 0 and the two parameter slots, and an unchanged title and data give 2
        // | 16 = 18. If the data changes, its slot reads 32 and 34 & 91 = 2, so the card is
        // rebuilt.
        if ((dirty & 91) == 18 && composerImpl.A()) {
            composerImpl.P();
        } else {
            if ((defaults & 4) != 0) {
                modifier = l_2.c;
            }
            ComponentsKt.ItemCard(6, 2, composerImpl, null, (kotlin.jvm.functions.Function2) v0_2.X(-161169354, new DataItemContent(title, data), composerImpl));
        }
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new DataItemRestart(title, data, modifier, changed, defaults);
        }
    }

    /**
     * Shows two DataItem cards, for data.speed and data.cadence, followed by a RoundedButton
     * labeled from StringRes.remove_pairing that calls onDisconnect. They sit in a layout node
     * padded by 24 and arranged with i_2.g(16).
     */
    public static final void DataScreen(CadenceAndSpeedData data, ph.a_2 onDisconnect, o_2 modifier, androidx.compose.runtime.k_2 composer, int changed, int defaults) {
        int dirty;
        v0_2.n(data, "data");
        v0_2.n(onDisconnect, "onDisconnect");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(1777712619);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.g(data) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.i(onDisconnect) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.g(modifier) ? 256 : 128;
        }
        // The body is skipped when data, onDisconnect and modifier all read unchanged (2 + 16 +
        // 128 = 146 under mask 731) and composerImpl.A() returns true.
        if ((dirty & 731) == 146 && composerImpl.A()) {
            composerImpl.P();
        } else {
            l_2 companion = l_2.c;
            if ((defaults & 4) != 0) {
                modifier = companion;
            }
            o_2 paddedModifier = androidx.compose.foundation.layout.j_2.o(x0_2.e(modifier), 24);
            s_2 measurePolicy = r_2.a(i_2.g(16), n6.c_2.n, composerImpl, 6);
            int compositeKeyHash = composerImpl.P;
            p1_2 localMap = composerImpl.n();
            o_2 materialized = androidx.compose.ui.j_2.e(composerImpl, paddedModifier);
            androidx.compose.ui.node.g_2.W.getClass();
            ph.a_2 constructor = androidx.compose.ui.node.f_2.b;
            if (!(composerImpl.a instanceof androidx.compose.runtime.e_2)) {
                g0_2.E();
                throw null;
            }
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.i0();
            }
            rk.a_2.m0(composerImpl, measurePolicy, androidx.compose.ui.node.f_2.f);
            rk.a_2.m0(composerImpl, localMap, androidx.compose.ui.node.f_2.e);
            n_2 setCompositeKeyHash = androidx.compose.ui.node.f_2.i;
            if (composerImpl.O || !v0_2.d(composerImpl.K(), compositeKeyHash)) {
                android.support.v4.media.session.a_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            rk.a_2.m0(composerImpl, materialized, androidx.compose.ui.node.f_2.c);
            u_2 columnScope = u_2.a;
            // Labels are read from string resources each time the body runs. Each DataItem is
            // called with defaults 4 and so resolves its own modifier.
            String speedTitle = g0_2.f0(StringRes.speed, composerImpl);
            Pair speed = data.speed;
            DataItem(speedTitle, speed, null, composerImpl, 0, 4);
            DataItem(g0_2.f0(StringRes.cadence, composerImpl), data.cadence, null, composerImpl, 0, 4);
            // Placed between the readings and the button, the spacer takes t_2.a applied to the
            // column scope with 1.0f.
            androidx.compose.foundation.layout.j_2.c(t_2.a(columnScope, companion, 1.0f), composerImpl);
            // The flags (dirty & 112) | 384 pass onDisconnect's slot through unchanged, because it
            // is the second parameter in both methods. They also set a fixed 384 for the third
            // argument, and 8 is passed as defaults.
            ComponentsKt.RoundedButton(g0_2.f0(StringRes.remove_pairing, composerImpl), onDisconnect, x0_2.g(companion), null, composerImpl, (dirty & 112) | 384, 8);
            composerImpl.r(true);
        }
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new DataScreenRestart(data, onDisconnect, modifier, changed, defaults);
        }
    }

    /**
     * Uses the same layout as DataScreen but without the readings: only the spacer and the button
     * that calls onDisconnect. onDisconnect uses mask 14 of changed and the modifier uses mask
     * 112.
     */
    public static final void NoDataScreen(ph.a_2 onDisconnect, o_2 modifier, androidx.compose.runtime.k_2 composer, int changed, int defaults) {
        int dirty;
        v0_2.n(onDisconnect, "onDisconnect");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(-945312077);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.i(onDisconnect) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        }
        // The body runs unless both slots read unchanged (2 | 16 = 18 under mask 91) and
        // composerImpl.A() returns true.
        if ((dirty & 91) != 18 || !composerImpl.A()) {
            l_2 companion = l_2.c;
            if ((defaults & 2) != 0) {
                modifier = companion;
            }
            o_2 paddedModifier = androidx.compose.foundation.layout.j_2.o(x0_2.e(modifier), 24);
            s_2 measurePolicy = r_2.a(i_2.g(16), n6.c_2.n, composerImpl, 6);
            int compositeKeyHash = composerImpl.P;
            p1_2 localMap = composerImpl.n();
            o_2 materialized = androidx.compose.ui.j_2.e(composerImpl, paddedModifier);
            androidx.compose.ui.node.g_2.W.getClass();
            ph.a_2 constructor = androidx.compose.ui.node.f_2.b;
            if (!(composerImpl.a instanceof androidx.compose.runtime.e_2)) {
                g0_2.E();
                throw null;
            }
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.i0();
            }
            rk.a_2.m0(composerImpl, measurePolicy, androidx.compose.ui.node.f_2.f);
            rk.a_2.m0(composerImpl, localMap, androidx.compose.ui.node.f_2.e);
            n_2 setCompositeKeyHash = androidx.compose.ui.node.f_2.i;
            if (composerImpl.O || !v0_2.d(composerImpl.K(), compositeKeyHash)) {
                android.support.v4.media.session.a_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            rk.a_2.m0(composerImpl, materialized, androidx.compose.ui.node.f_2.c);
            androidx.compose.foundation.layout.j_2.c(t_2.a(u_2.a, companion, 1.0f), composerImpl);
            // onDisconnect is this method's first parameter but the button's second, so its slot
            // is shifted left by 3: a change reported as 4 becomes 32, which mask 112 keeps.
            ComponentsKt.RoundedButton(g0_2.f0(StringRes.remove_pairing, composerImpl), onDisconnect, x0_2.g(companion), null, composerImpl, ((dirty << 3) & 112) | 384, 8);
            composerImpl.r(true);
        } else {
            composerImpl.P();
        }
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new NoDataScreenRestart(onDisconnect, modifier, changed, defaults);
        }
    }

    /**
     * Shows a lazy list, taking t_2.a with 1.0f as its modifier and i_2.g(12) as its arrangement,
     * whose content PairingScreenList builds from the state and onConnect. While data.isScanning
     * is true, an ItemCard from CadenceAndSpeedLambdas.lambda1 follows the list. There is no skip
     * test.
     */
    public static final void PairingScreen(PairingState data, k_2 onConnect, o_2 modifier, androidx.compose.runtime.k_2 composer, int changed, int defaults) {
        v0_2.n(data, "data");
        v0_2.n(onConnect, "onConnect");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(381768959);
        l_2 companion = l_2.c;
        o_2 screenModifier = (defaults & 4) != 0 ? companion : modifier;
        o_2 fillModifier = x0_2.e(screenModifier);
        s_2 measurePolicy = r_2.a(i_2.c, n6.c_2.n, composerImpl, 0);
        int compositeKeyHash = composerImpl.P;
        p1_2 localMap = composerImpl.n();
        o_2 materialized = androidx.compose.ui.j_2.e(composerImpl, fillModifier);
        androidx.compose.ui.node.g_2.W.getClass();
        ph.a_2 constructor = androidx.compose.ui.node.f_2.b;
        if (!(composerImpl.a instanceof androidx.compose.runtime.e_2)) {
            g0_2.E();
            throw null;
        }
        composerImpl.Z();
        if (composerImpl.O) {
            composerImpl.m(constructor);
        } else {
            composerImpl.i0();
        }
        rk.a_2.m0(composerImpl, measurePolicy, androidx.compose.ui.node.f_2.f);
        rk.a_2.m0(composerImpl, localMap, androidx.compose.ui.node.f_2.e);
        n_2 setCompositeKeyHash = androidx.compose.ui.node.f_2.i;
        if (composerImpl.O || !v0_2.d(composerImpl.K(), compositeKeyHash)) {
            android.support.v4.media.session.a_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        rk.a_2.m0(composerImpl, materialized, androidx.compose.ui.node.f_2.c);
        androidx.compose.foundation.lazy.b_2.a(t_2.a(u_2.a, companion, 1.0f), null, null, false, i_2.g(12), null, null, false, new PairingScreenList(data, onConnect), composerImpl, 24576, 238);
        // The conditional card sits inside the V(-875867733) and r(false) pair, so that pair is
        // entered whether or not the card is shown.
        composerImpl.V(-875867733);
        if (data.isScanning) {
            ComponentsKt.ItemCard(6, 2, composerImpl, null, (kotlin.jvm.functions.Function2) CadenceAndSpeedLambdas.lambda1);
        }
        composerImpl.r(false);
        composerImpl.r(true);
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            // The restart holder gets screenModifier, so it carries the resolved modifier.
            scope.d = new PairingScreenRestart(data, onConnect, screenModifier, changed, defaults);
        }
    }
}
