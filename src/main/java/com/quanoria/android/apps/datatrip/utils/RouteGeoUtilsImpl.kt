/*
 * Summarises a trip's elevation profile into uphill and downhill segments with their distances,
 * climbs, durations and average slope angle. analyzeRoute walks the points in date order with a
 * sliding 350 m window, recording a turning point when the window's end-to-end altitude change
 * shows a new direction, then appends the latest point. Consecutive collected points form segments
 * classified by altitude, whose figures are summed and whose distances are capped by the trip
 * total. Each result also overwrites lastResult.
 */
package com.quanoria.android.apps.datatrip.utils

import geo.GeoUtils
import trip.AnalyzeTripPoints
import trip.GeoData
import trip.TripPoint2
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.atan2

internal class RouteGeoUtilsImpl: GeoUtils {

    var lastResult: GeoData? = null

    /**
     * @param tripPoints: list of [TripPoint2]
     * @param totalDistance: totalDistance of current trip (if null provided then uphill and downhill distances are not limited)
     * @return [GeoData]
     */
    override fun analyzeRoute(
        tripPoints: List<TripPoint2>,
        totalDistance: Float?
    ): GeoData {
        // NONE lasts only until the first three-point window is judged; that window always takes
        // one of the two branches, so afterwards direction is UPHILL or DOWNHILL.
        var direction: RideDirection = RideDirection.NONE
        val startedAt = System.currentTimeMillis()
        // turning points: lowest point before a climb, highest point before a descent
        val resultCollectedElementsForPreviousChunk = mutableListOf<TripPoint2>()
        var serializedPoints = mutableListOf<TripPoint2>()

        val uphillElements = mutableListOf<AnalyzeTripPoints>()
        val downhillElements = mutableListOf<AnalyzeTripPoints>()

        var downhillReductionDistance = 0f
        var uphillReductionDistance = 0f

        var downhillIncrementDistance = 0f
        var uphillIncrementDistance = 0f

        var totalDistanceTemp = 0f
        var isStart = true

        // Sorting produces a new list, but the same point objects are mutated: each point's
        // totalDistance is overwritten with the cumulative distance up to and including it.
        tripPoints.sortedBy { it.date }.forEach { tripPoint ->
            totalDistanceTemp += tripPoint.distance
            tripPoint.totalDistance = totalDistanceTemp

            serializedPoints.add(tripPoint)

            // keep only the points within the last 350 m
            serializedPoints = serializedPoints.filter {
                (totalDistanceTemp - it.totalDistance) <= 350f
            }.toMutableList()

            // Windows shorter than three points are not judged; since the window is cleared after
            // each turning point, three new points must arrive before the next one.
            if (serializedPoints.size >= 3) {
                val startPoint = serializedPoints.first()
                val endPoint = serializedPoints.last()

                val altDiff = endPoint.altitude - startPoint.altitude

                // A climb is detected when the window rises at least 10 m while descending or
                // undecided, or rises at all on the first judged window; the lowest window point
                // becomes the turning point.
                if (altDiff >= 10f && (direction == RideDirection.DOWNHILL || direction == RideDirection.NONE)
                    || isStart && altDiff > 0f
                ) {
                    var lowestPoint = serializedPoints.first()
                    for (point in serializedPoints) {
                        if (point.altitude < lowestPoint.altitude) {
                            lowestPoint = point
                        }
                    }
                    resultCollectedElementsForPreviousChunk.add(lowestPoint)

                    serializedPoints.clear()

                    direction = RideDirection.UPHILL

                } else if (direction == RideDirection.NONE || direction == RideDirection.UPHILL && altDiff <= -10f ||
                    isStart && altDiff <= 0f) {
                    var highestPoint = serializedPoints.first()
                    for (point in serializedPoints) {
                        if (point.altitude > highestPoint.altitude) {
                            highestPoint = point
                        }
                    }

                    direction = RideDirection.DOWNHILL

                    resultCollectedElementsForPreviousChunk.add(highestPoint)

                    serializedPoints.clear()
                }

                isStart = false
            }
        }

        // The latest point by date always closes the final segment.
        val endPoint = tripPoints.sortedBy { it.date }.lastOrNull()

        if (endPoint != null) {
            resultCollectedElementsForPreviousChunk.add(endPoint)
        }

        // Fewer than two collected points form no segment, so an all-zero GeoData is returned;
        // this happens for an empty list or fewer than three points in total.
        if (resultCollectedElementsForPreviousChunk.size <= 1) {
            return GeoData(
                ArrayList<AnalyzeTripPoints>(),
                ArrayList<AnalyzeTripPoints>(),
                0f,
                0f,
                0L,
                0L,
                0f,
                0f,
                0.0,
                0,
                0
            )
        }

        var sumAngle = 0.0
        val incomingPoints = if (resultCollectedElementsForPreviousChunk.isEmpty()) emptyList()
            else resultCollectedElementsForPreviousChunk.toList().dropLast(1)
        val outgoingPoints = if (resultCollectedElementsForPreviousChunk.isEmpty()) emptyList()
            else resultCollectedElementsForPreviousChunk.toList().drop(1)

        // Pairs each collected point with the next; a pair whose altitude falls is downhill, and
        // any other, including level, is uphill.
        for ((incomingPoint, outgoingPoint) in incomingPoints.zip(outgoingPoints)) {
            val pairDirection: RideDirection
            if (incomingPoint.altitude > outgoingPoint.altitude) {
                pairDirection = RideDirection.DOWNHILL
                downhillElements.add(AnalyzeTripPoints(incomingPoint, outgoingPoint))
            } else {
                pairDirection = RideDirection.UPHILL
                uphillElements.add(AnalyzeTripPoints(incomingPoint, outgoingPoint))
            }

            val altitudeDiff = outgoingPoint.altitude - incomingPoint.altitude
            val currentAngle: Double

            if (pairDirection == RideDirection.DOWNHILL) {
                // Segment distance is the difference of the cumulative totals set during the walk;
                // the climb or drop adds the absolute altitude change.
                downhillReductionDistance += outgoingPoint.totalDistance - incomingPoint.totalDistance
                downhillIncrementDistance += abs(altitudeDiff)

                // Slope angle in degrees from absolute rise over absolute run: a 10 m change over
                // 100 m gives about 5.71 degrees.
                currentAngle = abs(
                    Math.toDegrees(
                        atan2(
                            altitudeDiff.absoluteValue.toDouble(),
                            (outgoingPoint.totalDistance - incomingPoint.totalDistance).absoluteValue.toDouble()
                        )
                    )
                )
            } else {
                uphillReductionDistance += outgoingPoint.totalDistance - incomingPoint.totalDistance
                uphillIncrementDistance += abs(altitudeDiff)

                currentAngle = abs(
                    Math.toDegrees(
                        atan2(
                            altitudeDiff.absoluteValue.toDouble(),
                            (outgoingPoint.totalDistance - incomingPoint.totalDistance).absoluteValue.toDouble()
                        )
                    )
                )
            }

            sumAngle += currentAngle
        }

        val calculatedStartPoints = mutableListOf<Long>()

        // Durations are absolute differences between each segment's start and end Date.time
        // values, in milliseconds.
        downhillElements.forEach {
            val sumDuration = it.endPoint?.let { end ->
                val timeDiff = end.date.time - it.startPoint.date.time

                timeDiff.absoluteValue
            }

            sumDuration?.let { duration -> calculatedStartPoints.add(duration) }
        }

        // The list is reused for the uphill durations, so it is cleared after each sum.
        val sumDownhillDuration = calculatedStartPoints.sum()
        calculatedStartPoints.clear()

        uphillElements.forEach {
            val sumUphillDuration = it.endPoint?.let { end ->
                val timeDiff = end.date.time - it.startPoint.date.time
                timeDiff.absoluteValue
            }

            sumUphillDuration?.let { duration -> calculatedStartPoints.add(duration) }
        }

        val sumUphillDuration = calculatedStartPoints.sum()
        calculatedStartPoints.clear()

        // let's limit distances (if they are more than total distance)
        if (totalDistance != null) {
            // Example: downhill segments summing to 1200 with totalDistance 1000 are reported as
            // 1000; passing null skips the cap.
            if (downhillReductionDistance > totalDistance)
                downhillReductionDistance = totalDistance

            if (uphillReductionDistance > totalDistance)
                uphillReductionDistance = totalDistance
        }

        // The average angle divides by the segment count, which is at least one here because the
        // early return guarantees two or more collected points.
        val result = GeoData(
            ArrayList(downhillElements),
            ArrayList(uphillElements),

            downhillReductionDistance,
            uphillReductionDistance,

            sumDownhillDuration,
            sumUphillDuration,

            downhillIncrementDistance,
            uphillIncrementDistance,

            sumAngle / (downhillElements.size + uphillElements.size),

            downhillElements.size,
            uphillElements.size
        )

        println("=================== tripFlow GEO_UTILS time ${System.currentTimeMillis() - startedAt}")

        lastResult = result

        return result
    }
}
