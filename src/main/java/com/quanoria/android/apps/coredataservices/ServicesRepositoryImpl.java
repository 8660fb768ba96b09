/*
 * Combines the location, location-source, weather and NMEA flows through AllDataTransform into one
 * shared flow that lives in the class's own scope. getAllData and getWeatherFlow both return that
 * same flow. The class also keeps a mutable user-profile state flow and the last file passed to
 * saveTalvaRia.
 */
package com.quanoria.android.apps.coredataservices;

import androidx.compose.ui.text.font.k_2;

import com.facebook.appevents.i_2;
import com.facebook.appevents.l_2;
import com.quanoria.android.apps.corelocation.LocationRepository;
import com.quanoria.android.apps.corelocation.LocationRepositoryImpl;
import com.quanoria.android.apps.coreweatherbusiness.WeatherProvider;
import com.quanoria.android.apps.coreweatherbusiness.WeatherRepositoryImpl;
import com.quanoria.android.barometer.corenmea.NmeaParser;
import com.google.android.gms.internal.wearable.v0_2;

import kotlinx.coroutines.flow.h0_2;
import kotlinx.coroutines.flow.h_2;
import kotlinx.coroutines.flow.p0_2;
import kotlinx.coroutines.CoroutineDispatcher;

import app.wearable.parcel.d0_2;

public final class ServicesRepositoryImpl implements DataServices {
    public final NmeaParser nmeaParser;
    public final h0_2 allDataFlow;

    /**
     * The repositories are cast to their Impl classes, so passing any other LocationRepository or
     * WeatherProvider throws ClassCastException.
     */
    public ServicesRepositoryImpl(LocationRepository locationRepository, NmeaParser nmeaParser, WeatherProvider weatherRepository, CoroutineDispatcher dispatcher) {
        v0_2.n(locationRepository, "locationRepository");
        v0_2.n(nmeaParser, "nmeaParser");
        v0_2.n(weatherRepository, "weatherRepository");
        this.nmeaParser = nmeaParser;
        kotlinx.coroutines.CoroutineScope scope = l_2.b(dispatcher.plus(i_2.d()).plus(new k_2(3)));
        LocationRepositoryImpl locationRepositoryImpl = (LocationRepositoryImpl) locationRepository;
        WeatherRepositoryImpl weatherRepositoryImpl = (WeatherRepositoryImpl) weatherRepository;
        kotlinx.coroutines.flow.Flow nmeaFlow = nmeaParser.nmeaDataFlow();
        AllDataTransform transform = new AllDataTransform(this, null);
        // d0_2.p joins the four flows through transform, and d0_2.T turns the result into the h0_2
        // held in scope, with p0_2.a(5000L, 2) and 1 passed as its arguments.
        this.allDataFlow = d0_2.T(d0_2.p(locationRepositoryImpl.getLocationFlow(), locationRepositoryImpl.getSourceFlow(), weatherRepositoryImpl.getWeatherFlow(), nmeaFlow, transform), scope, p0_2.a(5000L, 2), 1);
    }

    /** The user the trip is recorded for: the trip recorder feeds it from the signed-in account. */
    public final kotlinx.coroutines.flow.MutableStateFlow<profile.UserProfile> userProfile = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    /** The last boat trip log handed over by saveTalvaRia. */
    public java.io.File talvaRiaFile;

    public final h0_2 getAllData() {
        return this.allDataFlow;
    }

    @Override
    public kotlinx.coroutines.flow.Flow<app.labdata.ServicesData> getWeatherFlow() {
        return this.allDataFlow;
    }

    @Override
    public kotlinx.coroutines.flow.Flow<profile.UserProfile> getUserProfileFlow() {
        return this.userProfile;
    }

    @Override
    public Object saveTalvaRia(java.io.File file, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        this.talvaRiaFile = file;
        return kotlin.Unit.INSTANCE;
    }
}
