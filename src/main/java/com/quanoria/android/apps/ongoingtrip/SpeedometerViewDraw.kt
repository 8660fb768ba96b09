/*
 * Draws a speedometer gauge on a DrawScope: a 240-degree track open at the bottom, a filled arc
 * proportional to speedAnimated, and ticks every 4 degrees with numeric labels at major ticks.
 * speedAnimated.value is read on each invoke, while the other inputs stay fixed for the instance.
 * Tick and label positions come from polarToOffset around the middle of the area, with the radius
 * taken from half its width.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class SpeedometerViewDraw(
    private val background: Color,
    private val primary: Color,
    private val maxSpeed: Float,
    private val currentSpeed: Float,
    private val backgroundInverse: Color,
    private val textMeasurer: TextMeasurer,
    private val speedAnimated: State<Float>,
) : Function1<DrawScope, Unit> {
    override fun invoke(p1: DrawScope) {
        val arcColorFilled = primary

        p1.apply {
            // With no size given the arc fills the draw area; starting at 30 and sweeping -240
            // runs counterclockwise to 150, leaving a 120-degree gap at the bottom.
            drawArc(
                color = background,
                startAngle = 30f,
                sweepAngle = -240f,
                useCenter = false,
                style = Stroke(width = 8f.dp.toPx(), cap = StrokeCap.Round, join = StrokeJoin.Round),
            )
            // Sweeps clockwise from 150 to match the track; e.g. speed 60 of maxSpeed 120 sweeps
            // 120 degrees to the top, and full speed ends at 30.
            drawArc(
                color = arcColorFilled,
                startAngle = 150f,
                sweepAngle = (speedAnimated.value / maxSpeed) * 240f,
                useCenter = false,
                style = Stroke(width = 8f.dp.toPx(), cap = StrokeCap.Round, join = StrokeJoin.Round),
            )

            val radius = (size.width / 2f)
            val center = Offset(size.width / 2f, size.height / 2f)

            // Ticks every 4 degrees from 300 down to 60; the speed grows as the angle falls
            for (angle in 300 downTo 60 step 4) {
                // e.g. angle 220 gives step 80 and, with maxSpeed 180, a value of 60.
                val step = 300 - angle
                val value = maxSpeed * (step / 240f)
                // step moves by 4, so step % 10 is zero only at multiples of 20; ticks at steps
                // 20, 60, 100 get the medium inset and all others the minor one.
                val isMajor = step % 40 == 0
                val isMedium = step % 20 == 0
                val isMinor = step % 10 == 0
                val tickInset = when {
                    isMajor -> majorTickInset
                    isMedium -> mediumTickInset
                    isMinor -> minorTickInset
                    else -> minorTickInset
                }
                val strokeW = if (isMajor || isMedium || isMinor) 2.dp.toPx() else 1.dp.toPx()

                // Uses currentSpeed rather than the animated value, so ticks switch color at once
                // while the arc animates.
                val tickColor = if (value < currentSpeed) primary else backgroundInverse
                val outer = polarToOffset(angle.toDouble(), radius - tickOuterInset.toPx(), center.x, center.y)
                val inner = polarToOffset(angle.toDouble(), radius - tickInset.toPx(), center.x, center.y)
                drawArcSegment(
                    outer,
                    inner,
                    SolidColor(tickColor),
                    strokeW,
                )

                // Seven labels, at steps 0 to 240; values truncate, e.g. 66.67 prints 66.
                if (isMajor) {
                    val label = value.toInt().toString()
                    val labelStyle = TextStyle.Default.copy(lineHeight = 0.sp)
                    val labelLayout = textMeasurer.measure(text = label, style = labelStyle)
                    val halfWidth = (labelLayout.size.width / 2).toFloat()
                    // Sits inward of the major tick's inner end by half the label width plus the
                    // outer inset.
                    val labelCenter =
                        polarToOffset(
                            angle.toDouble(),
                            radius - majorTickInset.toPx() - halfWidth - tickOuterInset.toPx(),
                            center.x,
                            center.y,
                        )
                    // save and restore keep this translation from shifting later ticks and labels.
                    drawContext.canvas.save()
                    drawContext.canvas.translate(
                        labelCenter.x - halfWidth,
                        labelCenter.y - labelLayout.size.height / 2,
                    )
                    drawText(textLayoutResult = labelLayout, color = tickColor)
                    drawContext.canvas.restore()
                }
            }
        }
    }
}
