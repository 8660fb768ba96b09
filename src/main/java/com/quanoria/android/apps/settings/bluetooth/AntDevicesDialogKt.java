/*
 * Resolves the arguments of a dialog composable and stores a callback to run it again. It folds
 * the visible flag into a dirty mask built from changed and defaults. It then keeps the given
 * modifier and model, or fills in l_2.c and an AntDevicesViewModel built for the owner that
 * androidx.lifecycle.viewmodel.compose.a_2.a returns. Last, it stores a callback holding all six
 * original arguments in the scope that t() returns. A hidden dialog gets an AntDevicesDialog1
 * callback, and every other path gets an AntDevicesDialog2.
 */
package com.quanoria.android.apps.settings.bluetooth;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.ui.graphics.vector.c0_2;
import androidx.compose.ui.l_2;
import androidx.compose.ui.o_2;
import androidx.lifecycle.j1_2;
import androidx.lifecycle.j_2;


import com.google.android.gms.internal.consent_sdk.b0_2;
import com.google.android.gms.internal.wearable.v0_2;

public abstract class AntDevicesDialogKt {
    public static final void AntDevicesDialog(final boolean visible, final ph.a_2 onDismiss, o_2 modifier, AntDevicesViewModel model, k_2 composer, final int changed, final int defaults) {
        int dirty;
        o_2 resolvedModifier;
        AntDevicesViewModel resolvedModel;
        v0_2.n(onDismiss, "onDismiss");
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.X(-360901432);
        // Bit 1 of defaults puts 6 into the visible bits of dirty. Otherwise, if changed has none
        // of the bits in mask 14, h(visible) decides: true adds 4 and false adds 2.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.h(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Only the visibility flag is tracked for skipping recomposition
        if ((dirty & 11) == 2 && composerImpl.A()) {
            composerImpl.P();
            resolvedModel = model;
            resolvedModifier = modifier;
        } else {
            composerImpl.R();
            // Defaults are filled in only when bit 1 of changed is clear or z() holds. Defaults
            // bit 4 picks l_2.c for the modifier and bit 8 builds the model; otherwise the passed
            // values stay.
            if ((changed & 1) == 0 || composerImpl.z()) {
                resolvedModifier = (defaults & 4) != 0 ? l_2.c : modifier;
                if ((defaults & 8) != 0) {
                    composerImpl.W(1890788296);
                    j1_2 owner = androidx.lifecycle.viewmodel.compose.a_2.a(composerImpl);
                    // A null owner stops here with IllegalStateException, before any factory or
                    // model is built.
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    wg.f_2 factory = b0_2.s(owner, composerImpl);
                    composerImpl.W(1729797275);
                    // Creation extras come from the owner when it is a j_2, and from u3.a_2.b
                    // otherwise.
                    resolvedModel = (AntDevicesViewModel) c0_2.h(AntDevicesViewModel.class, owner, factory, owner instanceof j_2 ? ((j_2) owner).getDefaultViewModelCreationExtras() : u3.a_2.b, composerImpl, false, false);
                } else {
                    resolvedModel = model;
                }
            } else {
                composerImpl.P();
                resolvedModifier = modifier;
                resolvedModel = model;
            }
            composerImpl.s();
            // A hidden dialog returns right after storing its callback. When t() gives null, no
            // callback is stored on any path.
            if (!visible) {
                v1_2 scope = composerImpl.t();
                if (scope != null) {
                    scope.d = new AntDevicesDialog1(visible, onDismiss, resolvedModifier, resolvedModel, changed, defaults);
                    return;
                }
                return;
            }
        }
        // Reached on the skip path and when visible is true; the callback gets the original
        // changed, not dirty.
        v1_2 endScope = composerImpl.t();
        if (endScope != null) {
            endScope.d = new AntDevicesDialog2(visible, onDismiss, resolvedModifier, resolvedModel, changed, defaults);
        }
    }
}
