package com.quanoria.android.apps.corealtitude

/** The altitudes of the device: GPS, network, barometer and their average. */
interface AltitudeRepository
