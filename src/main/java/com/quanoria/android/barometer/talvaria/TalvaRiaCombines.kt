package com.quanoria.android.barometer.talvaria

import android.content.Context
import com.quanoria.android.barometer.talvaria.model.TalvaRiaUI
import com.tallelix.coreui.Display
import java.util.Date
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import trip.TripWithData
import weather.WeatherData

// The log flows' combine steps (the view model's synthetic classes): each gets the latest value of
// every flow combined and emits the log built from them, suspending as its emit does.

/** A saved log of the trip being recorded. */
class CurrentTripTalvaRiaCombine(
    private val trip: TripWithData,
    private val context: Context,
    private val display: Display,
    private val isNew: Boolean,
    private val id: UUID,
) : Function3<FlowCollector<TalvaRiaUI>, Array<Enum<*>?>, Continuation<Unit>, Any?> {
    override fun invoke(collector: FlowCollector<TalvaRiaUI>, units: Array<Enum<*>?>, continuation: Continuation<Unit>): Any? =
        suspend { collector.emitCurrentTripTalvaRia(units, trip, context, display, isNew, id) }
            .startCoroutineUninterceptedOrReturn(continuation)
}

/** The log being written on the trip being recorded, with the weather sampled when it was opened. */
class CurrentTripTalvaRiaWithWeatherCombine(
    private val context: Context,
    private val display: Display,
    private val id: UUID,
    private val date: Date,
    private val trip: TripWithData,
    private val heading: Float?,
    private val weather: WeatherData?,
    private val pressure: Float?,
) : Function3<FlowCollector<TalvaRiaUI?>, Array<Any?>, Continuation<Unit>, Any?> {
    override fun invoke(collector: FlowCollector<TalvaRiaUI?>, units: Array<Any?>, continuation: Continuation<Unit>): Any? =
        suspend {
            collector.emitCurrentTripTalvaRiaWithWeather(units, context, display, id, date, trip, heading, weather, pressure)
        }.startCoroutineUninterceptedOrReturn(continuation)
}

/** A log of a stored trip. */
class HistoricTalvaRiaCombine(
    private val id: UUID,
    private val context: Context,
    private val display: Display,
) : Function3<FlowCollector<TalvaRiaUI?>, Array<Any?>, Continuation<Unit>, Any?> {
    override fun invoke(collector: FlowCollector<TalvaRiaUI?>, units: Array<Any?>, continuation: Continuation<Unit>): Any? =
        suspend { collector.emitHistoricTalvaRia(units, id, context, display) }.startCoroutineUninterceptedOrReturn(continuation)
}
