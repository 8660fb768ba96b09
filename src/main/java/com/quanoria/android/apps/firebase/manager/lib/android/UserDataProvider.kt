package com.quanoria.android.apps.firebase.manager.lib.android

/**
 * Supplies user properties that are sent along with analytics and issue reports.
 */
interface UserDataProvider {
    suspend fun getUserProperties(): Map<String, Any?>
}
