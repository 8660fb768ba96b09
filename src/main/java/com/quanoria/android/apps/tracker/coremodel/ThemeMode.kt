/*
 * Lists theme choices, each with an integer code from 0 to 2.
 */
package com.quanoria.android.apps.tracker.coremodel

enum class ThemeMode(val value: Int) {
    SYSTEM(0), LIGHT(1), DARK(2)
}
