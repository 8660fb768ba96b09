/*
 * Implements Flow for editing data tied to a trip and its weather. It keeps source flows plus
 * context, display, id, date, trip data, a value and weather data. Each collect hands these, a new
 * FlowArrayFactory built with the constant 3, and a CurrentTripTalvaRiaWithWeatherCombine to
 * l_2.a.
 */
package com.quanoria.android.barometer.talvaria;

import android.content.Context;

import com.quanoria.android.apps.ongoingtrip.FlowArrayFactory;
import com.tallelix.coreui.Display;

import common.Unit2;

import java.util.Date;
import java.util.UUID;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import trip.TripWithData;

import weather.WeatherData;

public final class TalvaRiaEditFlow implements Flow {
    public final Flow[] flows;
    public final Float value;
    public final WeatherData weatherData;
    public final Float extraValue;
    public final Context context;
    public final Display display;
    public final UUID id;
    public final Date date;
    public final TripWithData tripWithData;

    /**
     * Parameters arrive in a different order from the fields, with value and weatherData last.
     */
    public TalvaRiaEditFlow(Flow[] flows, Context context, Display display, UUID id, Date date, TripWithData tripWithData, Float value, WeatherData weatherData) {
        this.flows = flows;
        this.value = value;
        this.weatherData = weatherData;
        // No argument feeds extraValue, so every instance built here holds null for it, and
        // collect passes that null on.
        this.extraValue = null;
        this.context = context;
        this.display = display;
        this.id = id;
        this.date = date;
        this.tripWithData = tripWithData;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Flow[] flows = this.flows;
        FlowArrayFactory flowArrayFactory = new FlowArrayFactory(flows, 3);
        Context context = this.context;
        Display display = this.display;
        UUID id = this.id;
        Date date = this.date;
        TripWithData tripWithData = this.tripWithData;
        Float value = this.value;
        // weatherData and extraValue are read straight from the fields. A suspended result is
        // passed back as is, and anything else becomes Unit2.INSTANCE.
        Object result = kotlinx.coroutines.flow.internal.l_2.a(flows, flowArrayFactory, new CurrentTripTalvaRiaWithWeatherCombine(context, display, id, date, tripWithData, value, this.weatherData, this.extraValue), collector, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit2.INSTANCE;
    }
}
