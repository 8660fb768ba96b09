/*
 * Holds the list side of Either, with the List kept as an Object. Two Right instances are equal
 * when v0_2.d accepts their values, and a null value hashes to 0.
 */
package app.result;

import com.google.android.gms.internal.wearable.v0_2;

import java.util.List;

public final class Right extends Either {
    public final Object value;

    public Right(List value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Right)) {
            return false;
        }
        Right right = (Right) object;
        return v0_2.d(this.value, right.value);
    }

    @Override
    public final int hashCode() {
        Object value = this.value;
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public final String toString() {
        // Prints with the dataR label, not the field name.
        return "Right(dataR=" + this.value + ')';
    }
}
