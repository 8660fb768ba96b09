/*
 * Kotlin suspend-style callback taking an h0_2 fragment plus a Continuation, returning an Object.
 */
package com.quanoria.android.apps.lifecycle.manager.lib.android;

import androidx.fragment.app.h0_2;

import kotlin.coroutines.Continuation;

public interface SuspendFragmentHandler {
    Object execute(h0_2 fragment, Continuation continuation);
}
