/*
 * Callback contract that receives one h0_2 fragment and returns nothing.
 */
package com.quanoria.android.apps.lifecycle.manager.lib.android;

import androidx.fragment.app.h0_2;

public interface FragmentHandler {
    void handle(h0_2 fragment);
}
