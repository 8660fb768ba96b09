package com.quanoria.android.apps.firebase.manager.lib.android

import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleListener
import com.quanoria.android.apps.lifecycle.manager.lib.android.MemoryState

/** The Firebase manager's listener on the lifecycle manager: memory use past its threshold is logged as an event. */
internal class AppLifecycleListener(private val firebaseManager: FirebaseManager) : LifecycleListener {
    override fun onMemoryState(memoryState: MemoryState) {
        firebaseManager.logEvent("MemoryThreshold", mapOf("MemoryState" to memoryState.toString()))
    }
}
