/*
 * Hilt module installed in the singleton component that maps each NMEA interface to its Impl class
 * through @Binds, so injecting NmeaParser, NmeaUnitsConverter or NmeaParserLocation yields the
 * matching implementation.
 */
package com.quanoria.android.barometer.corenmea.di

import com.quanoria.android.barometer.corenmea.NmeaParser
import com.quanoria.android.barometer.corenmea.NmeaParserImpl
import com.quanoria.android.barometer.corenmea.NmeaParserLocation
import com.quanoria.android.barometer.corenmea.NmeaParserLocationImpl
import com.quanoria.android.barometer.corenmea.NmeaUnitsConverter
import com.quanoria.android.barometer.corenmea.NmeaUnitsConverterImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class NmeaModule {

    @Binds
    abstract fun bindNmeaParser(nmeaParser: NmeaParserImpl): NmeaParser

    @Binds
    abstract fun bindNmeaUnitsConverter(nmeaUnitsConverter: NmeaUnitsConverterImpl): NmeaUnitsConverter

    @Binds
    abstract fun bindNmeaParserLocation(nmeaParserLocation: NmeaParserLocationImpl): NmeaParserLocation
}
