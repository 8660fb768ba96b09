/*
 * Singleton TimeSpan marker printed as "Month"; any two MonthTimeSpan objects are equal, and all
 * of them share one fixed hash value.
 */
package app.filter.span;

public final class MonthTimeSpan implements TimeSpan {
    public static final app.filter.span.MonthTimeSpan INSTANCE = new app.filter.span.MonthTimeSpan();;

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof app.filter.span.MonthTimeSpan)) return false;
        app.filter.span.MonthTimeSpan i = (app.filter.span.MonthTimeSpan) other;
        // The class has no fields, so any MonthTimeSpan that reaches this line counts as equal,
        // even one created apart from INSTANCE.
        return true;
    }

    public final int hashCode() {
        return -1306733700;
    }

    public final String toString() {
        return "Month";
    }
}
