/*
 * Draws a line chart of trip entries in Compose and turns touches on it into selected entries.
 * TrackerChart wraps TrackerChartDrawing, passes taps to its caller and turns a long press into a
 * label text shown above the chart; a second overload adapts it to a trip point id callback.
 * TrackerChartDrawing gets the x and y extents from calculatePeaksAndLowest and scales each point
 * into 0..1. On each draw it maps those values to pixels for the path, grid and labels. A tap or
 * long press is matched to the entry whose point is nearest in x, and it also moves the marker
 * that the canvas draws.
 */
@file:JvmName("TrackerChartDrawingKt")

package com.quanoria.android.apps.uichart

import android.graphics.Paint
import android.graphics.PointF

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.sp

import com.quanoria.android.apps.tracker.coremodel.base.DistanceUnit
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import com.quanoria.android.apps.tracker.coremodel.chart.ChartMode
import com.quanoria.android.apps.webcam.coredesignsystem.theme.AppColors
import com.tallelix.coreui.Display

import app.chart.ChartData
import app.chart.ChartEntry
import app.chart.ChartLabelFormatter
import app.chart.ChartPoint

import kotlin.math.abs

import kotlinx.coroutines.launch

/**
 * Owns the long-press label state. A long press stores the entry, and the effect below formats it
 * into labelText, which makes the text appear. A long press that finds no entry sets labelText
 * back to null and hides it. Taps are not kept here but passed straight to onSelect.
 */
@Composable
fun TrackerChart(
    data: ChartData,
    display: Display,
    elevationUnit: Unit,
    distanceUnit: Unit,
    speedUnit: Unit,
    cadenceUnit: DistanceUnit?,
    temperatureUnit: SpeedUnit?,
    modifier: Modifier = Modifier,
    onSelect: ((ChartEntry?) -> kotlin.Unit)? = null,
) {
    val coroutineScope = rememberCoroutineScope()
    val selectedEntry = remember { mutableStateOf<ChartEntry?>(null) }
    val chartLongPressEntry = remember { mutableStateOf<ChartEntry?>(null) }
    val labelText = remember { mutableStateOf<String?>(null) }
    Box(modifier = modifier, contentAlignment = Alignment.TopCenter) {
        TrackerChartDrawing(
            data = data,
            display = display,
            elevationUnit = elevationUnit,
            distanceUnit = distanceUnit,
            cadenceUnit = cadenceUnit,
            temperatureUnit = temperatureUnit,
            speedUnit = speedUnit,
            modifier = Modifier,
            onSelect = { entry ->
                onSelect?.invoke(entry)
            },
            onLongPress = { entry ->
                chartLongPressEntry.value = entry
            }
        )
        // Shown only while a long-pressed entry has a formatted label; the text is aligned to the
        // top centre over the chart.
        AnimatedVisibility(labelText.value != null) {
            Text(
                text = labelText.value.orEmpty(),
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }
    }

    // Keyed on the long-pressed entry, so it runs again only when a different entry or null is
    // stored; pressing the same entry twice does not reformat the label.
    LaunchedEffect(chartLongPressEntry.value) {
        val entry = chartLongPressEntry.value
        coroutineScope.launch {
            selectedEntry.value = entry
            labelText.value = entry?.let {
                formatChartEntryLabel(
                    it,
                    display,
                    elevationUnit,
                    speedUnit,
                    distanceUnit,
                    cadenceUnit,
                    temperatureUnit
                )
            }
        }
    }
}

/**
 * TrackerChart in the form the compiled screens call it: a null modifier is the empty one, and a
 * tap reports the trip point id of the entry nearest to it.
 */
@Composable
fun TrackerChart(
    data: ChartData,
    display: Display,
    elevationUnit: Unit,
    distanceUnit: Unit,
    speedUnit: Unit,
    cadenceUnit: DistanceUnit?,
    temperatureUnit: SpeedUnit?,
    modifier: Modifier?,
    onSelectedTripPointId: ((Long) -> kotlin.Unit)?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // Entries that resolve to null are dropped here, so the id callback fires only for touches
    // that matched an entry; composer, changed and defaults are not passed on.
    TrackerChart(
        data, display, elevationUnit, distanceUnit, speedUnit, cadenceUnit, temperatureUnit,
        modifier ?: Modifier,
        onSelectedTripPointId?.let { onId -> { entry: ChartEntry? -> if (entry != null) onId(entry.tripPointId) } },
    )
}

/**
 * Draws the chart and reports the entry under a tap or long press through the two callbacks. It
 * draws nothing when data has no entries, because both extent calculations then return null and
 * the function returns early.
 */
@Composable
fun TrackerChartDrawing(
    data: ChartData,
    display: Display,
    elevationUnit: Unit,
    distanceUnit: Unit,
    cadenceUnit: DistanceUnit?,
    temperatureUnit: SpeedUnit?,
    speedUnit: Unit,
    modifier: Modifier,
    onSelect: ((ChartEntry?) -> kotlin.Unit)? = null,
    onLongPress: ((ChartEntry?) -> kotlin.Unit)? = null,
    lineColor: Color = MaterialTheme.colorScheme.onBackground,
) {

    // Last touch position in pixels. The marker appears only once hoverState below is set, and it
    // stays set after the first touch.
    var touchX by remember { mutableFloatStateOf(0f) }
    var touchY by remember { mutableFloatStateOf(0f) }
    var fillColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 1f)
    var gridColor = AppColors.GRAY
    val hoverState = remember { mutableStateOf<Offset?>(null) }

    val formatter = ChartLabelFormatter(data, display, distanceUnit, cadenceUnit)
    @Suppress("UNCHECKED_CAST")
    val convertedEntries = (data.entries as List<ChartEntry>).map { it.tripPointId to it.point }
    // For the two over-time modes the middle x is the centre of the range; otherwise it is picked
    // from the points, as calculatePeaksAndLowest shows.
    val highestLowestX = calculatePeaksAndLowest(
        convertedEntries.mapTo(ArrayList<ChartPoint>(convertedEntries.size)) { it.second },
        xAxis = true,
        YAxis = data.type == ChartMode.ELEVATION_OVER_TIME || data.type == ChartMode.SPEED_OVER_TIME
    ) ?: return
    val highestLowestY = calculatePeaksAndLowest(
        convertedEntries.mapTo(ArrayList<ChartPoint>(convertedEntries.size)) { it.second },
        xAxis = false,
        YAxis = false
    ) ?: return
    val highestX = highestLowestX.highest
    val lowestX = highestLowestX.lowest
    val rangeX = highestX - lowestX

    val highestY = highestLowestY.highest
    val lowestY = highestLowestY.lowest
    val rangeY = highestY - lowestY

    // Normalize data points
    val points = convertedEntries.sortedBy { it.second.x }
    // Scales each point into 0..1 on both axes, with y flipped. With y from 10 to 30, a point at
    // 15 gives 1 - 5/20 = 0.75, three quarters of the way down. A zero range puts every point at
    // 0.5, the centre.
    val normalizedPoints = points.map { (id, point) ->
        id to ChartPoint(
            x = if (rangeX == 0.0) 0.5f else ((point.x - lowestX) / rangeX).toFloat(),
            y = if (rangeY == 0.0) 0.5f else (1 - (point.y - lowestY) / rangeY).toFloat() // Reversed because (0, 0) is in the top-left corner
        )
    }

    val labelPointPairs = ArrayList<PointF>()
    val minY = AppColors.GRAY

    // The grid labels count down from maxY in steps of middleY, a quarter of the range, so the
    // fifth line lands on lowestY. With y from 10 to 30 the labels read 30, 25, 20, 15, 10 from
    // top to bottom, which matches the flipped normalization.
    var maxY = highestY
    val middleY = rangeY / 4f

    val density = LocalDensity.current
    // Create and set up the paint object
    val textPaint = remember(density) {
        Paint().apply {
            color = android.graphics.Color.argb(
                190,
                (lineColor.red * 255).toInt(),
                (lineColor.green * 255).toInt(),
                (lineColor.blue * 255).toInt()
            )
            textAlign = Paint.Align.RIGHT
            textSize = with(density) { 11.sp.toPx() }
        }
    }

    // The gesture handler below is reinstalled when the points or callbacks change. It reads
    // entries through this state so that taps resolve against the latest data.
    val chartState = remember { mutableStateOf(data) }

    LaunchedEffect(data) {
        chartState.value = data
    }

    Box(modifier = modifier, contentAlignment = Alignment.CenterEnd) {
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(normalizedPoints, onSelect, onLongPress) {
                    // Entry of the chart point nearest to the touched x position
                    fun entryAt(offset: Offset): ChartEntry? {
                        // Compares in pixels, scaling each normalized x by the current width; on
                        // equal distances minByOrNull keeps the earlier, lower-x point. The entry
                        // is then looked up by trip point id in the latest data, taking the first
                        // match, or null if no entry has that id.
                        val nearest = normalizedPoints.minByOrNull { abs(it.second.x * size.width - offset.x) }
                            ?: return null
                        return chartState.value.entries.firstOrNull { (it as ChartEntry).tripPointId == nearest.first } as ChartEntry?
                    }
                    // Both gestures record the same position and set hoverState, which redraws the
                    // canvas with the marker; they differ only in which callback receives the
                    // entry.
                    detectTapGestures(
                        onTap = { offset ->
                            touchX = offset.x
                            touchY = offset.y
                            hoverState.value = offset
                            onSelect?.invoke(entryAt(offset))
                        },
                        onLongPress = { offset ->
                            touchX = offset.x
                            touchY = offset.y
                            hoverState.value = offset
                            onLongPress?.invoke(entryAt(offset))
                        }
                    )
                }
        ) {
            val chartWidth = size.width
            val chartHeight = size.height

            // Chart points in canvas coordinates
            labelPointPairs.clear()
            // Rebuilt on each draw so that the path follows the current canvas size.
            normalizedPoints.forEach { (_, point) ->
                labelPointPairs.add(PointF((point.x * chartWidth).toFloat(), (point.y * chartHeight).toFloat()))
            }

            // Horizontal grid lines, labelled from the highest value down in steps of a quarter of the range
            for (line in 0..4) {
                val lineY = chartHeight * line / 4
                drawLine(color = gridColor, start = Offset(0f, lineY), end = Offset(chartWidth, lineY))
                drawContext.canvas.nativeCanvas.drawText(
                    formatChartValue(
                        maxY - middleY * line,
                        data.type,
                        display,
                        elevationUnit,
                        cadenceUnit,
                        temperatureUnit
                    ),
                    chartWidth,
                    lineY,
                    textPaint
                )
            }

            // Labels of the x axis at its lowest, middle and highest value
            val xSpan = highestLowestX.highest - highestLowestX.lowest
            // Each label ends at its fraction of the span, or at its own width if that is further
            // right. With x from 0 to 10 on a 400 px width, 5 and 10 end at 200 and 400.
            listOf(highestLowestX.lowest, highestLowestX.middle, highestLowestX.highest).forEach { value ->
                val label = formatter.format(value)
                drawContext.canvas.nativeCanvas.drawText(
                    label,
                    (if (xSpan == 0.0) 0.0 else (value - highestLowestX.lowest) / xSpan * chartWidth).toFloat()
                        .coerceAtLeast(textPaint.measureText(label)),
                    chartHeight,
                    textPaint
                )
            }

            // Joins the points in order of increasing x, because they were sorted before
            // normalizing.
            if (labelPointPairs.isNotEmpty()) {
                val linePath = Path().apply {
                    moveTo(labelPointPairs.first().x, labelPointPairs.first().y)
                    labelPointPairs.drop(1).forEach { lineTo(it.x, it.y) }
                }
                drawPath(path = linePath, color = lineColor, style = Stroke())
            }

            // Marker at the touched position
            if (hoverState.value != null) {
                // A vertical line through the touched x spans the full height, with a dot at the
                // touch point whose radius is half the label text size.
                drawLine(color = minY, start = Offset(touchX, 0f), end = Offset(touchX, chartHeight))
                drawCircle(color = fillColor, radius = textPaint.textSize / 2, center = Offset(touchX, touchY))
            }
        }
    }
}

// Highest of the values that are lower than the given value, or null if there is none
fun <T : Comparable<T>> findHighestBelow(values: ArrayList<T>, value: T): T? {
    // Keeps only strictly lower values, so a value equal to the bound is skipped; an empty list or
    // no lower value gives null.
    return values.filter { it < value }.maxOrNull()
}

/**
 * Returns the highest, lowest and a middle value of either the x or the y coordinates, or null
 * when there are no points.
 */
fun calculatePeaksAndLowest(
    points: ArrayList<ChartPoint>,
    xAxis: Boolean,
    YAxis: Boolean,
): HighestLowestMiddle? {
    if (points.isEmpty()) {
        return null
    }
    val highest = points.maxOf { if (xAxis) it.x else it.y }.toDouble()
    val lowest = points.minOf { if (xAxis) it.x else it.y }.toDouble()
    // Either the centre of the range, or the highest value below half of the range
    val middle: Double? = when {
        // The centre of the range: with values from 0 to 10, (10 - 0) / 2 + 0 = 5.
        YAxis -> (highest - lowest) / 2.0 + lowest
        // Half the span is used as the bound without adding lowest. With x values 0, 2, 4, 6 and
        // 10, half the span is 5 and the middle is 4.
        xAxis -> findHighestBelow(points.mapTo(ArrayList<Double>(points.size)) { it.x.toDouble() }, (highest - lowest) / 2)
        else -> findHighestBelow(points.mapTo(ArrayList<Double>(points.size)) { it.y.toDouble() }, (highest - lowest) / 2)
    }
    // When no value lies below half the span, middle becomes 0.0.
    return HighestLowestMiddle(highest, lowest, middle ?: 0.0)
}
