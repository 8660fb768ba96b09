package app.ble.sensor;

/**
 * A BLE sensor device as the app shows it, filled in from its readings.
 */
public abstract class BleDevice {
}
