/*
 * Singleton TimeSpan marker printed as "All"; every AllTimeSpan equals every other, and all of
 * them share one fixed hash value.
 */
package app.filter.span;

public final class AllTimeSpan implements TimeSpan {
    public static final app.filter.span.AllTimeSpan INSTANCE = new app.filter.span.AllTimeSpan();;

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof app.filter.span.AllTimeSpan)) return false;
        app.filter.span.AllTimeSpan i = (app.filter.span.AllTimeSpan) other;
        // The class has no fields, so any AllTimeSpan that reaches this line counts as equal, even
        // one created apart from INSTANCE.
        return true;
    }

    public final int hashCode() {
        return 253376925;
    }

    public final String toString() {
        return "All";
    }
}
