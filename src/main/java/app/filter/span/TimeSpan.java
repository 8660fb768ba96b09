package app.filter.span;

/**
 * The time span a trip list is filtered by: all time, this week, month or year, or a custom
 * range.
 */
public interface TimeSpan {
}
