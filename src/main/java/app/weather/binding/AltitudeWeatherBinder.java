/*
 * Configures the altitude and weather repositories while the object is built. It passes six
 * dependencies with their names to v0_2.n, sets a fixed 50.0f AltitudeOffset on the altitude
 * repository, and sets the default WeatherCriteria on the weather repository that the altitude
 * repository holds. Only context is kept as a field; the other arguments are used inside the
 * constructor and then dropped.
 */
package app.weather.binding;

import android.content.Context;

import altitude.AltitudeOffset;

import androidx.compose.ui.text.font.k_2;

import com.facebook.appevents.i_2;
import com.facebook.appevents.l_2;
import com.quanoria.android.apps.corealtitude.AltitudeRepository;
import com.quanoria.android.apps.corealtitude.AltitudeRepositoryImpl;
import com.quanoria.android.apps.corebarometersensor.BarometerDataSource;
import com.quanoria.android.apps.coredataaddress.AddressDataSource;
import com.quanoria.android.apps.corelocation.LocationRepository;
import com.quanoria.android.apps.coreweatherbusiness.WeatherProvider;
import com.quanoria.android.apps.coreweatherbusiness.WeatherRepositoryImpl;
import com.quanoria.android.apps.webcam.coremodel.WeatherCriteria;
import com.google.android.gms.internal.wearable.v0_2;

import kotlinx.coroutines.CoroutineDispatcher;

import settings.PrefsSource;

public final class AltitudeWeatherBinder implements TalvaRiaRepository {
    public final Context context;

    public AltitudeWeatherBinder(LocationRepository locationSource, BarometerDataSource barometerSource, WeatherProvider weatherSource, AltitudeRepository altitudeRepository, AddressDataSource addressSource, PrefsSource prefsSource, Context context, CoroutineDispatcher coroutineContext) {
        v0_2.n(locationSource, "locationSource");
        v0_2.n(barometerSource, "barometerSource");
        v0_2.n(weatherSource, "weatherSource");
        v0_2.n(altitudeRepository, "altitudeRepository");
        v0_2.n(addressSource, "addressSource");
        v0_2.n(prefsSource, "prefsSource");
        this.context = context;
        // The combined coroutine context goes to l_2.b, and the returned value is not kept.
        l_2.b(coroutineContext.plus(i_2.d()).plus(new k_2(2)));
        AltitudeOffset altitudeOffset = new AltitudeOffset(50.0f);
        WeatherCriteria weatherCriteria = WeatherCriteria.Companion.default_();
        // The cast needs the concrete AltitudeRepositoryImpl; any other AltitudeRepository
        // implementation throws ClassCastException here, before any setting is written.
        AltitudeRepositoryImpl altitudeRepositoryImpl = (AltitudeRepositoryImpl) altitudeRepository;
        v0_2.n(weatherCriteria, "weatherCriteria");
        // This is written before the second cast, so if that cast fails, the offset stays
        // changed while criteria does not.
        altitudeRepositoryImpl.setAltitudeOffset(altitudeOffset);
        // The criteria go to the weather source held by the altitude repository, not to the
        // weatherSource constructor argument, which is only passed to v0_2.n.
        WeatherRepositoryImpl weatherRepositoryImpl = (WeatherRepositoryImpl) altitudeRepositoryImpl.getWeatherSource();
        weatherRepositoryImpl.getClass();
        weatherRepositoryImpl.setCriteria(weatherCriteria);
    }
}
