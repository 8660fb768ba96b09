/*
 * Turns each list of sensor samples into cadence-and-speed text for the downstream collector. It
 * picks the first cadence-and-speed sample and formats it with the view model's formatter and
 * speed unit preference. It emits null when the list holds no such sample.
 */
package com.quanoria.android.apps.ongoingtrip

import app.ble.sensor.CadenceAndSpeedBleDevice
import app.ble.sensor.BleDevice as SensorSample
import app.belnolix.CadenceAndSpeedUI
import kotlinx.coroutines.flow.FlowCollector

class RpmSpeedFlowCollector(
    val downstream: FlowCollector<CadenceAndSpeedUI?>,
    val viewModel: OngoingTripViewModel
) : FlowCollector<List<SensorSample>> {

    override suspend fun emit(value: List<SensorSample>) {
        // Only the first matching sample counts, and an empty or unmatched list gives null.
        val bleSensorData =
            value.find { it is CadenceAndSpeedBleDevice } as? CadenceAndSpeedBleDevice

        downstream.emit(
            getViewData(bleSensorData, viewModel)
        )
    }

    private suspend fun getViewData(
        bleSensorData: CadenceAndSpeedBleDevice?,
        viewModel: OngoingTripViewModel
    ): CadenceAndSpeedUI? {
        bleSensorData?.let { bleSensor ->
            val formatter = viewModel.display
            val speedUnit = viewModel.preferences.getSpeedUnit()

            // A missing cadence still keeps its RPM label, with a dash as the value.
            val rpm = bleSensor.cadenceRpm?.let { rpm ->
                rpm.toInt().toString() to "RPM"
            } ?: ("-" to "RPM")

            // A missing speed gives a dash with an empty unit. Otherwise the formatter gets the
            // speed as a Float in the preferred unit.
            val speed = bleSensor.speedInMs?.let { speed ->
                formatter.speedAndUnit(speedUnit, speed.toFloat(), null)
            } ?: ("-" to "")

            return CadenceAndSpeedUI(rpm, speed)
        }
        return null
    }
}
