package trip;

import com.google.android.gms.internal.wearable.v0_2;

/**
 * One figure of a trip as a card shows it: its label, the formatted value and the unit (null or
 * empty when the value carries none).
 */
public final class TripItem {
    public final String label;
    public final String value;
    public final String valueUnit;

    public TripItem(String label, String value, String valueUnit) {
        this.label = label;
        this.value = value;
        this.valueUnit = valueUnit;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TripItem)) {
            return false;
        }
        TripItem item = (TripItem) other;
        return v0_2.d(label, item.label) && v0_2.d(value, item.value) && v0_2.d(valueUnit, item.valueUnit);
    }

    @Override
    public int hashCode() {
        return ((label == null ? 0 : label.hashCode()) * 31 + (value == null ? 0 : value.hashCode())) * 31
                + (valueUnit == null ? 0 : valueUnit.hashCode());
    }

    @Override
    public String toString() {
        return "TripItem(label=" + label + ", value=" + value + ", valueUnit=" + valueUnit + ")";
    }
}
