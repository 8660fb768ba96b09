/*
 * Serializable holder for one elevation value, which stays null when unset.
 */
package app.dravivia.altimeter.models.core

import he.c_2

import java.io.Serializable

data class Elevation (
    @c_2("elevation") var elevation: Float? = null
): Serializable
