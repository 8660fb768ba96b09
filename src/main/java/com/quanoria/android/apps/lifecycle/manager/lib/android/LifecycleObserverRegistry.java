/*
 * Observer that, when an owner is destroyed, unregisters itself from that owner's lifecycle and
 * removes the owner from its observers set.
 */
package com.quanoria.android.apps.lifecycle.manager.lib.android;

import androidx.lifecycle.e_2;
import androidx.lifecycle.v_2;
import androidx.room.c_2;

import java.util.Set;

public final class LifecycleObserverRegistry implements e_2 {
    public final Set observers = c_2.n();

    @Override
    public final void onDestroy(v_2 lifecycleOwner) {
        lifecycleOwner.getLifecycle().removeObserver(this);
        observers.remove(lifecycleOwner);
    }
}
