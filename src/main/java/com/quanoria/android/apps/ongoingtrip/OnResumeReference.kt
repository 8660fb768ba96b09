/*
 * Bound no-argument reference that forwards each call to onResume on the OngoingTripViewModel it
 * was created with.
 */
package com.quanoria.android.apps.ongoingtrip

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnResumeReference(receiver: Any) :
    FunctionReferenceImpl(0, receiver, OngoingTripViewModel::class.java, "onResume", "onResume()V", 0),
    () -> Any? {
    override fun invoke(): Unit {
        val viewModel = receiver as OngoingTripViewModel
        viewModel.onResume()
    }
}
