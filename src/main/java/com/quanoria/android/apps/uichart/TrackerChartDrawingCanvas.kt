/*
 * Draws one frame of a line chart: value labels on three faint grid lines, x-axis labels in a
 * footer band, the data line over a fading fill, and a marker on the selected entry. Each call
 * lays everything out again from the current size. It stores the full width and the label-column
 * width in shared float states, which the pointer handler uses to turn a touch into an entry
 * index. It also rebuilds the shared coordinates list and reads the selection that the pointer
 * handler writes.
 */
package com.quanoria.android.apps.uichart

import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import com.quanoria.android.apps.tracker.coremodel.base.DistanceUnit
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import com.quanoria.android.apps.tracker.coremodel.chart.ChartMode
import com.quanoria.android.apps.uichart.model.ChartEntryType
import com.tallelix.coreui.UnitDisplay
import kotlin.Pair
import kotlin.jvm.internal.Ref
import app.chart.ChartData
import app.chart.ChartLabelFormatter
import app.chart.ChartPoint

/**
 * The mutable states and Ref holders are read on each draw, so changes made to them after
 * construction appear on the next frame without a new instance.
 */
internal class TrackerChartDrawingCanvas(
    private val textPaint: Paint,
    private val xAxisFormatter: ChartLabelFormatter,
    private val highestLowestX: HighestLowestMiddle,
    private val data: ChartData,
    private val strokeColor: Color,
    private val coordinates: MutableList<PointF>,
    private val dataPercentage: List<Pair<Long, ChartPoint>>,
    private val gradientTopColor: Color,
    private val drawingWidth: MutableFloatState,
    private val valuesWidth: MutableFloatState,
    private val display: UnitDisplay,
    private val elevationUnit: Unit,
    private val highest: Ref.DoubleRef,
    private val step: Double,
    private val additionalSpeedUnit: SpeedUnit,
    private val additionalDistanceUnit: DistanceUnit,
    private val selectedItem: MutableState<Int?>,
    private val selectionColor: Ref.LongRef,
    private val accentColor: Ref.LongRef
) : Function1<DrawScope, kotlin.Unit> {
    /**
     * Layout for an 800 by 400 canvas: label column 100, tickSpace 20, footerSpace 40,
     * drawingHeight 320 and distanceTicks 80, so grid lines sit at y 100, 180 and 260, and points
     * span y 20 to 340.
     */
    override operator fun invoke(drawScope: DrawScope) {
        val width: Float = drawScope.size.width
        // Stored on every draw, before the early return below, so the pointer handler always maps
        // touches against the latest width.
        drawingWidth.floatValue = width
        val height: Float = drawScope.size.height
        
        // One eighth of the width is the label column; spaceWidth is the same value and is the x
        // where grid lines and points start.
        val valuesWidth: Float = width / 8f
        this.valuesWidth.floatValue = valuesWidth

        val spaceWidth: Float = valuesWidth
        val tickSpace: Float = height / 20f
        val footerSpace: Float = height / 10f
        // Chart area between the footer and a tick space above and below
        val drawingHeight = height - footerSpace - tickSpace * 2
        val distanceTicks = drawingHeight / 4f
        // Grid line n is labelled highest minus n times step, for n from 1 to 3, so highest 100
        // and step 25 give 75, 50 and 25. The kind of value comes from the first entry alone; with
        // no entries all three labels are empty.
        val valueName = when (data.entries.firstOrNull()?.type) {
            ChartEntryType.ELEVATION -> listOf(
                    display.formatElevation(elevationUnit, (highest.element - step).toFloat()),
                    display.formatElevation(elevationUnit, (highest.element - 2 * step).toFloat()),
                    display.formatElevation(elevationUnit, (highest.element - 3 * step).toFloat())
                   )
            ChartEntryType.SPEED -> listOf(
                    display.formatSpeed(elevationUnit, (highest.element - step).toFloat(), additionalSpeedUnit).first,
                    display.formatSpeed(elevationUnit, (highest.element - 2 * step).toFloat(), additionalSpeedUnit).first,
                    display.formatSpeed(elevationUnit, (highest.element - 3 * step).toFloat(), additionalSpeedUnit).first
                                      )
            ChartEntryType.DISTANCE -> listOf(
                    display.formatDistance(elevationUnit, (highest.element - step).toFloat(), additionalDistanceUnit),
                    display.formatDistance(elevationUnit, (highest.element - 2 * step).toFloat(), additionalDistanceUnit),
                    display.formatDistance(elevationUnit, (highest.element - 3 * step).toFloat(), additionalDistanceUnit)
                                          )
            null -> listOf("", "", "")
        }
        val yStart = valueName[0]
        val yMiddle = valueName[1]
        val yEnd = valueName[2]
        val yBoundsStart = Rect()
        val yBoundsMiddle = Rect()
        val yBoundsEnd = Rect()
        textPaint.getTextBounds(yStart, 0, yStart.length, yBoundsStart)
        textPaint.getTextBounds(yMiddle, 0, yMiddle.length, yBoundsMiddle)
        textPaint.getTextBounds(yEnd, 0, yEnd.length, yBoundsEnd)
        val xStart = xAxisFormatter.formatAxisLabel(highestLowestX.lowest)
        val xMiddle = xAxisFormatter.formatAxisLabel(highestLowestX.middle)
        val xEnd = xAxisFormatter.formatAxisLabel(highestLowestX.highest)
        val xBoundsStart = Rect()
        val xBoundsMiddle = Rect()
        val xBoundsEnd = Rect()
        textPaint.getTextBounds(xStart, 0, xStart.length, xBoundsStart)
        textPaint.getTextBounds(xMiddle, 0, xMiddle.length, xBoundsMiddle)
        textPaint.getTextBounds(xEnd, 0, xEnd.length, xBoundsEnd)
        // A label's baseline is half its text height below its grid line, which centres it on that
        // line; its x is seven eighths of the label column.
        val centerVerticalOffsetFirst: Float = tickSpace + distanceTicks
        drawScope.drawContext.canvas.nativeCanvas
            .drawText(yStart, spaceWidth - spaceWidth / 8f, yBoundsStart.height() / 2 + centerVerticalOffsetFirst, textPaint)
        val centerVerticalOffsetMiddle: Float = tickSpace + 2 * distanceTicks
        drawScope.drawContext.canvas.nativeCanvas
            .drawText(yMiddle, spaceWidth - spaceWidth / 8f, yBoundsMiddle.height() / 2 + centerVerticalOffsetMiddle, textPaint)
        val centerVerticalOffsetEnd = tickSpace + 3 * distanceTicks
        drawScope.drawContext.canvas.nativeCanvas
            .drawText(yEnd, spaceWidth - spaceWidth / 8f, yBoundsEnd.height() / 2 + centerVerticalOffsetEnd, textPaint)
        drawScope.drawContext.canvas.nativeCanvas
            .drawText(xStart, xBoundsStart.width() + spaceWidth + xBoundsStart.width() / 8, height - footerSpace + xBoundsStart.height(), textPaint)
        // The middle x label is left out in DISTANCE_OVER_DAYS mode; the first and last x labels
        // are always drawn.
        if (data.type != ChartMode.DISTANCE_OVER_DAYS) {
            drawScope.drawContext.canvas.nativeCanvas
                .drawText(xMiddle, xBoundsMiddle.width() / 2f + ((width - spaceWidth) / 2 + spaceWidth), height - footerSpace + xBoundsMiddle.height(), textPaint)
        }

        drawScope.drawContext.canvas.nativeCanvas.drawText(xEnd, width - xBoundsEnd.width() / 8, height - footerSpace + xBoundsEnd.height(), textPaint)
        
        // Grid lines run from the label column to the right edge, in the stroke colour at 30
        // percent opacity, at the heights of the three value labels.
        val lineLevelFirst: Path = Path().apply {
            moveTo(spaceWidth, tickSpace + distanceTicks)
            lineTo(width, tickSpace + distanceTicks)
        }
        drawScope.drawPath(lineLevelFirst, strokeColor.copy(alpha = 0.3f), style = Stroke(width = 1f, cap = StrokeCap.Square))
        val lineLevelSecond: Path = Path().apply {
            moveTo(spaceWidth, tickSpace + 2 * distanceTicks)
            lineTo(width, tickSpace + 2 * distanceTicks)
        }
        drawScope.drawPath(lineLevelSecond, strokeColor.copy(alpha = 0.3f), style = Stroke(width = 1f, cap = StrokeCap.Square))
        val lineLevelThird: Path = Path().apply {
            moveTo(spaceWidth, tickSpace + 3 * distanceTicks)
            lineTo(width, tickSpace + 3 * distanceTicks)
        }
        drawScope.drawPath(lineLevelThird, strokeColor.copy(alpha = 0.3f), style = Stroke(width = 1f, cap = StrokeCap.Square))
        
        // Each point maps its ratios into the plot area as x = spaceWidth + (width - spaceWidth) *
        // xRatio and y = tickSpace + drawingHeight * yRatio, so with the sizes above xRatio 0.5
        // and yRatio 0.25 give (450, 100).
        coordinates.clear()
        repeat(dataPercentage.count()) { index ->
            val xFloat = (width - spaceWidth) * dataPercentage[index].second.xRatio
            val yFloat = tickSpace + drawingHeight * dataPercentage[index].second.yRatio
            coordinates.add(PointF(xFloat.toFloat() + spaceWidth, yFloat.toFloat()))
        }
        // With no points only the labels and grid are drawn; returning here also keeps first() and
        // last() below from failing on an empty list.
        if (coordinates.isEmpty()) return
        val lineChartPath: Path = Path().apply {
            moveTo(coordinates.first().x, coordinates.first().y)
            repeat(coordinates.size - 1) { index ->
                lineTo(coordinates[index + 1].x, coordinates[index + 1].y)
            }
        }
        // The fill path copies the line path, then drops to the footer top under the last point,
        // runs back under the first point and closes, so the area between line and footer is
        // filled.
        val gradientChartPath = android.graphics.Path(lineChartPath.asAndroidPath())
        val gradientClosePath = AndroidPath(gradientChartPath)
        gradientClosePath.lineTo(coordinates.last().x, drawScope.size.height - footerSpace)
        gradientClosePath.lineTo(coordinates.first().x, drawScope.size.height - footerSpace)
        gradientClosePath.close()
        // The fill fades vertically from 80 percent opacity at y 0 to transparent at the footer
        // top; Clamp holds the end colours beyond that span.
        val gradientColors = listOf(
            gradientTopColor.copy(alpha = 0.8f),
            gradientTopColor.copy(alpha = 0.5f),
            gradientTopColor.copy(alpha = 0.2f),
            Color.Transparent
                                   )
        drawScope.drawPath(gradientClosePath, Brush.linearGradient(gradientColors, Offset(0.0f, 0.0f), Offset(0.0f, drawScope.size.height - footerSpace), TileMode.Clamp))

        drawScope.drawPath(lineChartPath, strokeColor, style = Stroke(width = 4f, cap = StrokeCap.Square))

        // getOrNull skips the marker when the stored index is past the end of the current data.
        selectedItem.value?.let {
            val chartHilightPair = dataPercentage.getOrNull(index = it)
            if (chartHilightPair != null) {
                val xLineX = (width - spaceWidth) * chartHilightPair.second.xRatio.toFloat()
                val xLineY = tickSpace + drawingHeight * chartHilightPair.second.yRatio
                // The marker is a vertical line over the plot height at the point's x, then a 16
                // pixel circle in the selection colour under a 10 pixel accent circle, which
                // leaves a ring.
                val trackingLine: Path = Path().apply {
                    moveTo(spaceWidth + (width - spaceWidth) * chartHilightPair.second.xRatio.toFloat(), tickSpace)
                    lineTo(spaceWidth + (width - spaceWidth) * chartHilightPair.second.xRatio.toFloat(), height - footerSpace)
                }
                // toULong keeps the stored bits and hands them to Color's value constructor, so
                // each Long is read as a packed Compose colour, not as ARGB.
                drawScope.drawPath(trackingLine, Color(selectionColor.element.toULong()), style = Stroke(width = 4f, cap = StrokeCap.Square))
                drawScope.drawCircle(Color(selectionColor.element.toULong()), 16f, Offset(spaceWidth + xLineX, xLineY.toFloat()))
                drawScope.drawCircle(Color(accentColor.element.toULong()), 10f, Offset(spaceWidth + xLineX, xLineY.toFloat()))
            }
        }
    }
}
