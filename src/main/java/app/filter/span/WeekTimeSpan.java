/*
 * Singleton TimeSpan marker printed as "Week"; any two WeekTimeSpan objects are equal, and all of
 * them share one fixed hash value.
 */
package app.filter.span;

public final class WeekTimeSpan implements TimeSpan {
    public static final app.filter.span.WeekTimeSpan INSTANCE = new app.filter.span.WeekTimeSpan();;

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof app.filter.span.WeekTimeSpan)) return false;
        app.filter.span.WeekTimeSpan i = (app.filter.span.WeekTimeSpan) other;
        // The class has no fields, so any WeekTimeSpan that reaches this line counts as equal,
        // even one created apart from INSTANCE.
        return true;
    }

    public final int hashCode() {
        return -734601352;
    }

    public final String toString() {
        return "Week";
    }
}
