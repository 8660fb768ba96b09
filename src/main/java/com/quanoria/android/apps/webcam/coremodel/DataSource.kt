/*
 * Sealed, so a when over its two objects needs no else branch.
 */
package com.quanoria.android.apps.webcam.coremodel

sealed interface DataSource {
    data object Nmea : DataSource

    data object Network : DataSource
}
