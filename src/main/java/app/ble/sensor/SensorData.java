package app.ble.sensor;

/**
 * A reading taken from a BLE sensor service; each service's reading extends it.
 */
public abstract class SensorData {
}
