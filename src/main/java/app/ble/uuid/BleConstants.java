/*
 * Holds eleven shared CharacteristicId constants built from the integers 7 through 17, each field
 * named after the number it wraps. The class is abstract and has only static members, so it serves
 * as a namespace rather than something to instantiate.
 */
package app.ble.uuid;

import app.database.schema.CharacteristicId;

public abstract class BleConstants {
    public static final CharacteristicId code10 = new CharacteristicId(10);
    public static final CharacteristicId code11 = new CharacteristicId(11);
    public static final CharacteristicId code12 = new CharacteristicId(12);
    public static final CharacteristicId code13 = new CharacteristicId(13);
    public static final CharacteristicId code14 = new CharacteristicId(14);
    public static final CharacteristicId code15 = new CharacteristicId(15);
    public static final CharacteristicId code16 = new CharacteristicId(16);
    public static final CharacteristicId code17 = new CharacteristicId(17);
    /**
     * Declared after code17, but the values still cover 7 to 17 with no gap and no repeat.
     */
    public static final CharacteristicId code7 = new CharacteristicId(7);
    public static final CharacteristicId code8 = new CharacteristicId(8);
    public static final CharacteristicId code9 = new CharacteristicId(9);
}
