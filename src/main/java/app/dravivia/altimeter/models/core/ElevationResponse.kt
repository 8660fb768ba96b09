/*
 * Serializable wrapper for a nullable list of Elevation entries, null when absent.
 */
package app.dravivia.altimeter.models.core

import he.c_2

import java.io.Serializable

data class ElevationResponse (
    @c_2("results") var elevations: List<Elevation>? = null
): Serializable
