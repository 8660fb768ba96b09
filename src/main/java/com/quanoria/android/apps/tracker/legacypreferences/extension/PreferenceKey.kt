/*
 * Maps each preference entry to its stored string key.
 */
package com.quanoria.android.apps.tracker.legacypreferences.extension

enum class PreferenceKey(val value: String) {
    ACCESS_TOKEN("access_token"),
    CURRENT_USER_ID("current_user_id")
}
