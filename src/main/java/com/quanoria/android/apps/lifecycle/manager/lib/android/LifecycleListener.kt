package com.quanoria.android.apps.lifecycle.manager.lib.android

/** Told by the lifecycle manager when the app's memory use reaches the listener's threshold. */
fun interface LifecycleListener {
    fun onMemoryState(memoryState: MemoryState)
}
