/*
 * Draws an altimeter gauge in layers on every draw pass: a black oval, two tick rings, a face
 * bitmap chosen from the elevation unit in preferences, then two hand bitmaps. Each ring is drawn
 * into its own full-size offscreen bitmap, clipped to one half of the view and rotated by its own
 * angle, then drawn onto the view canvas. The public setters only store angles, and draw reads
 * them on its next pass. The face bitmap and the unit it was loaded for are kept between passes
 * and reloaded only when the preference changes.
 */
package app.dravivia.altimeter.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.dravivia.altimeter.utils.AppPreferences
import app.dravivia.altimeter.utils.Unit
import com.quanoria.android.apps.tracker.altimeter.R
import org.jetbrains.anko.withAlpha
import kotlin.math.cos
import kotlin.math.sin

/**
 * Altimeter dial with two rotatable tick rings, each shown on one half of the dial: one labelled
 * with altitude values, the other with pressure values. A unit-dependent face and two hands are
 * drawn on top.
 */
class AircraftAltimeterView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) :
    View(context, attributeSet, defStyle) {

    /**
     * Ticks per full turn, so neighbouring ticks are 3 degrees apart; drawLines is also called
     * with this as its count.
     */
    private val ticksCount = 120
    private var ringRotation = 0f
    private var altRingRotation = 0f
    private var shortHandAngle = 0f
    private var longHandAngle = 0f
    private val shortArrowBitmap = BitmapFactory.decodeResource(resources, R.drawable.clock_arrow_short)
    private val longArrowBitmap = BitmapFactory.decodeResource(resources, R.drawable.clock_arrow_long)
    private var faceBitmap: Bitmap =
        BitmapFactory.decodeResource(resources, R.drawable.clock_meters_round)
    private var shortHandBitmap =
        BitmapFactory.decodeResource(resources, R.drawable.clock_arrow_short)
    private var longHandBitmap =
        BitmapFactory.decodeResource(resources, R.drawable.clock_arrow_long)
    private val unitSettings = AppPreferences(context)
    private var currentUnit: Unit = Unit.METRIC
    /**
     * Every fifth tick is a thick, fully white major tick with a label; the others are half-alpha
     * and half width.
     */
    private val tickScale = 5
    /**
     * Label base for the ring drawn with isRight true: tick i reads 960 + i, because i * 5 / 5 is
     * i in integer math, e.g. 965 at tick 5.
     */
    private val altScale = 960
    /**
     * Label base for the other ring: tick i reads 28.4 + i * 0.02 with one decimal, e.g. 28.5 at
     * tick 5.
     */
    private val psiScale = 28.4f
    private val stepScale = 0.1f
    private var tickLineHeight =
        (resources.getDimensionPixelSize(R.dimen.altimeter_gauge_tick_length)).toFloat()
    private var tickWidth =
        resources.getDimensionPixelSize(R.dimen.altimeter_gauge_tick_thick_width).toFloat()
    private var tickThinWidth = (tickWidth) / 2
    private var textPadding =
        resources.getDimensionPixelSize(R.dimen.altimeter_gauge_text_padding).toFloat()
    private var textSize =
        resources.getDimensionPixelSize(R.dimen.altimeter_gauge_text_size).toFloat()

    fun setLongHandAngle(angle: Float) {
        longHandAngle = angle
    }

    fun setAltRingRotation(angle: Float) {
        altRingRotation = angle
    }
    fun setRingRotation(angle: Float) {
        // Wrapped to within one turn; the remainder keeps its sign, so -370 becomes -10.
        ringRotation = angle % 360
    }
    fun setShortHandAngle(angle: Float) {
        shortHandAngle = angle
    }

    /**
     * Offsets this point by distance along an angle in radians, with sine on x and cosine on y:
     * angle PI gives a point straight above, PI/2 a point to the right.
     */
    private fun PointF.calculate(angle: Float, distance: Float): PointF {
        val pointX = x + distance * sin(angle).toFloat()
        val pointY = y + distance * cos(angle).toFloat()
        return PointF(pointX, pointY)
    }

    /**
     * DIFFERENCE removes the named half from the clip, so isRight true leaves only the left half
     * drawable and false leaves only the right half.
     */
    private fun Canvas.clipSide(isRight: Boolean) {
        if (isRight) {
            clipRect(width / 2f, 0f, width.toFloat(), height.toFloat(), Region.Op.DIFFERENCE)
        } else {
            clipRect(0f, 0f, width / 2f, height.toFloat(), Region.Op.DIFFERENCE)
        }
    }

    private fun Canvas.drawBackgroundShape() {
        val backgroundPaint = Paint()
        backgroundPaint.color = Color.BLACK
        backgroundPaint.style = Paint.Style.FILL
        // The oval is inset by 11% of width and height on each side.
        val widthTmp = width * 0.11f
        val heightTmp = height * 0.11f
        val background = RectF()
        background.left = widthTmp
        background.top = heightTmp
        background.right = width * 1f - widthTmp
        background.bottom = height * 1f - heightTmp
        drawOval(background, backgroundPaint)
    }

    private fun Canvas.drawFaceBitmap() {
        // The face is reloaded only when the preference differs from the unit cached in
        // currentUnit; any other unit value keeps the last face.
        if (unitSettings.elevationUnit == Unit.METRIC && currentUnit != Unit.METRIC) {
            faceBitmap =
                BitmapFactory.decodeResource(resources, R.drawable.clock_meters_round)
            currentUnit = Unit.METRIC
        } else if (unitSettings.elevationUnit == Unit.IMPERIAL && currentUnit != Unit.IMPERIAL) {
            faceBitmap =
                BitmapFactory.decodeResource(resources, R.drawable.clock_feet_round)
            currentUnit = Unit.IMPERIAL
        }
        val backgroundRect = RectF(0f, 0f, width * 1f, height * 1f)
        drawBitmap(faceBitmap, null, backgroundRect, null)
    }

    private fun Canvas.drawClockHands() {

        val paint = Paint()
        paint.isAntiAlias = true
        paint.isDither = true
        paint.isFilterBitmap = true

        // Each hand bitmap is rotated about its own center in degrees, then scaled to fill the
        // view, so its center lands on the view center.
        val sx = this.width.toFloat() / shortArrowBitmap.width
        val sy = this.height.toFloat() / shortArrowBitmap.height
        var mtx = Matrix()
        mtx.setRotate(
            shortHandAngle, shortArrowBitmap.width / 2f,
            shortArrowBitmap.height / 2f
        )
        mtx.postScale(sx, sy)
        this.drawBitmap(shortHandBitmap, mtx, paint)

        val sx2 = this.width.toFloat() / longArrowBitmap.width
        val sy2 = this.height.toFloat() / longArrowBitmap.height
        var mtx2 = Matrix()
        mtx2.setRotate(
            longHandAngle, shortArrowBitmap.width / 2f,
            shortArrowBitmap.height / 2f
        )
        mtx2.postScale(sx2, sy2)
        // The long hand is drawn after the short one, so it lies on top.
        this.drawBitmap(longHandBitmap, mtx2, paint)
    }

    private fun Canvas.drawText(i: Int, pointTextTop: PointF, ticksAngle: Float, isRight: Boolean) {
        val text: String = if (isRight) {
            "${altScale + i * tickScale / 5}"
        } else {
            String.format("%.1f", psiScale + i * stepScale / 5)
        }
        val textPaint = Paint()
        textPaint.typeface = ResourcesCompat.getFont(this@AircraftAltimeterView.context, R.font.bahnschrift)
        textPaint.color = Color.WHITE
        textPaint.textSize = textSize
        val rect = Rect()

        textPaint.getTextBounds(text, 0, text.length, rect)

        // Turns the label to follow its tick: 2PI - angle + 3PI/2, so at tick 0 (angle PI) this is
        // 450 degrees, the same as 90.
        val ticksAngleDegreesInverted = 360.0.radians() - ticksAngle + 270.0.radians()

        save()
        rotate(ticksAngleDegreesInverted.degrees().toFloat(), pointTextTop.x, pointTextTop.y)
        // Labels on the ring drawn with isRight false are turned a further 180 degrees.
        if (!isRight) rotate(180f, pointTextTop.x, pointTextTop.y)
        // Text bounds center the label on the point horizontally and vertically about the
        // baseline.
        drawText(
            text,
            pointTextTop.x - rect.width() / 2f,
            pointTextTop.y + rect.height() / 2f,
            textPaint
        )
        restore()
    }

    private fun Canvas.drawLines(count: Int, start: PointF, lineHeight: Float, radius: Float, isRight: Boolean) {
        val linesPaint = Paint()
        linesPaint.style = Paint.Style.STROKE

        this.save()
        // The whole ring turns about the view center: ringRotation when isRight is true,
        // altRingRotation otherwise.
        if (isRight) {
            this.rotate(ringRotation, (this.width / 2f), (this.height / 2f))
        } else {
            this.rotate(altRingRotation, (this.width / 2f), (this.height / 2f))
        }

        // Runs count + 1 times; tick count falls at the same angle as tick 0, so it redraws that
        // line but gets no label.
        for (i in 0..count) {
            val line = Path()

            if (i % tickScale == 0) {
                linesPaint.color = Color.WHITE
                linesPaint.strokeWidth = tickWidth
            } else {
                linesPaint.color = Color.WHITE.withAlpha(128)
                linesPaint.strokeWidth = tickThinWidth
            }

            // Tick i sits i * 3 degrees clockwise from the top: PI at i = 0, PI/2 at i = 30.
            val angle = Math.PI - (360.0 / count * i).radians()

            val innerPoint = start.calculate(angle.toFloat(), radius)
            val outerPoint = start.calculate(angle.toFloat(), radius + lineHeight)

            line.moveTo(innerPoint.x, innerPoint.y)
            line.lineTo(outerPoint.x, outerPoint.y)


            this.drawPath(line, linesPaint)
            if ((i % tickScale == 0) && i != ticksCount) {
                // Labels sit textPadding inside the ring radius.
                val textPoint = start.calculate(angle.toFloat(), radius - textPadding)
                this.drawText(i, textPoint, angle.toFloat(), isRight)
            }
        }
        this.restore()
    }

    override fun draw(canvas: Canvas?) {
        super.draw(canvas)
        canvas?.let { cv ->
            cv.drawBackgroundShape()

            // The ring radius is 64% of half the width; ticks extend outward from it by
            // tickLineHeight.
            val ticksRadius = cv.width / 2f * 0.64f
            // A new offscreen bitmap per ring on each pass keeps each ring's clip and rotation off
            // the view canvas.
            var bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
            var tcanv = Canvas(bitmap)

            tcanv.clipSide(true)

            val centerPoint = PointF(cv.width / 2f, cv.height / 2f)
            tcanv.drawLines(ticksCount, centerPoint, tickLineHeight, ticksRadius, true)

            var bitmap1 = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
            var tcanv1 = Canvas(bitmap1)

            tcanv1.clipSide(false)

            val centerPoint1 = PointF(cv.width / 2f, cv.height / 2f)
            tcanv1.drawLines(ticksCount, centerPoint1, tickLineHeight, ticksRadius, false)

            // Ring bitmaps go down after the background and before the face and hands, which cover
            // them.
            cv.drawBitmap(bitmap, 0f, 0f, null)
            cv.drawBitmap(bitmap1, 0f, 0f, null)

            cv.drawFaceBitmap()
            cv.drawClockHands()
        }
    }

    private fun Double.radians(): Double {
        return Math.toRadians(this)
    }

    private fun Double.degrees(): Double {
        return Math.toDegrees(this)
    }
}
