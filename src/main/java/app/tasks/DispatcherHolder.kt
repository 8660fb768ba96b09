/*
 * A grab bag of independent top-level helpers. They cover text ranges and a per-line search for
 * character offsets inside a rectangle, proleptic calendar arithmetic, colour luminance and alpha
 * mixing, outline hit testing, theme attribute lookup, coroutine job and continuation handling,
 * constraint-layout group assembly, two lazily built vector icons, and rounding and bit packing.
 * The calendar functions form a chain: epochDayFromDate calls validateDate, which calls
 * daysInMonth, which calls isLeapYear, and formatDate supplies the error text. Hit testing goes
 * from containsPoint to isPointInEllipse for rounded corners and to intersectsPath for anything
 * else. The theme helpers all go through resolveThemeValue. The only mutable shared state is the
 * two icon caches and the volatile instance field.
 */
package app.tasks

import android.content.Context
import android.graphics.Color
import android.graphics.RectF
import android.os.Parcel
import android.os.Parcelable
import android.text.Layout
import android.util.TypedValue
import android.view.View

import androidx.compose.material3.internal.k_2
import androidx.compose.runtime.i2_2
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.colorspace.WhitePoint
import androidx.compose.ui.graphics.e0_2
import androidx.compose.ui.graphics.l0_2
import androidx.compose.ui.graphics.m0_2
import androidx.compose.ui.graphics.n0_2
import androidx.compose.ui.graphics.o0_2
import androidx.compose.ui.graphics.p0_2
import androidx.compose.ui.graphics.v_2
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.f0_2
import androidx.compose.ui.text.j0_2
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour

import app.metrics.ComponentProvider

import com.google.android.gms.internal.play_billing.t1_2

import app.compat.c_2

import java.util.ConcurrentModificationException

import kotlin.reflect.jvm.internal.impl.descriptors.m1_2
import kotlin.reflect.jvm.internal.impl.descriptors.q_2
import kotlin.text.p_2

import kotlinx.coroutines.Job
import kotlinx.coroutines.i_2
import kotlinx.serialization.json.internal.WriteMode
import kotlinx.serialization.json.internal.w_2

import ph.n_2

import vh.h_2
import vh.j_2

import y1.a0_2
import y1.l_2
import y1.o_2

/**
 * Volatile, so a value written on one thread is seen by reads on other threads; no function here
 * reads or writes it.
 */
@Volatile
var instance: MainThreadDispatcher? = null

/**
 * Stays null until loadFullscreenIcon runs; after that it holds the built icon and later loads
 * return at once.
 */
var fullscreenIcon: ImageVector? = null

/**
 * Stays null until loadMapIcon runs, which then fills it exactly once per non-null state.
 */
var mapIcon: ImageVector? = null

/**
 * getTextBeforeCursor ends at the same j0_2.f offset and getTextAfterCursor starts at the same
 * j0_2.e offset, so the three slices sit next to each other without overlapping.
 */
fun getSelectedText(value: f0_2): androidx.compose.ui.text.f_2 {
    val text = value.a
    return text.subSequence(j0_2.f(value.b), j0_2.e(value.b))
}

/**
 * Searches one line for the first (isStart) or last offset whose segment satisfies inclusionCheck
 * against rect. It fills left/right pixel bounds for every character and splits the line into bidi
 * runs. Runs are walked forward for a start and backward for an end. In each run that overlaps
 * rect horizontally, a binary search finds the character at rect's leading edge. The segments from
 * segmentFinder are then tested one by one as line-height rectangles. The method returns the
 * matching segment's start (isStart) or exclusive end, or -1 when no run matches.
 */
fun findLineOffsetInRect(
    textLayout: a0_2,
    layout: Layout,
    layoutHelper: o_2,
    lineIndex: Int,
    rect: RectF,
    segmentFinder: z1.e_2,
    inclusionCheck: n_2<RectF, RectF, Boolean>,
    isStart: Boolean
): Int {
    val lineTop = layout.getLineTop(lineIndex)
    val lineBottom = layout.getLineBottom(lineIndex)
    val lineStart = layout.getLineStart(lineIndex)
    val lineEnd = layout.getLineEnd(lineIndex)
    // An empty line has no characters to bound, so it reports no match straight away.
    if (lineStart == lineEnd) return -1
    // Two floats per character: left at the even slot and right at the odd slot, so the character
    // at offset o uses indices (o - lineStart) * 2 and (o - lineStart) * 2 + 1.
    val boundsSize = (lineEnd - lineStart) * 2
    val bounds = FloatArray(boundsSize)
    val textLayoutLayout = textLayout.f
    var offset = textLayoutLayout.getLineStart(lineIndex)
    val endOffset = textLayout.e(lineIndex)
    // bounds is sized from layout's line range but filled up to textLayout.e(lineIndex); this
    // check stops the fill loop from writing past the array when the second range is longer.
    if (boundsSize < (endOffset - offset) * 2) {
        throw IllegalArgumentException("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2".toString())
    }
    val positionCache = l_2(textLayout)
    // Layout direction 1 is DIR_LEFT_TO_RIGHT, so this is true for a left-to-right paragraph.
    val isLtrParagraph = textLayoutLayout.getParagraphDirection(lineIndex) == 1
    // Fill left/right pairs of horizontal bounds for every character on the line
    var boundsIndex = 0
    while (offset < endOffset) {
        val isRtlChar = textLayoutLayout.isRtlCharAt(offset)
        val left: Float
        val right: Float
        // The four cases decide whether the left edge comes from offset or from offset + 1. The
        // third argument to positionCache.a is true exactly when the character's direction matches
        // the paragraph direction.
        if (isLtrParagraph && !isRtlChar) {
            left = positionCache.a(false, false, true, offset)
            right = positionCache.a(true, true, true, offset + 1)
        } else if (isLtrParagraph && isRtlChar) {
            right = positionCache.a(false, false, false, offset)
            left = positionCache.a(true, true, false, offset + 1)
        } else if (isRtlChar) {
            right = positionCache.a(false, false, true, offset)
            left = positionCache.a(true, true, true, offset + 1)
        } else {
            left = positionCache.a(false, false, false, offset)
            right = positionCache.a(true, true, false, offset + 1)
        }
        bounds[boundsIndex] = left
        bounds[boundsIndex + 1] = right
        boundsIndex += 2
        offset++
    }
    // Runs come from layoutHelper's own layout. When the paragraph has no bidi object, the whole
    // line becomes one run whose direction is taken from its first character.
    val helperLayout = layoutHelper.a
    val runLineStart = helperLayout.getLineStart(lineIndex)
    val runLineEnd = helperLayout.getLineEnd(lineIndex)
    val paragraphIndex = layoutHelper.d(runLineStart, false)
    val paragraphStart = layoutHelper.e(paragraphIndex)
    val paragraphBidi = layoutHelper.a(paragraphIndex)
    val lineBidi = paragraphBidi?.createLineBidi(runLineStart - paragraphStart, runLineEnd - paragraphStart)
    val runs = if (lineBidi != null) {
        val runCount = lineBidi.runCount
        // Line bidi positions are relative to runLineStart, so adding it back gives absolute
        // offsets; an odd embedding level marks a right-to-left run.
        Array(runCount) { runNumber ->
            y1.n_2(
                lineBidi.getRunStart(runNumber) + runLineStart,
                lineBidi.getRunLimit(runNumber) + runLineStart,
                lineBidi.getRunLevel(runNumber) % 2 == 1
            )
        }
    } else {
        arrayOf(y1.n_2(runLineStart, runLineEnd, helperLayout.isRtlCharAt(runLineStart)))
    }

    // Indices go 0 up to size - 1 when searching for a start and size - 1 down to 0 otherwise; the
    // guard below returns -1 if that range is empty.
    val progression: h_2 = if (isStart) j_2(0, runs.size - 1) else h_2(runs.size - 1, 0, -1)
    var runIndex = progression.a
    val last = progression.b
    val step = progression.c
    if (!(step > 0 && runIndex <= last || step < 0 && last <= runIndex)) return -1
    while (true) {
        val run = runs[runIndex]
        val isRtlRun = run.c
        var runEnd = run.b
        var runStart = run.a
        // For a right-to-left run the leftmost pixel belongs to its last character and the
        // rightmost to its first. Example: an LTR run of characters 3 to 6 with lineStart 0 and
        // runEnd 6 reads runLeft from bounds[6] and runRight from bounds[11].
        val runLeft = if (isRtlRun) bounds[(runEnd - 1 - lineStart) * 2] else bounds[(runStart - lineStart) * 2]
        val runRight = if (isRtlRun) bounds[(runStart - lineStart) * 2 + 1] else bounds[(runEnd - 1 - lineStart) * 2 + 1]

        val found = run {
            if (isStart) {
                // Runs that lie entirely left or right of rect are skipped with -1.
                if (runRight >= rect.left && runLeft <= rect.right) {
                    val startOffset: Int
                    // If rect begins at or before the run's leading edge, the first character of
                    // the run is the start; otherwise the binary search finds the character under
                    // rect's leading edge.
                    if (!isRtlRun && rect.left <= runLeft || isRtlRun && rect.right >= runRight) {
                        startOffset = runStart
                    } else {
                        // Example for LTR: character lefts 0, 10, 20, 30 for offsets 0 to 3 and
                        // rect.left 15. mid 2 has left 20 > 15, so high becomes 2. mid 1 has left
                        // 10, so low becomes 1. The loop stops with startOffset 1.
                        var low = runStart
                        var high = runEnd
                        while (high - low > 1) {
                            val mid = (high + low) / 2
                            val midLeft = bounds[(mid - lineStart) * 2]
                            if (!isRtlRun && midLeft > rect.left || isRtlRun && midLeft < rect.right) {
                                high = mid
                            } else {
                                low = mid
                            }
                        }
                        startOffset = if (isRtlRun) high else low
                    }
                    // A -1 from segmentFinder.d ends the search in this run. Otherwise the pair
                    // from d and c is clamped into runStart to runEnd before testing.
                    var segmentEnd = segmentFinder.d(startOffset)
                    if (segmentEnd != -1) {
                        val segmentStart = segmentFinder.c(segmentEnd)
                        if (segmentStart < runEnd) {
                            if (segmentStart >= runStart) runStart = segmentStart
                            if (segmentEnd > runEnd) segmentEnd = runEnd
                            // Only left and right change between tests, so inclusionCheck always
                            // compares a band spanning the full line height with rect.
                            val segmentRect = RectF(0f, lineTop.toFloat(), 0f, lineBottom.toFloat())
                            while (true) {
                                segmentRect.left = if (isRtlRun) bounds[(segmentEnd - 1 - lineStart) * 2] else bounds[(runStart - lineStart) * 2]
                                val right: Float
                                if (isRtlRun) {
                                    right = bounds[(runStart - lineStart) * 2 + 1]
                                } else {
                                    segmentEnd--
                                    right = bounds[(segmentEnd - lineStart) * 2 + 1]
                                }
                                segmentRect.right = right
                                // runStart holds the current segment's start here, so the first
                                // segment that passes is reported by its start offset.
                                if (inclusionCheck.invoke(segmentRect, rect)) {
                                    return@run runStart
                                }
                                // A -1 from segmentFinder.a, or reaching the run's end, stops this
                                // run with no match.
                                runStart = segmentFinder.a(runStart)
                                if (runStart == -1 || runStart >= runEnd) break
                                segmentEnd = segmentFinder.d(runStart)
                                if (segmentEnd > runEnd) segmentEnd = runEnd
                            }
                        }
                    }
                }
                -1
            } else {
                if (runRight >= rect.left && runLeft <= rect.right) {
                    val lastOffset: Int
                    // If rect extends past the run's trailing edge, the run's last character is
                    // the last offset; otherwise the same binary search is made against rect's
                    // trailing edge.
                    if (!isRtlRun && rect.right >= runRight || isRtlRun && rect.left <= runLeft) {
                        lastOffset = runEnd - 1
                    } else {
                        var low = runStart
                        var high = runEnd
                        while (high - low > 1) {
                            val mid = (high + low) / 2
                            val midLeft = bounds[(mid - lineStart) * 2]
                            if (!isRtlRun && midLeft > rect.right || isRtlRun && midLeft < rect.left) {
                                high = mid
                            } else {
                                low = mid
                            }
                        }
                        lastOffset = if (isRtlRun) high else low
                    }
                    // Starting from lastOffset + 1 means the segment that contains lastOffset can
                    // be matched by its exclusive end.
                    var segmentStart = segmentFinder.c(lastOffset + 1)
                    if (segmentStart != -1) {
                        val segmentEnd = segmentFinder.d(segmentStart)
                        if (segmentEnd > runStart) {
                            if (segmentStart < runStart) segmentStart = runStart
                            // runEnd now tracks the current segment's exclusive end; that is both
                            // the index basis for the bounds and the value returned on a match.
                            if (segmentEnd <= runEnd) runEnd = segmentEnd
                            val segmentRect = RectF(0f, lineTop.toFloat(), 0f, lineBottom.toFloat())
                            while (true) {
                                segmentRect.left = if (isRtlRun) bounds[(runEnd - 1 - lineStart) * 2] else bounds[(segmentStart - lineStart) * 2]
                                segmentRect.right = if (isRtlRun) bounds[(segmentStart - lineStart) * 2 + 1] else bounds[(runEnd - 1 - lineStart) * 2 + 1]
                                if (inclusionCheck.invoke(segmentRect, rect)) {
                                    return@run runEnd
                                }
                                // Segments are stepped backward with segmentFinder.b until it
                                // gives -1 or reaches runStart.
                                runEnd = segmentFinder.b(runEnd)
                                if (runEnd == -1 || runEnd <= runStart) break
                                segmentStart = segmentFinder.c(runEnd)
                                if (segmentStart < runStart) segmentStart = runStart
                            }
                        }
                    }
                }
                -1
            }
        }
        // A match in any run ends the whole search; otherwise the loop moves to the next run, and
        // -1 is returned after the last one.
        if (found >= 0) {
            return found
        }

        if (runIndex == last) return -1
        runIndex += step
    }
}

/**
 * The end is clamped to value.a.a.length. Example: start 5, maxChars 10, length 8 gives the slice
 * 5 to 8.
 */
fun getTextAfterCursor(value: f0_2, maxChars: Int): androidx.compose.ui.text.f_2 {
    val text = value.a
    return text.subSequence(
        j0_2.e(value.b), Math.min(
            j0_2.e(value.b) + maxChars,
            value.a.a.length
        ))
}

/**
 * The start is clamped at 0. Example: offset 3 and maxChars 10 give the slice 0 to 3.
 */
fun getTextBeforeCursor(value: f0_2, maxChars: Int): androidx.compose.ui.text.f_2 {
    val text = value.a
    return text.subSequence(Math.max(0, j0_2.f(value.b) - maxChars), j0_2.f(value.b))
}

/**
 * Mercator projection ln(tan(pi/4 + phi/2)) with the latitude converted to radians. Latitude 0
 * gives ln(1) = 0; -90 gives negative infinity because tan(0) is 0.
 */
fun mercatorY(latitudeDegrees: Double): Double {
    return Math.log(Math.tan(Math.PI / 4 + Math.PI / 180.0 * latitudeDegrees / 2.0))
}

/**
 * Treats set.a as an array of hashes and set.b as the values at the same indices, with set.c as
 * the live size. It returns the index of an entry equal to value with this hash, or a negative
 * number when there is none.
 */
fun indexOfValueForKey(set: androidx.collection.g_2<*>, value: Any?, hash: Int): Int {
    val size = set.c
    if (size == 0) {
        return -1
    }
    // An out-of-range access during the lookup is reported as concurrent modification, because it
    // means set.c and the arrays disagree.
    val index = try {
        org.osmdroid.tileprovider.modules.e_2.a(set.a, set.c, hash)
    } catch (e: IndexOutOfBoundsException) {
        throw ConcurrentModificationException()
    }
    if (index < 0) {
        return index
    }
    // Comparison uses equals, so a null value matches a null slot with the same hash.
    if (value == set.b[index]) {
        return index
    }
    // Equal hashes sit next to each other, so the scan checks forward and then backward only while
    // the hash still matches.
    var end = index + 1
    while (end < size && set.a[end] == hash) {
        if (value == set.b[end]) {
            return end
        }
        ++end
    }
    for (before in index - 1 downTo 0) {
        if (set.a[before] != hash) {
            break
        }
        if (value == set.b[before]) {
            return before
        }
    }
    // The miss result is the bitwise inverse of the slot just after the equal-hash run. Example:
    // hashes 3, 5, 5, 5, 9, hash 5 and no equal value give end 4 and return -5, so an insert there
    // keeps equal hashes together.
    return end.inv()
}

/**
 * Only i_2 continuations accept a handler here; any other g_2 implementation throws instead of
 * being ignored.
 */
fun registerCancelHandler(continuation: kotlinx.coroutines.g_2<*>, handler: kotlinx.coroutines.f_2) {
    if (continuation !is i_2<*>) {
        throw UnsupportedOperationException("third-party implementation of CancellableContinuation is not supported")
    }
    continuation.s(handler)
}

/**
 * A context with no Job counts as active, unlike ensureJobActive and getJobOrThrow, which act only
 * on a present Job.
 */
fun isJobActive(context: kotlin.coroutines.CoroutineContext): Boolean {
    val job = context.get(Job.Key)
    return job?.isActive ?: true
}

/**
 * An identity check against the shared marker object that asSegment also rejects.
 */
fun isInvalidSentinel(value: Any?): Boolean {
    return value === g6.i_2.d
}

/**
 * Linearizes each sRGB channel, converts to CIE XYZ scaled to 0 to 100, and calls the colour light
 * when Y / 100 exceeds 0.5. Alpha is ignored. Example: white gives Y 100, so true; grey 128
 * linearizes to about 0.216, giving Y about 21.6, so false.
 */
fun isColorLight(color: Int): Boolean {
    if (color != 0) {
        // The 3-element buffer in t2.a_2.a is created and stored on first use, then reused. After
        // the call it holds this colour's X, Y and Z.
        val outXyz = t2.a_2.a.get() ?: run {
            val created = DoubleArray(3)
            t2.a_2.a.set(created)
            created
        }
        val r = Color.red(color)
        val g = Color.green(color)
        val b = Color.blue(color)
        require(outXyz.size == 3) { "outXyz must have a length of 3." }
        var rLinear = r.toDouble() / 255.0
        rLinear = if (rLinear < 0.04045) rLinear / 12.92 else Math.pow((rLinear + 0.055) / 1.055, 2.4)
        var gLinear = g.toDouble() / 255.0
        gLinear = if (gLinear < 0.04045) gLinear / 12.92 else Math.pow((gLinear + 0.055) / 1.055, 2.4)
        var bLinear = b.toDouble() / 255.0
        bLinear = if (bLinear < 0.04045) bLinear / 12.92 else Math.pow((bLinear + 0.055) / 1.055, 2.4)
        outXyz[0] = (0.4124 * rLinear + 0.3576 * gLinear + 0.1805 * bLinear) * 100.0
        val y = (0.2126 * rLinear + 0.7152 * gLinear + 0.0722 * bLinear) * 100.0
        outXyz[1] = y
        outXyz[2] = (0.0193 * rLinear + 0.1192 * gLinear + 0.9505 * bLinear) * 100.0
        return y / 100.0 > 0.5
    }
    // Only the exact int 0 returns false early; any other colour, even with zero alpha, goes
    // through the luminance test.
    return false
}

/**
 * Hit-tests a point against three outline shapes. A plain rectangle is half-open: left and top
 * inclusive, right and bottom exclusive. A rounded rectangle is checked against its box and then
 * its corners. A generic path goes through intersectsPath. touchPointPath and opPath are optional
 * scratch paths.
 */
fun containsPoint(outline: o0_2, x: Float, y: Float, touchPointPath: p0_2?, opPath: p0_2?): Boolean {
    return when (outline) {
        is m0_2 -> {
            val bounds = outline.a
            bounds.a <= x && x < bounds.c && bounds.b <= y && y < bounds.d
        }
        is n0_2 -> {
            val roundRect = outline.a
            if (x >= roundRect.a && x < roundRect.c && y >= roundRect.b && y < roundRect.d) {
                // Each corner value is read as an x extent (l1.a_2.b) and a y extent (l1.a_2.c).
                // Adjacent corners must fit within the width and height. Example: width 100 with
                // top corner x extents 60 and 50 sums to 110, so the path fallback is used.
                val cornersFit = l1.a_2.b(roundRect.e) + l1.a_2.b(roundRect.f) <= roundRect.c - roundRect.a &&
                        l1.a_2.b(roundRect.h) + l1.a_2.b(roundRect.g) <= roundRect.c - roundRect.a &&
                        l1.a_2.c(roundRect.e) + l1.a_2.c(roundRect.h) <= roundRect.d - roundRect.b &&
                        l1.a_2.c(roundRect.f) + l1.a_2.c(roundRect.g) <= roundRect.d - roundRect.b

                var targetPath: p0_2? = opPath

                if (!cornersFit) {
                    targetPath = targetPath ?: e0_2.h()
                    p0_2.b(targetPath, roundRect)
                    intersectsPath(targetPath, x, y, touchPointPath, opPath)
                } else {
                    val left = roundRect.a
                    val top = roundRect.b
                    val right = roundRect.c
                    val bottom = roundRect.d
                    val topLeftX = left + l1.a_2.b(roundRect.e)
                    val topLeftY = top + l1.a_2.c(roundRect.e)
                    val topRightX = right - l1.a_2.b(roundRect.f)
                    val topRightY = top + l1.a_2.c(roundRect.f)
                    val bottomRightX = right - l1.a_2.b(roundRect.g)
                    val bottomRightY = bottom - l1.a_2.c(roundRect.g)
                    val bottomLeftY = bottom - l1.a_2.c(roundRect.h)
                    val bottomLeftX = left + l1.a_2.b(roundRect.h)

                    // A point is tested against a corner's ellipse only when it lies in that
                    // corner's box beyond the ellipse centre; everywhere else inside the bounds is
                    // a hit. The corners are checked in the order top-left, bottom-left,
                    // top-right, bottom-right.
                    when {
                        x < topLeftX && y < topLeftY -> isPointInEllipse(x, y, topLeftX, topLeftY, roundRect.e)
                        x < bottomLeftX && y > bottomLeftY -> isPointInEllipse(x, y, bottomLeftX, bottomLeftY, roundRect.h)
                        x > topRightX && y < topRightY -> isPointInEllipse(x, y, topRightX, topRightY, roundRect.f)
                        x > bottomRightX && y > bottomRightY -> isPointInEllipse(x, y, bottomRightX, bottomRightY, roundRect.g)
                        else -> true
                    }
                }
            } else false
        }
        is l0_2 -> intersectsPath(outline.a, x, y, touchPointPath, opPath)
        else -> throw NoWhenBranchMatchedException()
    }
}

fun intersectsPath(path: p0_2, x: Float, y: Float, touchPointPath: p0_2?, opPath: p0_2?): Boolean {
    // The point becomes a 0.01 by 0.01 square so it can be combined with path as an area.
    val touchRect = l1.d_2(x - 0.005f, y - 0.005f, x + 0.005f, y + 0.005f)
    val touchPath = touchPointPath ?: e0_2.h()
    p0_2.a(touchPath, touchRect)
    val resultPath = (opPath ?: e0_2.h()) as androidx.compose.ui.graphics.j_2
    // path and the touch square are combined with operation code 1 into resultPath; a non-empty
    // result counts as a hit.
    resultPath.f(path, touchPath, 1)
    // Emptiness is read before g() is called on either path, so the answer does not depend on
    // their state afterwards.
    val isEmpty = resultPath.a.isEmpty()
    resultPath.g()
    (touchPath as androidx.compose.ui.graphics.j_2).g()
    return !isEmpty
}

/**
 * Gregorian leap-year test.
 */
fun isLeapYear(year: Int): Boolean {
    val divisibleBy4 = (year and 3) == 0
    // Between 1901 and 2099 every multiple of 4 is a leap year, so the century checks are skipped.
    // Otherwise, for example, 1900 is divisible by 4 and by 100 but not by 400, so it is not a
    // leap year. The bit mask also works for negative years, since -4 and 3 is 0.
    return if (year > 1900 && year < 2100) divisibleBy4 else divisibleBy4 && year % 100 != 0 || year % 400 == 0
}

/**
 * The point is inside when the sum of squared normalized offsets is at most 1. Example: centre
 * (10, 10) with extents 10 accepts (3, 3), giving 0.98, and rejects (2, 2), giving 1.28.
 * containsPoint only calls this strictly inside a corner box, so both extents are positive.
 */
fun isPointInEllipse(x: Float, y: Float, centerX: Float, centerY: Float, ellipseSize: Long): Boolean {
    val dx = x - centerX
    val dy = y - centerY
    val semiMajor = l1.a_2.b(ellipseSize)
    val semiMinor = l1.a_2.c(ellipseSize)
    return (dx * dx) / (semiMajor * semiMajor) + (dy * dy) / (semiMinor * semiMinor) <= 1f
}

fun blendAlpha(alpha: Float, baseColor: Int, overlayColor: Int): Int {
    // The overlay's alpha is scaled by alpha and rounded. Example: 0.5 times 255 gives 127.5,
    // which rounds to 128. The overlay is re-alpha'd with that value and then passed with
    // baseColor to t2.a_2.b.
    val adjusted = Math.round(alpha * Color.alpha(overlayColor))
    return t2.a_2.b(t2.a_2.c(overlayColor, adjusted), baseColor)
}

/**
 * Steps reader until index lies strictly between reader.v and reader.u, or until index and
 * reader.v are both 0. applier.e() is called after F() only when reader.r reports true for the
 * current position.
 */
fun drainUntilIndex(reader: i2_2, applier: androidx.compose.runtime.e_2<*>, index: Int) {
    while (true) {
        val current = reader.v
        if (index > current && index < reader.u || current == 0 && index == 0) {
            return
        }
        reader.F()
        if (reader.r(reader.v)) applier.e()
        reader.g()
    }
}

fun resolveThemeValue(attrRes: Int, context: Context): TypedValue? {
    val out = TypedValue()
    // The true argument makes references resolve to their final value; an attribute that the theme
    // does not define gives null.
    val resolved = context.theme.resolveAttribute(attrRes, out, true)
    return if (resolved) out else null
}

fun resolveThemeBoolean(context: Context, defaultValue: Boolean, attrRes: Int): Boolean {
    var result = defaultValue
    val value = resolveThemeValue(attrRes, context)
    // Only a boolean-typed value replaces the default; an attribute of any other type keeps
    // defaultValue.
    if (value != null && value.type == TypedValue.TYPE_INT_BOOLEAN) {
        result = value.data != 0
    }
    return result
}

fun resolveThemeValueOrThrow(context: Context, attrRes: Int, errorMessagePrefix: String?): TypedValue {
    val value = resolveThemeValue(attrRes, context)
    // The message is built only on failure. It names the caller's prefix and the attribute's
    // resource name.
    require(value != null) {
        val attrName = context.resources.getResourceName(attrRes)
        String.format(
            "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
            errorMessagePrefix,
            attrName
        )
    }
    return value
}

/**
 * Rounds the two float halves read by l1.c_2.d and l1.c_2.e and packs them as width high and
 * height low. Example: 10.4 and 3.5 become 10 and 4.
 */
fun roundToIntSize(v: Long): Long {
    val width = Math.round(l1.c_2.d(v))
    val height = Math.round(l1.c_2.e(v))
    // The mask keeps a negative height from sign-extending into the width half.
    return width.toLong() shl 32 or (height.toLong() and 0xFFFFFFFFL)
}

fun roundToInt(v: Double): Int {
    return when {
        v.isNaN() -> throw IllegalArgumentException("Cannot round NaN value.")
        // Values outside the Int range saturate, for example 3e9 becomes Int.MAX_VALUE; NaN is
        // rejected above.
        v > Int.MAX_VALUE.toDouble() -> Int.MAX_VALUE
        v < Int.MIN_VALUE.toDouble() -> Int.MIN_VALUE
        else -> Math.round(v).toInt()
    }
}

/**
 * Math.round already saturates floats but returns 0 for NaN, so NaN is rejected explicitly here.
 */
fun roundFloatToInt(v: Float): Int {
    return when {
        v.isNaN() -> throw IllegalArgumentException("Cannot round NaN value.")
        else -> Math.round(v)
    }
}

/**
 * Infinities saturate to the Long bounds through Math.round; only NaN throws.
 */
fun roundToLong(v: Double): Long {
    return when {
        v.isNaN() -> throw IllegalArgumentException("Cannot round NaN value.")
        else -> Math.round(v)
    }
}

/**
 * Reads attr from the platform Animation_Activity style, not from the context's theme; -1 means
 * the attribute is absent.
 */
fun getThemeResourceId(attr: Int, context: Context): Int {
    val typedArray = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
    val resourceId = typedArray.getResourceId(0, -1)
    // The TypedArray is recycled before returning, so only the extracted id leaves the function.
    typedArray.recycle()
    return resourceId
}

/**
 * A mapping stored in o_2.d wins; otherwise q_2.g derives the result from source.
 */
fun mapDescriptor(source: m1_2): kotlin.reflect.jvm.internal.impl.descriptors.r_2 {
    val mapped = kotlin.reflect.jvm.internal.impl.load.java.o_2.d.get(source) as kotlin.reflect.jvm.internal.impl.descriptors.r_2?
    return mapped ?: q_2.g(source)
}

/**
 * Validates first, so an impossible date throws before any arithmetic.
 */
fun epochDayFromDate(year: Int, month: Int, day: Int): Long {
    validateDate(year, month, day)
    var y = year.toLong()
    val m = month
    // January and February are counted as months 13 and 14 of the previous year, so any leap day
    // falls at the end of the counted year.
    if (m < 3) {
        y--
    }
    val m2 = if (m < 3) m + 12 else m

    // (m2 + 1) * 153 / 5 - 123 counts days from 1 March to the first of month m2. March gives -1
    // and April gives 30, so with day added, 1 March gives 0 and 1 April gives 31.
    return (y * 365) +
            j6.l_2.f(4, y) -
            j6.l_2.f(100, y) +
            j6.l_2.f(400, y) +
            (m2 + 1) * 153 / 5 - 123 +
            day - 678881
}

/**
 * Example: packInts(1, -1) gives 0x00000001FFFFFFFF; without the mask, -1 would fill the high half
 * with ones.
 */
fun packInts(val1: Int, val2: Int): Long {
    return val1.toLong() shl 32 or (val2.toLong() and 0xFFFFFFFFL)
}

fun toEpochDay(date: wj.a_2): Long {
    return epochDayFromDate(date.year, date.month, date.dayOfMonth)
}

/**
 * Raw bits keep every float value, NaN payloads included, unchanged. halfSizeToOffset reads this
 * layout back with the first value in the high half.
 */
fun packFloats(val1: Float, val2: Float): Long {
    val high = java.lang.Float.floatToRawIntBits(val1).toLong() shl 32
    val low = java.lang.Float.floatToRawIntBits(val2).toLong() and 0xFFFFFFFFL
    return high or low
}

/**
 * Inverse of epochDayFromDate. It splits the day count into 400-, 100- and 4-year blocks and packs
 * year, month and day into one Long.
 */
fun epochDayToDate(epochDay: Long): Long {
    val days = j6.l_2.t(epochDay, 678881L)
    val quadCenturies = j6.l_2.f(146097, days)
    val dayOfQuadCentury = j6.l_2.g(146097, days)
    var day = 29
    var month = 2
    var year: Long
    // The last day of each large block keeps the initial day 29 and month 2.
    if (dayOfQuadCentury == 146096) {
        year = (quadCenturies + 1L) * 400L
    } else {
        val centuries = dayOfQuadCentury / 36524
        val dayOfCentury = dayOfQuadCentury % 36524
        var quadYears = dayOfCentury / 1461
        val dayOfQuadYear = dayOfCentury % 1461
        // The same applies to the last day of a four-year block, which is also left as day 29,
        // month 2.
        if (dayOfQuadYear == 1460) {
            quadYears++
            year = quadCenturies * 400L + centuries * 100 + quadYears * 4
        } else {
            val yearOfQuad = dayOfQuadYear / 365
            val dayOfYear = dayOfQuadYear % 365
            year = quadCenturies * 400L + centuries * 100 + quadYears * 4 + yearOfQuad
            // Months are counted from March. dayOfYear 0 gives month 3, day 1. dayOfYear 306 gives
            // month 13, day 1, which wraps below to month 1 of the next year.
            month = 2 + (dayOfYear + 31) * 5 / 153
            day = dayOfYear - (month + 1) * 153 / 5 + 123
            if (month > 12) {
                year += 1L
                month -= 12
            }
        }
    }

    // Uses the same year bounds as validateDate, so every packed result can be fed back through
    // it.
    if (year < -999999999L || year > 999999999L) {
        throw IllegalArgumentException(t1_2.d("Year out of range: ", year))
    }
    // Packed as year (high 32 bits), month (bits 16..31) and day (low bits)
    return (year shl 32) or ((month shl 16) or day).toLong()
}

/**
 * Replaces both arrays with empty ones of the given capacity; existing entries are dropped and
 * set.c is left unchanged.
 */
fun initCapacity(set: androidx.collection.g_2<*>, capacity: Int) {
    set.a = IntArray(capacity)
    set.b = arrayOfNulls<Any>(capacity)
}

/**
 * Pads month and day to two digits but not the year. Example: (5, 3, 7) gives "5-03-07", and a
 * negative year keeps its minus sign.
 */
fun formatDate(year: Int, month: Int, day: Int): String {
    val sb = StringBuilder()
    sb.append(year).append('-')
    if (month < 10) sb.append('0')
    sb.append(month).append('-')
    if (day < 10) sb.append('0')
    sb.append(day)
    return sb.toString()
}

/**
 * Each pair is an x, y chromaticity coordinate given to WhitePoint.
 */
val whitePointC = WhitePoint(0.31006f, 0.31616f)
val whitePointD50 = WhitePoint(0.34567f, 0.35850f)
val whitePointD55 = WhitePoint(0.32168f, 0.33767f)
val whitePointD65 = WhitePoint(0.31271f, 0.32902f)

/**
 * Three XYZ components normalized so that the middle one is 1.
 */
val d50Xyz = floatArrayOf(0.964212f, 1f, 0.825188f)

/**
 * Exact runtime class only; a subclass and its parent compare as different.
 */
fun isSameClass(first: Any, second: Any): Boolean {
    return first.javaClass == second.javaClass
}

val defaultCache = ComponentProvider(0)

/**
 * Returns true when either axis qualifies. An axis qualifies when it is FIXED or WRAP_CONTENT, or
 * MATCH_PARENT while the parent on that axis is not WRAP_CONTENT. MATCH_CONSTRAINT never
 * qualifies.
 */
fun hasFixedDimension(
    parentHorizontal: DimensionBehaviour,
    parentVertical: DimensionBehaviour,
    horizontal: DimensionBehaviour,
    vertical: DimensionBehaviour
): Boolean {
    val horizontalFixed = horizontal == DimensionBehaviour.FIXED ||
            horizontal == DimensionBehaviour.WRAP_CONTENT ||
            (horizontal == DimensionBehaviour.MATCH_PARENT && parentHorizontal != DimensionBehaviour.WRAP_CONTENT)
    val verticalFixed = vertical == DimensionBehaviour.FIXED ||
            vertical == DimensionBehaviour.WRAP_CONTENT ||
            (vertical == DimensionBehaviour.MATCH_PARENT && parentVertical != DimensionBehaviour.WRAP_CONTENT)
    return horizontalFixed || verticalFixed
}

/**
 * The distance from the item's current offset to where snapPosition.a places it. Example: offset
 * 120 and a position of 100 give 20.
 */
fun computeSnapOffset(
    viewportSize: Int,
    startPadding: Int,
    endPadding: Int,
    itemSize: Int,
    itemOffset: Int,
    itemIndex: Int,
    snapPosition: androidx.compose.foundation.gestures.snapping.i_2,
    itemCount: Int
): Float {
    return itemOffset.toFloat() - snapPosition.a(viewportSize, itemSize, startPadding, endPadding)
}

/**
 * Writes a 1 or 0 flag before the payload, so a reader must read that int first and read a
 * parcelable only after a 1.
 */
fun Parcel.writeNullableParcelable(value: Parcelable?) {
    if (value != null) {
        writeInt(1)
        value.writeToParcel(this, 0)
    } else {
        writeInt(0)
    }
}

/**
 * cancel only requests cancellation; join suspends until the job has actually finished.
 */
suspend fun cancelAndJoinJob(job: Job) {
    job.cancel(null)
    job.join()
}

/**
 * Year, month and day ranges are checked before the month length, so daysInMonth always sees a
 * valid month. A day of 0 or 32 gets the range message instead of the length message.
 */
fun validateDate(year: Int, month: Int, day: Int) {
    if (year < -999999999 || year > 999999999) {
        throw IllegalArgumentException(t1_2.c("YEAR out of range: ", year))
    }
    if (month < 1 || month > 12) {
        throw IllegalArgumentException(t1_2.c("MONTH out of range: ", month))
    }
    if (day < 1 || day > 31) {
        throw IllegalArgumentException(t1_2.c("DAY_OF_MONTH out of range: ", day))
    }
    if (day > daysInMonth(year, month)) {
        throw IllegalArgumentException("DAY_OF_MONTH exceeds month length in given year: " + formatDate(year, month, day))
    }
}

/**
 * Zero and negative levels are rejected, and the message includes the value.
 */
fun requirePositiveParallelism(parallelism: Int) {
    if (parallelism < 1) {
        val message = t1_2.c("Expected positive parallelism level, but got ", parallelism)
        throw IllegalArgumentException(message.toString())
    }
}

/**
 * The colour's alpha is scaled by alpha out of 255 with integer division. Example: 200 and 128
 * give 25600 / 255 = 100.
 */
fun multiplyAlpha(color: Int, alpha: Int): Int {
    val colorAlpha = Color.alpha(color)
    return t2.a_2.c(color, colorAlpha * alpha / 255)
}

fun createDateInputFormat(pattern: String): k_2 {
    // Strips every character except d, M, y and the three delimiters. The next steps widen runs to
    // dd, MM and yyyy, so d/M/y becomes dd/MM/yyyy before the final rewrites.
    val sanitizedPattern = Regex("[^dMy/\\-.]").replace(pattern, "")
    val dayNormalized = Regex("d{1,2}").replace(sanitizedPattern, "dd")
    val monthNormalized = Regex("M{1,2}").replace(dayNormalized, "MM")
    val normalized = kotlin.text.q_2.T0(
        p_2.y0(Regex("y{1,4}").replace(monthNormalized, "yyyy"), "My", "M/y"),
        "."
    )
    // The first delimiter in the normalized pattern is used. A pattern with no delimiter makes
    // find return null, and the !! then throws.
    val delimiterMatch = Regex("[/\\-.]").find(normalized)!!
    val delimiterIndex = delimiterMatch.groups[0]!!.range.first
    val delimiter = normalized.substring(delimiterIndex, delimiterIndex + 1)

    return k_2(normalized, delimiter[0])
}

fun encodeWithMode(
    json: rj.p_2,
    writer: kotlinx.serialization.json.internal.m_2,
    serializer: mj.b_2<List<*>>,
    value: List<*>
) {
    val mode = WriteMode.OBJ
    // A fresh cache with one slot per WriteMode entry is made on every call, so nothing is shared
    // between encodes.
    val modeReuseCache = arrayOfNulls<w_2>(WriteMode.entries.size)
    // json.a.e chooses which composer wraps writer; the encoder then writes value in OBJ mode.
    val composer = if (json.a.e) {
        kotlinx.serialization.json.internal.i_2(writer, json)
    } else {
        kotlinx.serialization.json.internal.f_2(writer)
    }
    w_2(composer, json, mode, modeReuseCache).o(serializer, value)
}

/**
 * A missing Job is a no-op; only a present, inactive Job throws its own cancellation exception.
 */
fun ensureJobActive(context: kotlin.coroutines.CoroutineContext) {
    val job = context.get(Job.Key)
    if (job != null && !job.isActive) {
        throw job.getCancellationException()
    }
}

/**
 * Puts widget into a run group for one orientation and returns that group. The widget's group id
 * is held in o0 for orientation 0 and in p0 otherwise, with -1 meaning none. The function can
 * merge group into an existing one, reuse a group found on a child, or create and register a new
 * one. Only on the first addition does it record the id and pass the group on to the widget's
 * anchors.
 */
fun findOrCreateRunGroup(
    widget: i2.f_2,
    orientation: Int,
    groups: ArrayList<j2.i_2>,
    group: j2.i_2?
): j2.i_2? {
    var chain = group
    val groupId = if (orientation == 0) widget.o0 else widget.p0

    // If the widget's id names a different group, the matching group in groups becomes the target,
    // and the passed-in group is handed to chain.c and removed from the list.
    if (groupId != -1 && (chain == null || groupId != chain.b)) {
        var index = 0
        while (index < groups.size) {
            val existing = groups[index]
            if (existing.b == groupId) {
                if (chain != null) {
                    chain.c(orientation, existing)
                    groups.remove(chain)
                }
                chain = existing
                break
            }
            index++
        }
    } else if (groupId != -1) {
        // The widget is already tagged with this exact group, so nothing changes.
        return chain
    }

    if (chain == null) {
        // An i2.m_2 with no group of its own reuses the group of the first child in q0 that has an
        // id for this orientation.
        if (widget is i2.m_2) {
            var refId: Int = -1
            var child: i2.f_2
            var childIndex = 0
            while (true) {
                if (childIndex >= widget.r0) break
                child = widget.q0[childIndex]
                if (orientation == 0 && child.o0 != -1) {
                    refId = child.o0
                    break
                }
                if (orientation == 1 && child.p0 != -1) {
                    refId = child.p0
                    break
                }
                childIndex++
            }

            if (refId != -1) {
                var groupIndex = 0
                while (true) {
                    if (groupIndex >= groups.size) break
                    val candidate = groups[groupIndex]
                    if (candidate.b == refId) {
                        chain = candidate
                        break
                    }
                    groupIndex++
                }
            }
        }

        // A new group is created only when no existing group could be found; either way the result
        // is appended to groups.
        if (chain == null) {
            chain = j2.i_2(orientation)
        }

        groups.add(chain)
    }

    // Membership is checked first so that a widget reached again does not repeat the propagation
    // below.
    val added = if (chain.a.contains(widget)) {
        false
    } else {
        chain.a.add(widget)
        true
    }
    if (added) {
        if (widget is i2.k_2) {
            // The orientation passed here comes from widget.u0, not from orientation: 0 gives 1,
            // and any other value gives 0.
            widget.t0.c(if (widget.u0 == 0) 1 else 0, chain, groups)
        }

        val id = chain.b
        if (orientation == 0) {
            widget.o0 = id
            widget.I.c(orientation, chain, groups)
            widget.K.c(orientation, chain, groups)
        } else {
            widget.p0 = id
            widget.J.c(orientation, chain, groups)
            widget.M.c(orientation, chain, groups)
            widget.L.c(orientation, chain, groups)
        }
        widget.P.c(orientation, chain, groups)
    }
    return chain
}

/**
 * toInt truncates toward zero, so negative non-integers need one more step down. Example: -2.5
 * truncates to -2, which is above -2.5, so the result is -3; 2.5 gives 2.
 */
fun floorToInt(v: Double): Int {
    val truncated = v.toInt()
    return if (truncated <= v) truncated else truncated - 1
}

/**
 * Unwraps zg.b_2 holders through c() until a zg.a_2 is reached, then casts it; a wrong
 * componentClass makes cast throw ClassCastException.
 */
fun <T> castComponent(componentClass: Class<T>, holder: Any): T {
    if (holder is zg.a_2) {
        return componentClass.cast(holder)
    }
    if (holder !is zg.b_2<*>) {
        throw IllegalStateException(
            String.format(
                "Given component holder %s does not implement %s or %s",
                holder.javaClass,
                zg.a_2::class.java,
                zg.b_2::class.java
            )
        )
    }
    return castComponent(componentClass, holder.c())
}

/**
 * Halves each packed float and hands the pair to rk.a_2.I. Example: a size packed as 100 and 40
 * gives 50 and 20.
 */
fun halfSizeToOffset(size: Long): Long {
    // Packed unspecified size: both halves hold NaN bits
    if (size == 9205357640488583168L) {
        throw IllegalStateException("Size is unspecified")
    }

    val width = java.lang.Float.intBitsToFloat((size shr 32).toInt())
    val height = java.lang.Float.intBitsToFloat((size and 0xffffffffL).toInt())
    return rk.a_2.I(width / 2f, height / 2f)
}

fun getThemeInt(context: Context, attr: Int, default: Int): Int {
    val tv = resolveThemeValue(attr, context)
    return if (tv != null) {
        // A value that points at a resource is resolved through q2.b_2.a; otherwise the raw data
        // is returned, and a missing attribute gives default.
        if (tv.resourceId != 0) q2.b_2.a(context, tv.resourceId) else tv.data
    } else default
}

/**
 * Works like getThemeInt but throws when the attribute is missing, using the view's canonical
 * class name in the message.
 */
fun resolveViewThemeValue(view: View, styleAttr: Int): Int {
    val context = view.context
    val value = resolveThemeValueOrThrow(
        view.context,
        styleAttr,
        view.javaClass.canonicalName
    )
    return if (value.resourceId != 0) q2.b_2.a(
        context,
        value.resourceId
    ) else value.data
}

fun getContributedDescriptors(
    scope: kotlin.reflect.jvm.internal.impl.resolve.scopes.o_2,
    kindFilter: kotlin.reflect.jvm.internal.impl.resolve.scopes.g_2?,
    defaultsMask: Int
): Collection<*> {
    // Bit 0 of defaultsMask replaces kindFilter with g_2.l, and bit 1 supplies k_2.b as the name
    // filter; without bit 1 the name filter is null.
    val filterFinal = if ((defaultsMask and 1) != 0) kotlin.reflect.jvm.internal.impl.resolve.scopes.g_2.l else kindFilter
    val nameFilterFinal = if ((defaultsMask and 2) != 0) kotlin.reflect.jvm.internal.impl.resolve.scopes.k_2.b else null
    // Without bit 0, a null kindFilter makes the !! throw.
    return scope.c(filterFinal!!, nameFilterFinal)
}

/**
 * Returns a weekday number from 1 to 7 using a month offset table and a split into century and
 * year of century. An out-of-range month is rejected by daysInMonth before the table is read.
 */
fun dayOfWeek(year: Int, month: Int, day: Int): Int {
    if (day >= 1 && day <= 31) {
        if (day > daysInMonth(year, month)) {
            throw IllegalArgumentException("Day exceeds month length: " + formatDate(year, month, day))
        }

        val monthOffset: Int = when (month) {
            1 -> 28
            2 -> 31
            3 -> 2
            4 -> 5
            5 -> 7
            6 -> 10
            7 -> 12
            8 -> 15
            9 -> 18
            10 -> 20
            11 -> 23
            12 -> 25
            else -> throw IllegalArgumentException(t1_2.c("Month out of range: ", month))
        }

        var yearOfCentury = year % 100
        var century = j6.l_2.e(year, 100)
        // % keeps the sign of a negative year, so 100 is added to bring the year of century into 0
        // to 99.
        if (yearOfCentury < 0) {
            yearOfCentury += 100
        }
        // January and February count toward the previous year; year of century 0 then wraps to 99
        // of the previous century.
        if (month <= 2 && --yearOfCentury < 0) {
            century--
            yearOfCentury = 99
        }
        val centuryQuarter = j6.l_2.e(century, 4)
        val weekday = (yearOfCentury / 4 + (day + monthOffset + yearOfCentury) + centuryQuarter - century * 2) % 7
        // Subtracting twice the century can leave a remainder of 0 or below, so it is shifted into
        // 1 to 7.
        return if (weekday <= 0) weekday + 7 else weekday
    }
    throw IllegalArgumentException(t1_2.c("Day out of range: ", day))
}

/**
 * Builds the icon once on a 24 by 24 viewport from four sub-shapes, each closed with g(); later
 * calls return immediately once fullscreenIcon is set.
 */
fun loadFullscreenIcon() {
    if (fullscreenIcon != null) {
        return
    }

    val builder = androidx.compose.ui.graphics.vector.d_2(
        "Filled.Fullscreen",
        24f, 24f, 24f, 24f, 0L, 0, false, 96
    )
    val solidColor = SolidColor(v_2.b)
    val pathBuilder = c_2(13)
    pathBuilder.C(7f, 14f)
    pathBuilder.y(5f, 14f)
    pathBuilder.K(5f)
    pathBuilder.w(5f)
    pathBuilder.K(-2f)
    pathBuilder.y(7f, 17f)
    pathBuilder.K(-3f)
    pathBuilder.g()

    pathBuilder.C(5f, 10f)
    pathBuilder.w(2f)
    pathBuilder.y(7f, 7f)
    pathBuilder.w(3f)
    pathBuilder.y(10f, 5f)
    pathBuilder.y(5f, 5f)
    pathBuilder.K(5f)
    pathBuilder.g()

    pathBuilder.C(17f, 17f)
    pathBuilder.w(-3f)
    pathBuilder.K(2f)
    pathBuilder.w(5f)
    pathBuilder.K(-5f)
    pathBuilder.w(-2f)
    pathBuilder.K(3f)
    pathBuilder.g()

    pathBuilder.C(14f, 5f)
    pathBuilder.K(2f)
    pathBuilder.w(3f)
    pathBuilder.K(3f)
    pathBuilder.w(2f)
    pathBuilder.y(19f, 5f)
    pathBuilder.w(-5f)
    pathBuilder.g()
    // All the path commands are attached to the builder with the solid fill; d() then produces the
    // icon that is cached.
    androidx.compose.ui.graphics.vector.d_2.c(builder, pathBuilder.a as ArrayList<*>, solidColor)
    fullscreenIcon = builder.d()
}

/**
 * Throws IllegalStateException, with the whole context in the message, when no Job is present.
 */
fun getJobOrThrow(context: kotlin.coroutines.CoroutineContext): Job {
    val job = context.get(Job.Key)
    checkNotNull(job) {
        "Current context doesn't contain Job in it: $context"
    }
    return job
}

fun daysInMonth(year: Int, month: Int): Int {
    val v: Int = when (month) {
        1 -> 31
        // February depends on isLeapYear; any month outside 1 to 12 throws.
        2 -> if (isLeapYear(year)) 29 else 28
        3 -> 31
        4 -> 30
        5 -> 31
        6 -> 30
        7 -> 31
        8 -> 31
        9 -> 30
        10 -> 31
        11 -> 30
        12 -> 31
        else -> throw IllegalArgumentException(t1_2.c("Invalid month: ", month))
    }

    return v
}

/**
 * Same pattern as loadFullscreenIcon: a 24 by 24 viewport, four sub-shapes each closed with g(),
 * and the result cached in mapIcon.
 */
fun loadMapIcon() {
    if (mapIcon != null) {
        return
    }

    val builder = androidx.compose.ui.graphics.vector.d_2(
        "Outlined.Map",
        24f, 24f, 24f, 24f, 0L, 0, false, 96
    )
    val solidColor = SolidColor(v_2.b)
    val pathBuilder = c_2(13)
    pathBuilder.C(20.5f, 3f)
    pathBuilder.B(-0.16f, 0.03f)
    pathBuilder.y(15f, 5.1f)
    pathBuilder.y(9f, 3f)
    pathBuilder.y(3.36f, 4.9f)
    pathBuilder.n(-0.21f, 0.07f, -0.36f, 0.25f, -0.36f, 0.48f)
    pathBuilder.y(3f, 20.5f)
    pathBuilder.n(0f, 0.28f, 0.22f, 0.5f, 0.5f, 0.5f)
    pathBuilder.B(0.16f, -0.03f)
    pathBuilder.y(9f, 18.9f)
    pathBuilder.B(6f, 2.1f)
    pathBuilder.B(5.64f, -1.9f)
    pathBuilder.n(0.21f, -0.07f, 0.36f, -0.25f, 0.36f, -0.48f)
    pathBuilder.y(21f, 3.5f)
    pathBuilder.n(0f, -0.28f, -0.22f, -0.5f, -0.5f, -0.5f)
    pathBuilder.g()

    pathBuilder.C(10f, 5.47f)
    pathBuilder.B(4f, 1.4f)
    pathBuilder.K(11.66f)
    pathBuilder.B(-4f, -1.4f)
    pathBuilder.y(10f, 5.47f)
    pathBuilder.g()

    pathBuilder.C(5f, 6.46f)
    pathBuilder.B(3f, -1.01f)
    pathBuilder.K(11.7f)
    pathBuilder.B(-3f, 1.16f)
    pathBuilder.y(5f, 6.46f)
    pathBuilder.g()

    pathBuilder.C(19f, 17.54f)
    pathBuilder.B(-3f, 1.01f)
    pathBuilder.y(16f, 6.86f)
    pathBuilder.B(3f, -1.16f)
    pathBuilder.K(11.84f)
    pathBuilder.g()
    androidx.compose.ui.graphics.vector.d_2.c(builder, pathBuilder.a as ArrayList<*>, solidColor)

    mapIcon = builder.d()
}

/**
 * Tries to take over a reusable i_2 stored in a dj.d_2 delegate's state field. A non-dj.d_2
 * delegate gets a new i_2 with mode 1; otherwise a new one with mode 2 is made when none can be
 * reused.
 */
fun <T> claimReusableContinuation(delegate: kotlin.coroutines.d_2<T>): i_2<T> {
    if (delegate !is dj.d_2<*>) {
        return i_2(1, delegate)
    }
    val dispatched = delegate
    var claimed: i_2<T>?
    while (true) {
        val stateUpdater = dj.d_2.h
        val state = stateUpdater.get(dispatched)
        val claimedMarker = i0.r_2.e
        // An empty field is set to the marker, so later callers see it as claimed, and a new
        // continuation is built.
        if (state == null) {
            stateUpdater.set(dispatched, claimedMarker)
            claimed = null
            break
        }
        // A stored continuation is swapped for the marker with compareAndSet. If another thread
        // changed the field first, the outer loop reads it again.
        if (state is i_2<*>) {
            var swapped: Boolean
            while (true) {
                if (stateUpdater.compareAndSet(dispatched, state, claimedMarker)) {
                    swapped = true
                    break
                }
                if (stateUpdater.get(dispatched) !== state) {
                    swapped = false
                    break
                }
            }
            if (swapped) {
                @Suppress("UNCHECKED_CAST")
                claimed = state as i_2<T>
                break
            }
            continue
        }
        // The marker or a Throwable makes the outer loop re-read the field until it changes; any
        // other value is an error.
        if (state !== claimedMarker && state !is Throwable) {
            throw IllegalStateException(("Inconsistent state $state").toString())
        }
    }

    if (claimed != null) {
        val resultUpdater = i_2.g
        val currentState = resultUpdater.get(claimed)
        var reusable = true
        // A claimed continuation whose state is a q_2 with non-null d has l() called and is not
        // reused.
        if (currentState is kotlinx.coroutines.q_2 && currentState.d != null) {
            claimed.l()
            reusable = false
        } else {
            // Otherwise its i_2.f field is reset to 536870911 and its state to b_2.a before it is
            // handed back.
            i_2.f.set(claimed, 536870911)
            resultUpdater.set(claimed, kotlinx.coroutines.b_2.a)
        }
        val reused = if (reusable) claimed else null
        if (reused != null) {
            return reused
        }
    }

    return i_2(2, delegate)
}

fun asSegment(from: Any?): dj.r_2<*> {
    if (from === g6.i_2.d) {
        throw IllegalStateException("Does not contain segment".toString())
    }
    // The marker is rejected above; any other non-dj.r_2 value fails this cast with
    // ClassCastException.
    return from as dj.r_2<*>
}
