package com.quanoria.android.apps.settings.bluetooth

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.flow.FlowCollector

// Copies each emitted list into a new SnapshotStateList before passing it on.
public class StateListEmitter<T>(
  @JvmField
  public val downstream: FlowCollector<List<T>>,
) : FlowCollector<List<T>> {
  public override suspend fun emit(value: List<T>) {
    // A new list per emission, so later emissions never change a list already handed downstream.
    // An empty input list passes on as an empty list.
    val container = SnapshotStateList<T>()
    container.clear()
    container.addAll(value)
    downstream.emit(container)
  }
}
