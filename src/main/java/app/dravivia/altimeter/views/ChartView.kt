/*
 * Draws a line chart, with a gradient fill, of elevation or speed for a list of trip points
 * against distance or time. It also draws the grid, axis tick labels, unit captions and a
 * touch-driven selection bar with a tooltip. Callers pass data through setTripPoints and pick the
 * axes through setChartModes; both recompute the shared value range (minValue and maxValue) and
 * the colors, then invalidate. onDraw paints the grid and captions, then the data path, which maps
 * each value into the band between the first and fifth grid rows. handleTouch turns a touch x into
 * a point index, redraws and notifies delegate; the main-screen mode should be set before
 * setTripPoints so that its time window is chosen.
 */
package app.dravivia.altimeter.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import app.dravivia.altimeter.utils.AppPreferences
import app.dravivia.altimeter.utils.ChartTimeMode
import app.dravivia.altimeter.utils.DisplayUtils
import app.dravivia.altimeter.utils.DistanceConverter
import app.dravivia.altimeter.utils.Unit
import com.zalrovia.legacylabtrip.LABTripPoint
import com.quanoria.android.apps.tracker.altimeter.R
import listeners.ChartSelectionListener

import kotlin.math.abs

class ChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {
    // colors
    private var lineColor                   = 0
    /**
     * Fill of the selection bar and tooltip box; set by applyElevationColors or applySpeedColors
     * together with the other colors.
     */
    private var fillColor                   = 0
    private var highlightColor              = 0
    /**
     * Top and bottom colors of the vertical gradient under the curve, which runs from y = 0 down
     * to the x-axis baseline.
     */
    private var gradientStartColor          = 0
    private var gradientEndColor            = 0

    /**
     * Value range mapped onto the chart. It stays null until a range is computed from nonempty
     * points, and clear sets it back to null; drawData needs both values set.
     */
    private var maxValue: Float?            = null
    private var minValue: Float?            = null

    /**
     * Sum of every point's distance field, set in setTripPoints; it is the denominator for x
     * positions and tick values in distance modes.
     */
    private var totalDistance               = 0f
    /**
     * The last point's time field, taken as the span of the elapsed-time axis; the first point's
     * time is not subtracted.
     */
    private var elapsedTime                 = 0L
    /**
     * Last realTime minus first realTime; the denominator for x steps in real-time mode.
     */
    private var realDuration                = 0L
    private var startRealTime               = 0L
    private var endRealTime                 = 0L

    /**
     * Becomes true on the first handled touch and is never reset here. Once true, drawData draws
     * the bar at selectedX, and setTripPoints shifts the selection instead of jumping to the last
     * point.
     */
    private var hasTouch                    = false

    private var tripPointsCopy: List<LABTripPoint>?  = null
    /**
     * Holds the very list object passed to setTripPoints, not a copy, so clear() empties the
     * caller's list.
     */
    private var tripPoints: MutableList<LABTripPoint>   = ArrayList<LABTripPoint>()
    /**
     * Size seen at the previous setTripPoints call; the difference to the new size shifts a
     * touched selection.
     */
    private var lastTripCount               = 0

    /**
     * When true, no bar or tooltip is drawn and onTouchEvent declines events.
     */
    var dontShowMarker                      = false
    /**
     * Receives the point picked by a touch, after the redraw has been requested.
     */
    var delegate: ChartSelectionListener?    = null

    private val unitSettings                  = AppPreferences(context)
    private val distanceConverter            = DistanceConverter()

    private var chartMode                   = ChartMode.ELEVATION_OVER_DISTANCE
    private var chartTimeMode               = ChartTimeMode.REAL_TIME

    /**
     * Width of the left column reserved for value labels; the chart frame's left edge sits at this
     * x.
     */
    private val valuesTextWidth: Float              = resources.getDimensionPixelSize(R.dimen.chart_values_text_width).toFloat()
    /**
     * Band under the chart for tick labels; the x-axis baseline is the view height minus this.
     */
    private val timelineTextHeight: Float           = resources.getDimensionPixelSize(R.dimen.chart_timeline_text_height).toFloat()

    private val topPadding: Float                   = resources.getDimensionPixelSize(R.dimen.chart_top_padding_space).toFloat()
    private val rightPadding: Float                 = resources.getDimensionPixelSize(R.dimen.chart_right_padding_space).toFloat()
    private val descriptionPadding: Float           = resources.getDimensionPixelSize(R.dimen.chart_description_padding).toFloat()
    private val indicatorPadding: Float             = resources.getDimensionPixelSize(R.dimen.chart_indicator_padding).toFloat()

    /**
     * Width of the filled selection bar, centered on the selected x.
     */
    private val markerSize: Float                   = resources.getDimensionPixelSize(R.dimen.chart_marker_size).toFloat()
    private val markerSizeInside: Int               = resources.getDimensionPixelSize(R.dimen.chart_marker_size_inside)

    private val lineWidth: Float                    = resources.getDimensionPixelSize(R.dimen.chart_line_width).toFloat()
    private val descriptionTextSize: Float          = resources.getDimensionPixelSize(R.dimen.chart_description_text_size).toFloat()

    /**
     * Inset of the data from the frame on the left and right; it reads the same dimension as
     * topPadding.
     */
    private val plotPadding: Float                  = resources.getDimensionPixelSize(R.dimen.chart_top_padding_space).toFloat()

    /**
     * Grid divisions. rowCount 6 gives five inner lines at rows 1 to 5, and drawChartGrid resets
     * columnCount for each mode before each draw.
     */
    private var columnCount                 = 6
    private var rowCount                    = 6

    /**
     * -1 means nothing is selected; setTripPoints overwrites it before any draw with data.
     */
    private var selectedIndex               = -1
    /**
     * X where the bar is drawn after a touch; handleTouch clamps it to the inset data area.
     */
    private var selectedX: Float            = valuesTextWidth + plotPadding
    private val displayUtils                = DisplayUtils()

    /**
     * Time window of the main-screen chart; setTripPoints picks it from elapsedTime only while
     * that mode is active.
     */
    private var elevationTimeMode           = ElevationChartTimeMode.MIN_60


    /**
     * Sets columnCount for the current mode, splits the area inside the paddings into equal cells,
     * and draws rows, then column labels. Example: height 600, timelineTextHeight 60 and
     * topPadding 40 give rowHeight (600 − 60 − 40) / 6 ≈ 83.3.
     */
    private fun drawChartGrid(canvas: Canvas) {
        when(chartMode) {
            ChartMode.ELEVATION_OVER_DISTANCE,
            ChartMode.ELEVATION_OVER_TIME,
            ChartMode.SPEED_OVER_DISTANCE,
            ChartMode.SPEED_OVER_TIME -> columnCount = 6
            // The main-screen chart uses five columns for the 5- and 15-minute windows and six for
            // the longer ones; drawTimeLabels labels columns 1 to columnCount − 1.
            ChartMode.MAIN_SCREEN_ELEVATION ->
                when(elevationTimeMode) {
                    ElevationChartTimeMode.MIN_5 -> columnCount = 5
                    ElevationChartTimeMode.MIN_15 -> columnCount = 5
                    ElevationChartTimeMode.MIN_30 -> columnCount = 6
                    ElevationChartTimeMode.MIN_60 -> columnCount = 6
                    ElevationChartTimeMode.MIN_OVER_60 -> columnCount = 6
                }
        }

        val rowHeight = ((canvas.height.toFloat() - timelineTextHeight - topPadding) / rowCount.toFloat())
        val columnWidth = ((canvas.width.toFloat() - valuesTextWidth - rightPadding) / columnCount.toFloat())

        drawHorizontalGrid(canvas, rowHeight)
        drawTimeLabels(canvas, columnWidth)
    }

    /**
     * Draws the chart frame and the five inner horizontal lines, each with a value label in the
     * left column.
     */
    private fun drawHorizontalGrid(canvas: Canvas, rowHeight: Float) {
        // horizontal lines
        val horizontalLinePaint = Paint()

        horizontalLinePaint.color = ContextCompat.getColor(context, R.color.colorValueDarkGray)
        horizontalLinePaint.strokeWidth = 1f
        horizontalLinePaint.strokeCap = Paint.Cap.ROUND
        horizontalLinePaint.strokeJoin = Paint.Join.ROUND
        horizontalLinePaint.style = Paint.Style.STROKE

        // axis values text
        val descriptionTextPainter = Paint()
        descriptionTextPainter.typeface = ResourcesCompat.getFont(context, R.font.bahnschrift)
        descriptionTextPainter.textSize = resources.getDimensionPixelSize(R.dimen.chart_description_text_size).toFloat()
        descriptionTextPainter.isAntiAlias = true
        descriptionTextPainter.color = ContextCompat.getColor(context, R.color.colorValueDarkGray)

        // The frame path runs down the right edge, along the baseline and up the left edge; no top
        // side is drawn.
        val indicatorLine = Path()
        indicatorLine.moveTo(canvas.width.toFloat() - rightPadding, topPadding)
        indicatorLine.lineTo(canvas.width.toFloat() - rightPadding, canvas.height.toFloat() - timelineTextHeight)
        indicatorLine.lineTo(valuesTextWidth, canvas.height.toFloat() - timelineTextHeight)
        indicatorLine.lineTo(valuesTextWidth, topPadding)

        horizontalLinePaint.color = ContextCompat.getColor(context, R.color.colorValueDarkGray)
        horizontalLinePaint.strokeWidth = 2f

        canvas.drawPath(indicatorLine, horizontalLinePaint)

        horizontalLinePaint.color = ContextCompat.getColor(context, R.color.colorValueDarkGray)
        horizontalLinePaint.strokeWidth = 1f

        // draw horizontal lines
        for (i in 1 until rowCount) {
            val linePaint = Paint()

            linePaint.color = ContextCompat.getColor(context, R.color.colorValueLightGray)
            linePaint.strokeWidth = 1f
            linePaint.strokeCap = Paint.Cap.ROUND
            linePaint.strokeJoin = Paint.Join.ROUND
            linePaint.style = Paint.Style.STROKE

            val linePath = Path()
            // Inner lines start plotPadding to the right of the label column and reach the frame's
            // right edge.
            linePath.moveTo(valuesTextWidth + plotPadding, topPadding + rowHeight * i.toFloat())
            linePath.lineTo(canvas.width.toFloat() - rightPadding, topPadding + rowHeight * i.toFloat())

            canvas.drawPath(linePath, linePaint)

            // Rows 1 to 5 are labelled max, three quarters, middle, one quarter and min. Example:
            // max 150 and min 100 give 150, 137.5, 125, 112.5 and 100. drawData puts max on row 1
            // and min on row 5, so the labels line up with the curve.
            if(maxValue != null || minValue != null) {
                var text: String
                var value = (maxValue!! + minValue!!) / 2f
                value = when (i) {
                    1 -> maxValue!!
                    2 -> (maxValue!! + value) / 2f
                    3 -> value
                    4 -> (minValue!! + value) / 2f
                    5 -> minValue!!
                    else -> 0f
                }

                // The main-screen chart is formatted as elevation; every other mode not listed
                // here is formatted as speed.
                when(chartMode) {
                    ChartMode.MAIN_SCREEN_ELEVATION,
                    ChartMode.ELEVATION_OVER_DISTANCE,
                    ChartMode.ELEVATION_OVER_TIME   -> text = displayUtils.displayElevationAxis(context, value)
                    else                            -> text = displayUtils.displaySpeedAxis(context, value)
                }

                val textValue = Rect()
                descriptionTextPainter.getTextBounds(text, 0, text.length, textValue)

                // The label is right-aligned against the label column with descriptionPadding to
                // spare, and its baseline sits half a text height below the line, so it is roughly
                // centered on the line.
                canvas.drawText(
                    text,
                    valuesTextWidth - textValue.width() - descriptionPadding,
                    topPadding + (rowHeight * i.toFloat()) + (textValue.height().toFloat() / 2f),
                    descriptionTextPainter
                )
            }
        }
    }

    /**
     * Draws one label under each inner column position i = 1 .. columnCount − 1. Distance modes
     * choose the unit with the same tests as drawDistanceUnit, so the numbers agree with the
     * caption.
     */
    private fun drawTimeLabels(canvas: Canvas, columnWidth: Float) {
        // vertical lines
        val verticalLinePaint = Paint()
        verticalLinePaint.color = ContextCompat.getColor(context, R.color.colorValueDarkGray)
        verticalLinePaint.strokeWidth = 1f
        verticalLinePaint.strokeCap = Paint.Cap.ROUND
        verticalLinePaint.strokeJoin = Paint.Join.ROUND
        verticalLinePaint.style = Paint.Style.STROKE

        // axis values text
        val descriptionTextPainter = Paint()
        descriptionTextPainter.typeface = ResourcesCompat.getFont(context, R.font.bahnschrift)
        descriptionTextPainter.textSize = resources.getDimensionPixelSize(R.dimen.chart_description_text_size).toFloat()
        descriptionTextPainter.isAntiAlias = true
        descriptionTextPainter.color = ContextCompat.getColor(context, R.color.colorValueDarkGray)


        // draw axis labels
        for (i in 1..columnCount - 1) {

            var distance = totalDistance
            var unitText: String
            var distanceTrimmed = false

            // Metric keeps the raw total unless isKilometers accepts it, and then converts it.
            // Imperial converts to feet first and then possibly to miles. distanceTrimmed switches
            // the labels to two decimals.
            if	(unitSettings.distanceUnit ==	Unit.METRIC)	{

                if	(distanceConverter.isKilometers(distance))	{
                    distance = distanceConverter.toKilometers(distance)
                    distanceTrimmed = true
                }
            }	else	{

                distance = distanceConverter.toFeet(distance)

                if	(distanceConverter.isMiles(distance))	{
                    distance = distanceConverter.toMiles(distance)
                    distanceTrimmed = true
                }
            }

            val text: String
            when(chartMode) {

                // Main-screen labels use a fixed step per column, 1000, 3000, 5000 or 10000 times
                // i, handed to displayTime. Only MIN_OVER_60 scales from elapsedTime by i /
                // columnCount.
                ChartMode.MAIN_SCREEN_ELEVATION -> text = when(elevationTimeMode) {
                    ElevationChartTimeMode.MIN_5 -> displayUtils.displayTime(1000 * i.toLong()).toString()
                    ElevationChartTimeMode.MIN_15 -> displayUtils.displayTime(3000 * i.toLong()).toString()
                    ElevationChartTimeMode.MIN_30 -> displayUtils.displayTime(5000 * i.toLong()).toString()
                    ElevationChartTimeMode.MIN_60 -> displayUtils.displayTime(10000 * i.toLong()).toString()
                    ElevationChartTimeMode.MIN_OVER_60 -> displayUtils.displayTime((elapsedTime * (i.toFloat() / columnCount)).toInt().toLong()).toString()
                }

                ChartMode.ELEVATION_OVER_DISTANCE,
                ChartMode.SPEED_OVER_DISTANCE -> text = if (distanceTrimmed)
                    // Example: a converted distance of 12 with 6 columns at i = 2 gives 12 × 2 / 6
                    // = 4, shown as 4.00 when trimmed and as 4 otherwise.
                    String.format("%.2f", distance * (i.toFloat() / columnCount.toFloat()))
                else
                    String.format("%d", (distance * (i.toFloat() / columnCount.toFloat())).toInt())

                ChartMode.ELEVATION_OVER_TIME,
                ChartMode.SPEED_OVER_TIME -> {
                    // Real time interpolates linearly between the first and last timestamps.
                    // Example: start 0 and end 60000 at i = 3 of 6 give 30000.
                    text = if (chartTimeMode == ChartTimeMode.REAL_TIME) {
                        val time = startRealTime + ((endRealTime - startRealTime) * (i.toFloat() / columnCount.toFloat())).toLong()
                        displayUtils.displayRealTime(time)
                    } else {
                        val time = (elapsedTime * (i.toFloat() / columnCount)).toInt()
                        displayUtils.displayTime(time.toLong()).toString()
                    }
                }
            }

            unitText = text

            val textValue = Rect()
            descriptionTextPainter.getTextBounds(unitText, 0, unitText.length, textValue)

            // Centered horizontally on column line i. The baseline sits one text height plus
            // descriptionPadding below the x-axis.
            canvas.drawText(
                unitText,
                (valuesTextWidth + (i * columnWidth) - (textValue.width() / 2f)),
                canvas.height.toFloat() - timelineTextHeight + textValue.height().toFloat() + descriptionPadding,
                descriptionTextPainter
            )
        }
    }

    /**
     * Unit caption for distance axes, drawn inside the bottom-right corner of the chart. It uses
     * the same kilometer and mile tests as the tick labels.
     */
    private fun drawDistanceUnit(canvas: Canvas) {
        val text: String
        if	(unitSettings.distanceUnit == Unit.METRIC)	{

            text = if	(distanceConverter.isKilometers(totalDistance))
                '['.toString() + resources.getString(R.string.unit_km) + ']'
            else
                '['.toString() + resources.getString(R.string.unit_m) + ']'
        }	else	{

            // isMiles is given the total already converted to feet, matching drawTimeLabels.
            text = if	(distanceConverter.isMiles(distanceConverter.toFeet(totalDistance)))
                '['.toString() + resources.getString(R.string.unit_mi) + ']'
            else
                '['.toString() + resources.getString(R.string.unit_ft) + ']'
        }

        val descriptionTextPainter = Paint()
        descriptionTextPainter.typeface = ResourcesCompat.getFont(context, R.font.bahnschrift)
        descriptionTextPainter.textSize = resources.getDimensionPixelSize(R.dimen.chart_description_text_size).toFloat()
        descriptionTextPainter.color = Color.LTGRAY
        descriptionTextPainter.isAntiAlias = true

        val textValue = Rect()
        descriptionTextPainter.getTextBounds(text, 0, text.length, textValue)

        canvas.drawText(
            text,
            canvas.width.toFloat() - rightPadding - textValue.width().toFloat() - indicatorPadding,
            canvas.height.toFloat() - timelineTextHeight - indicatorPadding,
            descriptionTextPainter
        )
    }

    /**
     * Elevation unit caption at the top-left inside the chart. drawSpeedUnit uses the same spot,
     * but drawAxisLabels calls only one of them per mode.
     */
    private fun drawElevationUnit(canvas: Canvas) {
        val text: String
        text = if	(unitSettings.elevationUnit == Unit.METRIC)	{
            '['.toString() + resources.getString(R.string.unit_m_amsl) + ']'
        } else	{
            '['.toString() + resources.getString(R.string.unit_ft_amsl) + ']'
        }

        val descriptionTextPainter = Paint()
        descriptionTextPainter.typeface = ResourcesCompat.getFont(context, R.font.bahnschrift)
        descriptionTextPainter.textSize = resources.getDimensionPixelSize(R.dimen.chart_description_text_size).toFloat()
        descriptionTextPainter.color = Color.LTGRAY
        descriptionTextPainter.isAntiAlias = true

        val textValue = Rect()
        descriptionTextPainter.getTextBounds(text, 0, text.length, textValue)

        canvas.drawText(
            text,
            valuesTextWidth + indicatorPadding,
            topPadding + indicatorPadding,
            descriptionTextPainter
        )
    }

    /**
     * Each mode gets one vertical-axis caption at the top-left and one horizontal-axis caption at
     * the bottom-right. The main-screen chart pairs elevation with time.
     */
    private fun drawAxisLabels(canvas: Canvas) {
        when(chartMode) {
            ChartMode.ELEVATION_OVER_DISTANCE -> {
                drawElevationUnit(canvas)
                drawDistanceUnit(canvas)
            }
            ChartMode.MAIN_SCREEN_ELEVATION,
            ChartMode.ELEVATION_OVER_TIME -> {
                drawElevationUnit(canvas)
                drawTimeUnit(canvas)
            }
            ChartMode.SPEED_OVER_DISTANCE -> {
                drawSpeedUnit(canvas)
                drawDistanceUnit(canvas)
            }
            ChartMode.SPEED_OVER_TIME -> {
                drawSpeedUnit(canvas)
                drawTimeUnit(canvas)
            }
        }
    }

    /**
     * The tooltip is drawn first, and the bottom it returns becomes the top of a bar markerSize
     * wide that reaches down to the baseline.
     */
    private fun drawSelectionMarker(canvas: Canvas, pointX: Float, point: LABTripPoint) {
        if (dontShowMarker) return

        val topY = drawSelectionTooltip(canvas, pointX, point)
        val mark = Path()
        mark.moveTo(pointX - markerSize / 2f, topY)
        mark.lineTo(pointX + markerSize / 2f, topY)
        mark.lineTo(pointX + markerSize / 2f, canvas.height.toFloat() - timelineTextHeight)
        mark.lineTo(pointX - markerSize / 2f, canvas.height.toFloat() - timelineTextHeight)

        val markPaint = Paint()
        markPaint.style = Paint.Style.FILL
        markPaint.color = fillColor

        canvas.drawPath(mark, markPaint)
    }

    /**
     * Draws a rounded box at topPadding, centered on pointX. Its first line is the value and its
     * second line is the time or the distance position. Returns the box's bottom y so the bar can
     * start below it.
     */
    private fun drawSelectionTooltip(canvas: Canvas, pointX: Float, point: LABTripPoint): Float {

        val height: String
        val weekday: String
        // Only the two elevation modes show elevation here. The main-screen mode falls into the
        // speed branch, but drawData never draws a bar in that mode.
        when(chartMode) {
            ChartMode.ELEVATION_OVER_DISTANCE,
            ChartMode.ELEVATION_OVER_TIME ->
                height = displayUtils.displayElevation(context, point.elevation)
            else ->
                height = displayUtils.displaySpeed(context, point.averageSpeed).toString()
        }
        when(chartMode) {
            ChartMode.ELEVATION_OVER_TIME,
            ChartMode.SPEED_OVER_TIME -> {
                weekday = if (chartTimeMode == ChartTimeMode.REAL_TIME) {
                    displayUtils.displayRealTime(point.realTime)
                } else {
                    displayUtils.displayTime(point.time).toString()
                }
            }
            else -> {
                // Distance position is cumulative: it sums distance fields in list order, includes
                // the point itself, and stops at the first entry that compares equal to point.
                var sum = 0f
                for (tripPoint in tripPoints) {
                    sum += tripPoint.distance
                    if (tripPoint == point) break
                }
                weekday = displayUtils.displayDistance(context, sum).toString()
            }
        }

        val paint = Paint()
        val tooltipPaint = Paint()
        val tooltip = Path()
        val height_txt = Rect()
        val weekday_txt = Rect()

        tooltipPaint.color = fillColor
        // pad is two thirds of descriptionPadding, and the corner radius ht equals
        // descriptionPadding. Example: descriptionPadding 12 gives pad 8 and radius 12.
        val pad = descriptionPadding / 1.5f
        val ht = pad * 1.5f
        val elevation_padding = floatArrayOf(ht, ht, ht, ht, ht, ht, ht, ht)
        paint.typeface = ResourcesCompat.getFont(context, R.font.bahnschrift)
        paint.textSize = descriptionTextSize
        paint.getTextBounds(height, 0, height.length, height_txt)
        paint.getTextBounds(weekday, 0, weekday.length, weekday_txt)
        paint.color = Color.BLACK
        paint.isAntiAlias = true
        val leftb: Float
        val leftw: Int
        var right: Float

        val rectangle = RectF()
        // The box width follows the wider of the two texts plus pad on each side. leftw keeps that
        // width so the right edge mirrors the left around pointX.
        rectangle.left = if (height_txt.width() > weekday_txt.width()) {
            leftb = pointX - height_txt.width() / 2f - pad
            leftw = height_txt.width()
            leftb
        } else {
            leftb = pointX - weekday_txt.width() / 2f - pad
            leftw = weekday_txt.width()
            leftb
        }

        rectangle.top = topPadding
        right = pointX + leftw / 2f
        right += pad
        rectangle.right = right

        // The height is both text heights plus three pads: above, between and below. Example: text
        // heights 20 and 18 with pad 8 give a bottom 62 below topPadding.
        rectangle.bottom = topPadding + height_txt.height() + weekday_txt.height() + pad * 3f

        tooltip.addRoundRect(rectangle, elevation_padding, Path.Direction.CW)

        canvas.drawPath(tooltip, tooltipPaint)
        // Each text is centered on pointX on its own. The first baseline is one pad plus its
        // height below the top, and the second comes one more pad and its own height lower.
        canvas.drawText(
            height,
            pointX - height_txt.width() / 2F,
            topPadding + pad + height_txt.height(),
            paint
        )
        canvas.drawText(
            weekday,
            pointX - weekday_txt.width() / 2f,
            topPadding + pad * 2f + weekday_txt.height() + height_txt.height(),
            paint
        )
        // The sum of the tooltip height plus 3xPadding (above first, between the two, and below second text)
        return topPadding + height_txt.height() + weekday_txt.height() + pad * 3f
    }

    /**
     * Speed unit caption at the top-left, the same spot used by drawElevationUnit.
     */
    private fun drawSpeedUnit(canvas: Canvas) {
        val text: String
        if	(unitSettings.speedUnit == Unit.METRIC)	{

            text = '['.toString() + resources.getString(R.string.unit_kmh) + ']'
        }	else	{

            text = '['.toString() + resources.getString(R.string.unit_mph) + ']'
        }

        val descriptionTextPainter = Paint()
        descriptionTextPainter.typeface = ResourcesCompat.getFont(context, R.font.bahnschrift)
        descriptionTextPainter.textSize = resources.getDimensionPixelSize(R.dimen.chart_description_text_size).toFloat()
        descriptionTextPainter.color = Color.LTGRAY
        descriptionTextPainter.isAntiAlias = true

        val textValue = Rect()
        descriptionTextPainter.getTextBounds(text, 0, text.length, textValue)

        canvas.drawText(
            text,
            valuesTextWidth + indicatorPadding,
            topPadding + indicatorPadding,
            descriptionTextPainter
        )
    }

    /**
     * Time axis caption at the bottom-right, the same spot used by drawDistanceUnit.
     */
    private fun drawTimeUnit(canvas: Canvas) {
        val text: String
        text = '['.toString() + resources.getString(R.string.unit_time) + ']'

        val descriptionTextPainter = Paint()
        descriptionTextPainter.typeface = ResourcesCompat.getFont(context, R.font.bahnschrift)
        descriptionTextPainter.textSize = resources.getDimensionPixelSize(R.dimen.chart_description_text_size).toFloat()
        descriptionTextPainter.color = Color.LTGRAY
        descriptionTextPainter.isAntiAlias = true

        val textValue = Rect()
        descriptionTextPainter.getTextBounds(text, 0, text.length, textValue)

        canvas.drawText(
            text,
            canvas.width.toFloat() - rightPadding - textValue.width().toFloat() - indicatorPadding,
            canvas.height.toFloat() - timelineTextHeight - indicatorPadding,
            descriptionTextPainter
        )
    }

    /**
     * Builds the stroke and the filled area in one pass over tripPoints. Each value v becomes n =
     * (v − min) / (max − min) and is drawn fifteenY + n × tenYPlussY above the baseline, so n = 0
     * sits on row 5 and n = 1 on row 1. Example: plot height 480, min 100, max 150 and v 125 give
     * n = 0.5 and 80 + 0.5 × 320 = 240 above the baseline.
     */
    private fun drawData(canvas: Canvas) {
        val linePaint                               = Paint()
        linePaint.color                             = lineColor
        linePaint.strokeWidth                       = lineWidth
        linePaint.strokeCap                         = Paint.Cap.ROUND
        linePaint.strokeJoin                        = Paint.Join.ROUND
        linePaint.style                             = Paint.Style.STROKE
        linePaint.isAntiAlias                       = true

        val pointPaint                              = Paint()
        pointPaint.color                            = Color.WHITE
        pointPaint.style                            = Paint.Style.FILL
        pointPaint.isAntiAlias                      = true

        // 6 normal elevation graph, 4/6 for climb
        val fifteenY                              = (canvas.height.toFloat() - timelineTextHeight - topPadding) / 6f
        val tenYPlussY                            = (canvas.height.toFloat() - timelineTextHeight - topPadding) / 6f * 4f

        val chart                                 = Path()
        val chartFill                             = Path()

        // Horizontal span for the data: the frame width minus plotPadding on both sides.
        val width                                 = canvas.width.toFloat() - valuesTextWidth - rightPadding - 2f * plotPadding
        var elevationDataCurrent                  = valuesTextWidth + plotPadding

        // The first point opens the fill at the baseline and starts the stroke at the left inset,
        // so the fill later closes against the x-axis.
        var lastDetailElevation                   = when(chartMode) {
            ChartMode.MAIN_SCREEN_ELEVATION,
            ChartMode.ELEVATION_OVER_DISTANCE,
            ChartMode.ELEVATION_OVER_TIME -> tripPoints.first().elevation
            else -> tripPoints.first().averageSpeed
        }
        // The division needs a computed range. computeElevationRange keeps max − min at 50 or
        // more, and computeSpeedRange keeps it at 2.77 or more.
        lastDetailElevation = (lastDetailElevation - minValue!!) / (maxValue!! - minValue!!)

        // we have a climb there
        if (lastDetailElevation != 0f)
            lastDetailElevation *= tenYPlussY

        val lastElevation = fifteenY + lastDetailElevation

        chartFill.moveTo(elevationDataCurrent, canvas.height.toFloat() - timelineTextHeight)
        chartFill.lineTo(elevationDataCurrent, canvas.height.toFloat() - timelineTextHeight - lastElevation)
        chart.moveTo(elevationDataCurrent, canvas.height.toFloat() - timelineTextHeight - lastElevation)

        var ix                                      = 0
        tripPoints.forEach {
            var elevationUnit = 0f
            when(chartMode) {
                ChartMode.ELEVATION_OVER_DISTANCE,
                ChartMode.SPEED_OVER_DISTANCE -> {
                    // Distance modes advance x by the previous point's distance over
                    // totalDistance, so point k lands at the sum for points 0 .. k−1. Example:
                    // distances 0, 40 and 60 with total 100 place the points at fractions 0, 0 and
                    // 0.4 of the width.
                    val distSum = if (ix > 0) tripPoints[ix - 1].distance else 0f
                    elevationUnit = if (distSum != 0f) (abs(distSum) / totalDistance) else 0f
                }
                else -> {
                    // Time modes advance x by the gap to the next point, and the last point adds
                    // nothing. Real time divides by realDuration. The main-screen chart always
                    // uses the time field, even in REAL_TIME.
                    if (chartTimeMode == ChartTimeMode.REAL_TIME && chartMode != ChartMode.MAIN_SCREEN_ELEVATION) {
                        val timeSum: Long = if (ix < tripPoints.size - 1)
                            tripPoints[ix + 1].realTime - it.realTime
                        else
                            0
                        elevationUnit = timeSum.toFloat() / realDuration.toFloat()
                    } else {
                        val timeSum: Long = if (ix < tripPoints.size - 1)
                            tripPoints[ix + 1].time - it.time
                        else
                            0
                        // The main-screen chart divides by a fixed window of 5, 15, 30 or 60
                        // minutes at 60000 per minute, the same scale setTripPoints uses to pick
                        // the window. MIN_OVER_60 stretches over elapsedTime. Example: in MIN_15 a
                        // 90000 gap moves x by 0.1 of the width.
                        if (chartMode == ChartMode.MAIN_SCREEN_ELEVATION) {
                            elevationUnit = when(elevationTimeMode) {
                                ElevationChartTimeMode.MIN_5 -> timeSum.toFloat() / 300000f
                                ElevationChartTimeMode.MIN_15 -> timeSum.toFloat() / 900000f
                                ElevationChartTimeMode.MIN_30 -> timeSum.toFloat() / 1800000f
                                ElevationChartTimeMode.MIN_60 -> timeSum.toFloat() / 3600000f
                                ElevationChartTimeMode.MIN_OVER_60 -> timeSum.toFloat() / elapsedTime.toFloat()
                            }
                        } else {
                            elevationUnit = timeSum.toFloat() / elapsedTime.toFloat()
                        }
                    }
                }
            }

            elevationDataCurrent += elevationUnit * width
            var elevationData =
                when(chartMode) {
                    ChartMode.MAIN_SCREEN_ELEVATION,
                    ChartMode.ELEVATION_OVER_DISTANCE,
                    ChartMode.ELEVATION_OVER_TIME -> it.elevation
                    else -> it.averageSpeed
                }

            elevationData = (elevationData - minValue!!) / (maxValue!! - minValue!!)

            val detailElevation: Float
            detailElevation = if (elevationData != 0f)
                elevationData * tenYPlussY
            else
                elevationData

            val elevation = fifteenY + detailElevation

            chartFill.lineTo(elevationDataCurrent, canvas.height.toFloat() - timelineTextHeight - elevation)
            chart.lineTo(elevationDataCurrent, canvas.height.toFloat() - timelineTextHeight - elevation)

            // Draw Selection Mark
            if (chartMode != ChartMode.MAIN_SCREEN_ELEVATION) {
                if (selectedIndex == ix) {
                    val selectedIndexPaint = Paint()
                    selectedIndexPaint.style = Paint.Style.FILL
                    selectedIndexPaint.color = highlightColor
                    drawSelectionMarker(canvas, if (hasTouch) selectedX else elevationDataCurrent, it)
                }
            }

            ix++
        }

        // Drops the fill back to the baseline at the last x, closing the area under the curve.
        chartFill.lineTo(elevationDataCurrent, (canvas.height.toFloat() - timelineTextHeight))

        val chartFillPaint = Paint()
        chartFillPaint.style = Paint.Style.FILL

        // The gradient spans from the top of the view to the baseline. CLAMP repeats the edge
        // colors beyond that range.
        val gradient = LinearGradient(
            0f,
            0f,
            0f,
            canvas.height.toFloat() - timelineTextHeight,
            gradientStartColor,
            gradientEndColor,
            Shader.TileMode.CLAMP
        )
        chartFillPaint.shader = gradient

        canvas.drawPath(chartFill, chartFillPaint)
        canvas.drawPath(chart, linePaint)
    }

    /**
     * Handle touch events
     */
    private fun handleTouch(event: MotionEvent) {
        // The main-screen chart ignores touches, so it never changes selectedIndex or notifies
        // delegate.
        if(chartMode == ChartMode.MAIN_SCREEN_ELEVATION) return

        val posDistance                 = ArrayList<Float>()

        // x is in view coordinates, and valuesTextWidth is subtracted so that pos is measured
        // from the value-label column.
        val pos = event.x - (valuesTextWidth)
        // Unlike drawData, this width does not take plotPadding off either side.
        val width = width.toFloat() - valuesTextWidth - rightPadding

        // selectedX works out to event.x plus plotPadding, then is clamped to the range from
        // valuesTextWidth + plotPadding to width − rightPadding − plotPadding.
        selectedX = pos + valuesTextWidth + plotPadding

        if (selectedX < valuesTextWidth + plotPadding)
            selectedX = valuesTextWidth + plotPadding
        else if (selectedX > this.width.toFloat() - rightPadding - plotPadding)
            selectedX = this.width.toFloat() - rightPadding - plotPadding

        var i = 0
        var offset = 0f
        // Builds one cumulative x offset per point. Distance modes add each point's own distance
        // over totalDistance. Time modes add the gap to the next point, using 0 for the first and
        // the last point.
        tripPoints.forEach {

            var elevationUnit = 0f

            when(chartMode) {
                ChartMode.ELEVATION_OVER_DISTANCE,
                ChartMode.SPEED_OVER_DISTANCE -> {
                    val distSum                     = it.distance
                    elevationUnit                   = if (distSum != 0f) (abs(distSum) / totalDistance) else 0f
                }
                else -> {
                    if (chartTimeMode == ChartTimeMode.REAL_TIME) {
                        val timeSum: Long           = if (i != 0 && i < tripPoints.size - 1)
                            tripPoints[i + 1].realTime - it.realTime
                        else
                            0
                        elevationUnit               = timeSum.toFloat() / realDuration.toFloat()
                    } else {
                        val timeSum: Long           = if (i != 0 && i < tripPoints.size - 1)
                            tripPoints[i + 1].time - it.time
                        else
                            0
                        elevationUnit               = timeSum.toFloat() / elapsedTime.toFloat()
                    }
                }
            }

            i ++

            offset += elevationUnit * width
            posDistance.add(offset)
        }

        // Counts how many of the first size − 1 offsets pos has reached or passed. Example:
        // offsets 10, 30 and 60 with pos 35 pass 10 and 30, giving index 2; the last offset is
        // never compared. A single point gives index 0.
        selectedIndex                               = 0

        val count                                   = posDistance.size - 1

        var t = 0
        if (count > 0) {
            do {
                val item = posDistance[t]

                if (pos >= item)
                    selectedIndex ++

                t ++
            } while (t < count)
        }

        // Keeps the index within the list by stepping back from one past the end.
        if (selectedIndex == posDistance.size)
            selectedIndex -= 1

        // From now on, draws use selectedX and setTripPoints keeps the selection relative to the
        // added points.
        hasTouch = true
        invalidate()


        // The delegate gets the chosen point after the redraw has been requested.
        if (selectedIndex < tripPoints.size)
            delegate?.onTripPointSelected(tripPoints[selectedIndex])
    }

    /**
     * The highlight uses the same resource as the line color.
     */
    private fun applyElevationColors() {
        gradientStartColor              = ContextCompat.getColor(context, R.color.colorChartElevationGradientStart)
        lineColor                       = ContextCompat.getColor(context, R.color.colorChartLineElevation)
        fillColor                       = ContextCompat.getColor(context, R.color.colorChartFillElevation)
        highlightColor                  = ContextCompat.getColor(context, R.color.colorChartLineElevation)
        gradientEndColor                = ContextCompat.getColor(context, R.color.colorChartElevationGradientEnd)
    }

    private fun applySpeedColors() {
        lineColor                       = ContextCompat.getColor(context, R.color.colorChartLineSpeed)
        fillColor                       = ContextCompat.getColor(context, R.color.colorChartFillSpeed)
        highlightColor                  = ContextCompat.getColor(context, R.color.colorChartLineSpeed)
        gradientStartColor              = ContextCompat.getColor(context, R.color.colorChartSpeedGradientStart)
        gradientEndColor                = ContextCompat.getColor(context, R.color.colorChartSpeedGradientEnd)
    }

    /**
     * Applies elevation colors and scans elevation from sentinels of ±99999, so any real value
     * replaces both. A span under 50 is widened evenly: 100..120 becomes 85..135, and a flat track
     * at 100 becomes 75..125, which keeps the division in drawData nonzero.
     */
    private fun computeElevationRange() {
        if (tripPoints.size == 0) return
        applyElevationColors()
        minValue = 99999f
        maxValue = -99999f
        tripPoints.forEach {
            if (it.elevation > maxValue!!)
                maxValue = it.elevation
            if (it.elevation < minValue!!)
                minValue = it.elevation
        }
        // keep an elevation range of at least 50
        if (maxValue!! - minValue!! < 50f)
        {
            val missingElevation             = 50f - (maxValue!! - minValue!!)
            maxValue                        = maxValue!!      + missingElevation / 2f
            minValue                        = minValue!!  - missingElevation / 2f
        }
    }

    /**
     * The speed range always starts at 0 and only max grows with the data, from a floor of 2.77.
     * Min is never lowered, so negative speeds would fall below row 5.
     */
    private fun computeSpeedRange() {
        if (tripPoints.size == 0) return
        applySpeedColors()
        minValue = 0f
        maxValue = 2.77f
        tripPoints.forEach {
            if (it.averageSpeed > maxValue!!)
                maxValue = it.averageSpeed
        }
    }

    /**
     * Empties the stored list, which is the caller's own list object, and drops the range.
     * lastTripCount, hasTouch and selectedIndex keep their values for the next setTripPoints.
     */
    fun clear() {
        tripPoints.clear()

        maxValue = null
        minValue = null
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        drawChartGrid(canvas)
        drawAxisLabels(canvas)

        // Data is drawn only when points exist. Any exception from drawData is caught and ignored,
        // leaving the grid and captions on screen.
        if	(tripPoints.size > 0)	{
            try
            {
                drawData(canvas)
            } catch (e: Exception) {

            }
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {

        // Returns false when markers are off, so the event goes to other handlers. Otherwise every
        // event of a gesture (down, moves, up) is consumed and, with data present, re-runs
        // handleTouch.
        if (dontShowMarker) return false

        if	(tripPoints.size > 0)
            handleTouch(event!!)

        return true
    }

    /**
     * Switches the axes and, for nonempty data, recomputes range and colors before redrawing.
     * elevationTimeMode is not updated here, so it keeps the window from the last setTripPoints.
     */
    fun setChartModes(mode: ChartMode, timeMode: ChartTimeMode)
    {
        chartMode                                  = mode
        chartTimeMode                              = timeMode

        if	(tripPoints.size > 0)	{
            if (chartMode == ChartMode.ELEVATION_OVER_DISTANCE || chartMode == ChartMode.ELEVATION_OVER_TIME ||
                chartMode == ChartMode.MAIN_SCREEN_ELEVATION )
                computeElevationRange()
            else
                computeSpeedRange()
        }

        invalidate()
    }

    fun setTripPoints(points: MutableList<LABTripPoint>) {
        // Number of points added since the last call; it is negative if the list shrank.
        val different = points.size - lastTripCount
        tripPoints = points
        tripPointsCopy = points.toList()
        lastTripCount = points.size

        if	(tripPoints.size > 0)	{
            // The time bounds and durations come from the first and last list entries, so the list
            // must be ordered by time.
            startRealTime                               = points.first().realTime
            endRealTime                                 = points.last().realTime
            elapsedTime                                 = points.last().time
            realDuration                                = points.last().realTime - points.first().realTime

            var distance                                = 0f
            points.forEach {
                distance += it.distance
            }

            totalDistance                               = distance
            // The window is picked from elapsedTime with thresholds of 5, 15, 30 and 60 minutes at
            // 60000 per minute. Example: 600000 is under 900000, so it gives MIN_15.
            if (chartMode == ChartMode.MAIN_SCREEN_ELEVATION)
               elevationTimeMode = when {
                    elapsedTime < (5 * 60000)   -> ElevationChartTimeMode.MIN_5
                    elapsedTime < (15 * 60000)  -> ElevationChartTimeMode.MIN_15
                    elapsedTime < (30 * 60000)  -> ElevationChartTimeMode.MIN_30
                    elapsedTime < (60 * 60000)  -> ElevationChartTimeMode.MIN_60
                    else                        -> ElevationChartTimeMode.MIN_OVER_60
                }
            if (chartMode == ChartMode.ELEVATION_OVER_DISTANCE || chartMode == ChartMode.ELEVATION_OVER_TIME ||
                chartMode == ChartMode.MAIN_SCREEN_ELEVATION)
                computeElevationRange()
            else
                computeSpeedRange()
        }

        // Untouched, the last point is selected. Touched, the index moves by the number of added
        // points: index 3 with the list growing from 10 to 12 becomes 5.
        selectedIndex                                     = if (hasTouch == false)
            lastTripCount - 1
        else
            selectedIndex + different

        invalidate()
    }


}
