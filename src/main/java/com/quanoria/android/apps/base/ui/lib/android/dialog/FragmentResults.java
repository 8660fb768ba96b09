/*
 * Registers a fragment result listener for an activity under a request key. The listener is
 * wrapped first, and nothing is registered when the lifecycle is already destroyed. Otherwise the
 * new registration replaces any previous one stored for that key, and then the wrapper is handed
 * to the lifecycle owner.
 */
package com.quanoria.android.apps.base.ui.lib.android.dialog;

import android.util.Log;

import androidx.fragment.app.h0_2;
import androidx.fragment.app.o0_2;
import androidx.fragment.app.q0_2;
import androidx.fragment.app.w0_2;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.x_2;

import functions.Function2;

import app.capture.ConditionCallable;

public abstract class FragmentResults {
    public static void setResultListener(h0_2 activity, String requestKey, Function2 listener) {
        x0_2 supportFragmentManager = activity.v();
        ConditionCallable listener2 = new ConditionCallable(listener, 12);
        x_2 lifecycleOwner = activity.a;
        Lifecycle.State lifecycle$State = lifecycleOwner.d;
        // Returning early on DESTROYED registers nothing and leaves any existing registration for
        // the key in place.
        if (lifecycle$State == Lifecycle.State.DESTROYED) {
            return;
        }
        o0_2 lifecycleAwareResultListener = new o0_2(supportFragmentManager, requestKey, listener2, lifecycleOwner);
        q0_2 registration = new q0_2(lifecycleOwner, listener2, lifecycleAwareResultListener);
        q0_2 previous = (q0_2) supportFragmentManager.n.put(requestKey, registration);
        // A listener already registered under the same key stops observing its lifecycle.
        if (previous != null) {
            previous.a.c(previous.c);
        }
        if (w0_2.N(2)) {
            Log.v("FragmentManager", "Setting FragmentResultListener with key " + requestKey + " lifecycleOwner " + lifecycleOwner + " and listener " + listener2);
        }
        // The wrapper is handed over last, after the new registration is stored and the previous
        // one is detached.
        lifecycleOwner.a(lifecycleAwareResultListener);
    }
}
