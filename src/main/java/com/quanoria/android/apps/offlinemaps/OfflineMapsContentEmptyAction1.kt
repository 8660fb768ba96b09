/*
 * No-op callback handed to showMap by OfflineMapsAnimatedContent.
 */
package com.quanoria.android.apps.offlinemaps

internal object OfflineMapsContentEmptyAction1 : () -> Unit {
    override fun invoke() { }
}
