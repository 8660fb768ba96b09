/*
 * Holds intent extra keys; ONGOING's key is its name in lowercase.
 */
package com.quanoria.android.apps.tracker.coremodel.base

enum class IntentExtra(val named: String) {
    ONGOING("ongoing")
}
