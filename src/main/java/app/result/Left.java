/*
 * Holds the error side of Either as an Exception kept as an Object. Equality uses v0_2.d on the
 * held value, and the hash is 0 when the value is null.
 */
package app.result;

import com.google.android.gms.internal.wearable.v0_2;

public final class Left extends Either {
    public final Object value;

    public Left(Exception value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Left)) {
            return false;
        }
        Left left = (Left) object;
        return v0_2.d(this.value, left.value);
    }

    @Override
    public final int hashCode() {
        Object value = this.value;
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public final String toString() {
        // Prints with the dataL label, not the field name.
        return "Left(dataL=" + this.value + ')';
    }
}
