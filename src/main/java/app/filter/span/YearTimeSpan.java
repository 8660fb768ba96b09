/*
 * Singleton TimeSpan marker printed as "Year"; any two YearTimeSpan objects are equal, and all of
 * them share one fixed hash value.
 */
package app.filter.span;

public final class YearTimeSpan implements TimeSpan {
    public static final app.filter.span.YearTimeSpan INSTANCE = new app.filter.span.YearTimeSpan();;

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof app.filter.span.YearTimeSpan)) return false;
        app.filter.span.YearTimeSpan i = (app.filter.span.YearTimeSpan) other;
        // The class has no fields, so any YearTimeSpan that reaches this line counts as equal,
        // even one created apart from INSTANCE.
        return true;
    }

    public final int hashCode() {
        return -734541887;
    }

    public final String toString() {
        return "Year";
    }
}
