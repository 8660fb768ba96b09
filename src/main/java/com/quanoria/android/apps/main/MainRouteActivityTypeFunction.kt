/*
 * Function reference to MainViewModel.onActivityType bound to one view model, so that an
 * ActivityType can be forwarded to it wherever an (ActivityType) -> Any? is expected.
 */
package com.quanoria.android.apps.main

import com.quanoria.android.apps.tracker.coremodel.ActivityType
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MainRouteActivityTypeFunction(
  receiver: MainViewModel,
) : FunctionReferenceImpl(1, receiver, MainViewModel::class.java, "onActivityType",
    "onActivityType(Lcom/quanoria/android/apps/tracker/coremodel/ActivityType;)V", 0),
    (ActivityType) -> Any? {
  override fun invoke(p0: ActivityType) {
    (receiver as MainViewModel).onActivityType(p0)}
}
