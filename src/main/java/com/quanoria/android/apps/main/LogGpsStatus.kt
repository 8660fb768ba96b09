/*
 * Prints the GPS state read through the Ref and sets gpsOffVisible to its negation, so the prompt
 * shows only while GPS is off.
 */
package com.quanoria.android.apps.main

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref

internal suspend fun logGpsStatus(
  isGpsOn: Ref.ObjectRef<State<Boolean>>,
  gpsOffVisible: MutableState<Boolean>,
){
  println("============= CONN GPS is ${isGpsOn.element.value}")
  gpsOffVisible.value = isGpsOn.element.value.not()
}
