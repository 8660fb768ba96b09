/*
 * Three composable functions draw the additional-devices screen. AdditionalDevicesRoute resolves a
 * view model, reads its state as a String and builds a click handler from two launchers made with
 * RequestPermissionContract. It passes that handler, the back callback and the modifier to
 * AdditionalDevicesScreen, which hands top-bar and content lambdas to r1_2.a. DeviceView draws one
 * row through ComponentsKt.ItemCardSecondary. Each function packs three flag bits per parameter
 * into an int, skips its body only when every slot holds 2 and composerImpl.A() is true, and
 * registers a restart object carrying its original arguments.
 */
package com.quanoria.android.apps.settings.additionalsensors;

import android.content.Context;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.material3.r1_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.runtime.y2_2;
import androidx.compose.ui.o_2;
import androidx.compose.ui.graphics.vector.c0_2;
import androidx.compose.ui.l_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.j1_2;
import androidx.lifecycle.j_2;

import com.quanoria.android.apps.webcam.coredesignsystem.component.ComponentsKt;

import com.google.android.gms.internal.consent_sdk.b0_2;
import com.google.android.gms.internal.wearable.v0_2;

import contract.RequestPermissionContract;
import extras.DefaultViewModelExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import u3.CreationExtras;
import scope.Scope;

public abstract class AdditionalDevicesScreenKt {

    public static final void AdditionalDevicesRoute(Function0 onCadenceAndSpeed, Function0 onBack, o_2 modifier, AdditionalDevicesViewModel viewModel, k_2 composer, int changed, int defaults) {
        v0_2.n(onCadenceAndSpeed, "onCadenceAndSpeed");
        v0_2.n(onBack, "onBack");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(-2023137903);
        // Change-tracking flags for each parameter
        int dirty;
        // Slot 0 (mask 0xe) tracks onCadenceAndSpeed. A defaulted parameter gets 6, otherwise 4 or
        // 2 from composerImpl.i unless the caller already filled the slot.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.i(onCadenceAndSpeed) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.i(onBack) ? 32 : 16;
        }
        // The modifier uses slot 2 (mask 0x380). It keeps the passed value here and is replaced by
        // l_2.c further down only in the non-skipping path.
        int modifierDefault = defaults & 4;
        o_2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.g(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int viewModelDefault = defaults & 8;
        // A defaulted view model puts 0x400 (value 2) into slot 3, so it cannot by itself prevent
        // skipping.
        int dirtyFlags = viewModelDefault != 0 ? dirty | 0x400 : dirty;
        AdditionalDevicesViewModel currentViewModel;
        // 1170 is 0x492, meaning value 2 in each of the four slots with bit 0 clear. Skipping also
        // requires the view model to be defaulted, so an explicitly passed view model always runs
        // the body.
        if (viewModelDefault == 8 && (dirtyFlags & 0x16db) == 1170 && composerImpl.A()) {
            composerImpl.P();
            currentViewModel = viewModel;
        } else {
            composerImpl.R();
            // When bit 0 of changed is set and composerImpl.z() is false, the given modifier and
            // view model are kept and no default is resolved.
            if ((changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.P();
                if (viewModelDefault != 0) {
                    dirtyFlags &= ~0x1c00;
                }
                currentViewModel = viewModel;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = l_2.c;
                }
                if (viewModelDefault != 0) {
                    // Obtain the view model from the current ViewModelStoreOwner
                    composerImpl.W(1890788296);
                    j1_2 owner = androidx.lifecycle.viewmodel.compose.a_2.a(composerImpl);
                    // A view model cannot be created without an owner, so a missing one fails
                    // immediately.
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    Scope factory = b0_2.s(owner, composerImpl);
                    composerImpl.W(1729797275);
                    // Owners of type j_2 supply their own creation extras; any other owner falls
                    // back to DefaultViewModelExtras.INSTANCE.
                    CreationExtras extras = owner instanceof j_2
                            ? ((j_2) owner).getDefaultViewModelCreationExtras()
                            : DefaultViewModelExtras.INSTANCE;
                    currentViewModel = (AdditionalDevicesViewModel) c0_2.h(AdditionalDevicesViewModel.class, owner, factory,
                            extras, composerImpl, false, false);
                    // After the default is resolved, slot 3 (0x1c00) is cleared so the view
                    // model's flags no longer affect later checks.
                    dirtyFlags &= ~0x1c00;
                } else {
                    currentViewModel = viewModel;
                }
            }
            composerImpl.s();
            Context context = (Context) composerImpl.l(AndroidCompositionLocals_androidKt.b);
            y2_2 deviceState = androidx.lifecycle.compose.a_2.b(currentViewModel.getState(), composerImpl);
            RequestPermissionContract scanContract = new RequestPermissionContract(1);
            composerImpl.V(-530574188);
            // Slot 0 equal to 4 means onCadenceAndSpeed was reported as changed. The scan-result
            // callback is then rebuilt instead of reusing the stored one.
            int callbackChanged = (dirtyFlags & 0xe) == 4 ? 1 : 0;
            Object remembered = composerImpl.K();
            // The callback is also built when the stored object is the j_2.a marker, which covers
            // the first pass.
            if (callbackChanged != 0 || remembered == androidx.compose.runtime.j_2.a) {
                remembered = new AdditionalDevicesScanPermissionResult(onCadenceAndSpeed);
                composerImpl.f0(remembered);
            }
            Function1 onScanResult = (Function1) remembered;
            composerImpl.r(false);
            ManagedActivityResultLauncher scanLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(scanContract,
                    onScanResult, composerImpl, 8);
            // The connect launcher's result handler receives the context and scanLauncher, so
            // scanLauncher must exist before this line.
            ManagedActivityResultLauncher connectLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(
                    new RequestPermissionContract(1),
                    new AdditionalDevicesConnectPermissionResult(context,
                    scanLauncher), composerImpl, 8);
            // The view model state is read as a String and becomes the screen title.
            String value = (String) deviceState.getValue();
            AdditionalDevicesCadenceAndSpeedClick onCadenceAndSpeedClick = new AdditionalDevicesCadenceAndSpeedClick(context,
                    onCadenceAndSpeed, scanLauncher, connectLauncher);
            // Shifting by 3 moves each slot one position up to match the callee's parameter order.
            // onBack's 0x70 bits become 0x380 and the modifier's 0x380 bits become 0x1c00. For
            // example, a defaulted onBack (0x30) becomes 0x180. Slots 0 and 1 are passed as 0
            // because the title and click handler are new values.
            int shiftedFlags = dirtyFlags << 3;
            AdditionalDevicesScreen(value, onCadenceAndSpeedClick, onBack, currentModifier, composerImpl,
                    shiftedFlags & 0x380 | shiftedFlags & 0x1c00, 0);
        }
        // The restart object captures the resolved modifier and view model together with the
        // caller's original changed and defaults.
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new AdditionalDevicesRouteRestart(onCadenceAndSpeed, onBack, currentModifier,
                    currentViewModel, changed, defaults);
        }
    }

    public static final void AdditionalDevicesScreen(String title, Function0 onCadenceAndSpeed, Function0 onBack, o_2 modifier, k_2 composer, int changed, int defaults) {
        v0_2.n(onCadenceAndSpeed, "onCadenceAndSpeed");
        v0_2.n(onBack, "onBack");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(-713879037);
        // Slots here are title (0xe), onCadenceAndSpeed (0x70), onBack (0x380) and modifier
        // (0x1c00). title is checked with composerImpl.g, and the two callbacks with
        // composerImpl.i.
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.i(onCadenceAndSpeed) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.i(onBack) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        o_2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            currentModifier = modifier;
        } else if ((changed & 0x1c00) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.g(modifier) ? 2048 : 1024;
        } else {
            currentModifier = modifier;
        }
        // The same 1170 test as in the route: every slot holds 2 and bit 0 is clear.
        if ((dirty & 0x16db) == 1170 && composerImpl.A()) {
            composerImpl.P();
        } else {
            if (modifierDefault != 0) {
                currentModifier = l_2.c;
            }
            // onBack goes only to the top-bar lambda. The modifier, title and click handler go
            // only to the content lambda.
            r1_2.a(null, v0_2.X(-1446881081, new AdditionalDevicesTopBar(onBack), composerImpl),
                    null, null, null, 0, 0L, 0L, null,
                    v0_2.X(-439457518, new AdditionalDevicesScreenContent(currentModifier, title, onCadenceAndSpeed),
                    composerImpl), composerImpl, 805306416, 509);
        }
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new AdditionalDevicesScreenRestart(title, onCadenceAndSpeed, onBack, currentModifier,
                    changed, defaults);
        }
    }

    /**
     * DeviceView has five slots: title, icon (checked with composerImpl.e), subtitle, onSelect and
     * modifier (mask 0xe000, defaulted value 0x6000).
     */
    public static final void DeviceView(String title, int icon, String subtitle, Function0 onSelect, o_2 modifier, k_2 composer, int changed, int defaults) {
        v0_2.n(title, "title");
        v0_2.n(onSelect, "onSelect");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(-146724854);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.e(icon) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.g(subtitle) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.i(onSelect) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        o_2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            currentModifier = modifier;
        } else if ((0xe000 & changed) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.g(modifier) ? 16384 : 8192;
        } else {
            currentModifier = modifier;
        }
        // 9362 is 0x2492, meaning value 2 in all five slots with bit 0 clear, checked under mask
        // 0xb6db.
        if ((dirty & 0xb6db) == 9362 && composerImpl.A()) {
            composerImpl.P();
        } else {
            if (modifierDefault != 0) {
                currentModifier = l_2.c;
            }
            // Every displayed value and the click callback are captured in the DeviceViewContent
            // lambda. The card call itself receives only that lambda and fixed arguments.
            ComponentsKt.ItemCardSecondary(6, 2, composerImpl, null,
                    (kotlin.jvm.functions.Function2) v0_2.X(-822360496, new DeviceViewContent(currentModifier, onSelect, icon, title, subtitle),
                    composerImpl));
        }
        v1_2 scope = composerImpl.t();
        if (scope != null) {
            // The restart object keeps the original changed and defaults, so defaults are
            // evaluated again on each restart.
            scope.d = new DeviceViewRestart(title, icon, subtitle, onSelect, currentModifier, changed, defaults);
        }
    }
}
