/*
 * Bound reference to OngoingTripViewModel.onActivityType, so a UI callback taking an ActivityType
 * forwards straight to the view model.
 */
package com.quanoria.android.apps.ongoingtrip

import com.quanoria.android.apps.tracker.coremodel.ActivityType
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnActivityTypeReference(receiver: Any) : FunctionReferenceImpl(1,
    receiver, OngoingTripViewModel::class.java, "onActivityType", "onActivityType(Lcom/quanoria/android/apps/tracker/coremodel/ActivityType;)V", 0),
    (ActivityType) -> Any? {
    override fun invoke(activityType: ActivityType): Unit {
        // The cast throws ClassCastException if the bound receiver is not an OngoingTripViewModel.
        val viewModel = receiver as OngoingTripViewModel
        viewModel.onActivityType(activityType)
    }
}
