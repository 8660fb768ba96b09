/*
 * Immutable TimeSpan holding an optional from bound and an optional to bound as boxed Long values,
 * either of which may be null; equality, hashing and printing all use the pair.
 */
package app.filter.span;

import com.google.android.gms.internal.wearable.v0_2;

public final class CustomTimeSpan implements TimeSpan {
    public final Long from;
    public final Long to;

    public CustomTimeSpan(Long from, Long to) {
        this.from = from;
        this.to = to;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof app.filter.span.CustomTimeSpan)) return false;
        app.filter.span.CustomTimeSpan i = (app.filter.span.CustomTimeSpan) other;
        if (!v0_2.d(this.from, i.from)) return false;
        return v0_2.d(this.to, i.to);
    }

    /**
     * A null bound adds 0. With from=5 and to=10 the result is 31*5+10 = 165, because
     * Long.hashCode of a small non-negative value is the value itself.
     */
    public final int hashCode() {
        Long i = this.from;
        int j = 31 * (i == null ? 0 : i.hashCode());
        Long value = this.to;
        return j + (value != null ? value.hashCode() : 0);
    }

    /**
     * Null bounds print as "null", for example "Custom(from=null, to=10)".
     */
    public final String toString() {
        Long i = this.from;
        Long j = this.to;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Custom(from=");
        stringBuilder.append(i);
        stringBuilder.append(", to=");
        stringBuilder.append(j);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
