package com.quanoria.android.apps.firebase.manager.lib.android

/** Told the new remote config values after a reload changed them. */
fun interface RemoteConfigChangeListener {
    fun onRemoteConfigChange(remoteConfig: Map<String, String>)
}
