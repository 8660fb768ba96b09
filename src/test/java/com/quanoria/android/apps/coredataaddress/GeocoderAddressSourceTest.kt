/*
 * Tests GeocoderAddressSource against Robolectric's shadow Geocoder, whose setFromLocation fixes
 * the list that later lookups return. The tests show three things. A lookup gives the geocoder's
 * first address. A repeated coordinate gets its earlier answer even after the shadow's list
 * changes. An empty list gives null.
 */
package com.quanoria.android.apps.coredataaddress

import android.location.Address
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class GeocoderAddressSourceTest {
    private val source = GeocoderAddressSource(RuntimeEnvironment.getApplication())

    private fun address(locality: String) = Address(Locale.UK).apply {
        this.locality = locality
        countryName = "United Kingdom"
    }

    /**
     * runBlocking lets a plain test call the suspending getAddress. The cast narrows its result to
     * a nullable Address.
     */
    private fun lookUp(latitude: Double, longitude: Double): Address? = runBlocking {
        source.getAddress(latitude, longitude) as Address?
    }

    @Test
    fun theAddressOfAPlaceComesFromTheGeocoder() {
        shadowOf(source.geocoder).setFromLocation(listOf(address("Keswick")))

        assertEquals("Keswick", lookUp(54.6, -3.13)?.locality)
    }

    @Test
    fun theSamePlaceIsAnsweredFromTheCache() {
        shadowOf(source.geocoder).setFromLocation(listOf(address("Keswick")))
        lookUp(54.6, -3.13)
        // Changing the shadow's answer after the first lookup shows whether the next lookup of the
        // same coordinates reaches the geocoder again.
        shadowOf(source.geocoder).setFromLocation(listOf(address("Ambleside")))

        assertEquals("Keswick", lookUp(54.6, -3.13)?.locality)
        // Different coordinates are not cached yet, so they get the new answer.
        assertEquals("Ambleside", lookUp(54.43, -2.96)?.locality)
    }

    @Test
    fun aPlaceWithoutAddressGivesNone() {
        shadowOf(source.geocoder).setFromLocation(emptyList())

        assertNull(lookUp(0.0, 0.0))
    }
}
