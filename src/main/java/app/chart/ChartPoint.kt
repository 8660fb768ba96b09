package app.chart

/** A point of a chart: x is distance or seconds, y the value drawn. */
data class ChartPoint(val x: Float, val y: Float)
