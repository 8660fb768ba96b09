/*
 * No-op click handler for the full-size layer over the map.
 */
package com.quanoria.android.apps.offlinemaps

internal object OfflineMapsContentEmptyAction2 : () -> Unit {
    override fun invoke() { }
}
