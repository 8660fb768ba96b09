/*
 * Serializable holder for the parts of a postal address; every field is nullable and defaults to
 * null, so any subset can be filled, and only locality is mutable and annotated.
 */
package app.dravivia.altimeter.models.core

import he.c_2

import java.io.Serializable

data class Address (
    @c_2("locality") var locality: String? = null,
    val subLocality: String? = null,
    val thoroughfare: String? = null,
    val subThoroughfare: String? = null,
    val administrativeArea: String? = null,
    val subAdministrativeArea: String? = null,
    val country: String? = null,
    val countryCode: String? = null,
    val postalCode: String? = null
): Serializable
