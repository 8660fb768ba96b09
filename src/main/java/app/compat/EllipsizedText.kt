/*
 * Draws a piece of text into a rectangle the caller supplies, through a cached StaticLayout.
 * setText keeps only the span types listed in SUPPORTED_SPANS, and setHorizontalRatio sets the
 * start inset; both set dirty. draw rebuilds the layout when dirty is set or when the rectangle's
 * size has changed. The rebuild shrinks the text until a short prefix fits the target width, then
 * gravity places the layout inside the inset rectangle and it is painted at that spot. If no paint
 * was assigned, a default TextPaint is created on the first draw.
 */
package app.compat

import android.graphics.Canvas
import android.graphics.Rect
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import java.util.Objects
import kotlin.jvm.internal.l_2
import kotlin.math.min

class EllipsizedText
{

  @JvmField var paint: TextPaint? = null
  @JvmField var wrappedText: String? = null
  @JvmField var text: CharSequence? = null
  @JvmField var displayText: CharSequence? = null
  @JvmField var startRatio = 0f
  @JvmField var endRatio = 0f
  @JvmField var topRatio = 0f
  @JvmField var bottomRatio = 0f

  @JvmField var layout: StaticLayout? = null
  // Set by setText, setHorizontalRatio and the lazy paint creation; while it is true, draw
  // rebuilds the layout.
  @JvmField var dirty = false
  // Set to true only right after a rebuild, so draw recomputes gravityRect even when the rectangle
  // is unchanged; it is cleared once that is done.
  @JvmField var layoutValid = false

  @JvmField val textBounds = Rect()

  @JvmField var gravity: Int = Gravity.CENTER
  @JvmField var maxLines: Int = 1
  // Number of leading characters that must fit the target width while shrinking. One more is added
  // for the ellipsis unless ellipsize is null or MARQUEE.
  @JvmField val truncateLength: Int = 7
  @JvmField val ellipsize: TextUtils.TruncateAt? = TextUtils.TruncateAt.END
  @JvmField var alignment: Layout.Alignment? = Layout.Alignment.ALIGN_CENTER
  @JvmField val insetRect = Rect()
  @JvmField val gravityRect = Rect()
  @JvmField var wrapWords = false

  fun setText(newText: CharSequence?)
  {
    // Equal text keeps the cached layout; Objects.equals also treats two nulls as equal.
    if (Objects.equals(text, newText)) return
    text = newText

    if (newText is Spanned)
    {
      // Spans are stripped from a copy, so the caller's text keeps all of its spans.
      val ssb = SpannableStringBuilder(newText)
      var spans = ssb.getSpans(0, newText.length, Any::class.java)
      for (span in spans)
      {
        var supported = false
        for (clazz in SUPPORTED_SPANS)
        {
          if (clazz.isInstance(span))
          {
            supported = true
            break
          }
        }
        if (!supported) ssb.removeSpan(span)
      }

      displayText = ssb
    }
    else
    {
      displayText = newText
    }

    dirty = true
  }

  fun setHorizontalRatio(ratio: Float)
  {
    // Only the start ratio is taken, and the end, top and bottom ratios are reset to zero. For
    // example, 0.1 on a rectangle 200 px wide leaves a target width of 180.
    if (startRatio == ratio && topRatio == 0f && endRatio == 0f && bottomRatio == 0f) return
    startRatio = ratio
    endRatio = 0f
    topRatio = endRatio
    bottomRatio = topRatio
    dirty = true
  }

  fun draw(canvas: Canvas, rect: Rect)
  {
    if (TextUtils.isEmpty(displayText))
    {
      return
    }
    if (dirty || textBounds.width() != rect.width() || textBounds.height() != rect.height())
    {
      val width = rect.width()
      val height = rect.height()
      if (paint == null)
      {
        paint = TextPaint()
        dirty = true
      }

      // Example: width 300, startRatio 0.1 and endRatio 0 give a target width of 270.
      val targetWidth = ((1.0f - startRatio - endRatio) * width).toInt()
      var textPaint = TextPaint(paint)
      // Caps the size so that maxLines lines fit the height. For example, height 48 with maxLines
      // 1 limits the size to 48.
      textPaint.textSize = min((height / maxLines).toFloat(), textPaint.textSize)
      var textWidth = textPaint.measureText(displayText!!, 0, displayText!!.length)
      if (textWidth > targetWidth)
      {
        // Example: truncateLength 7 plus 1 for END gives 8 characters, or the whole text if it is
        // shorter.
        val length = min(truncateLength + if (ellipsize != null && ellipsize !== TextUtils.TruncateAt.MARQUEE) 1 else 0, displayText!!.length)
        val measureMe: CharSequence = displayText!!.subSequence(0, length)
        textWidth = textPaint.measureText(measureMe, 0, measureMe.length)
        // Only the prefix has to fit; the rest is left to the layout's ellipsizing. The size drops
        // 1 px per step.
        while (textWidth > targetWidth)
        {
          textPaint.textSize = textPaint.textSize - 1f
          textWidth = textPaint.measureText(measureMe, 0, measureMe.length)
        }
      }

      var toBuild: CharSequence = displayText!!
      if (wrapWords)
      {
        // Each run of code points inside the listed ranges becomes a single space
        val builder = StringBuilder(toBuild.length)
        var lastWasCJ = false
        var c = 0
        while (c < toBuild.length)
        {
          val codePoint = Character.codePointAt(toBuild, c)
          val inCJ: Boolean = (0 until 20).any { codePoint >= l_2.d[it][0] && codePoint <= l_2.d[it][1] }

          if (!inCJ)
          {
            builder.appendCodePoint(codePoint)
          }
          else if (!lastWasCJ)
          {
            builder.appendCodePoint(' '.code)
          }
          lastWasCJ = inCJ
          c += Character.charCount(codePoint)
        }

        // wrappedText keeps the transformed string and is only updated when wrapWords is on.
        toBuild = builder.toString().also { wrappedText = it }
      }
      val builder = StaticLayout.Builder
        .obtain(toBuild, 0, toBuild.length, textPaint, targetWidth)
        .setBreakStrategy(Layout.BREAK_STRATEGY_HIGH_QUALITY)
        .setEllipsize(ellipsize)
        .setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_FULL)
        .setMaxLines(maxLines)
        .setAlignment(alignment!!)
      layout = builder.build()
      dirty = false
      layoutValid = true
    }
    // Placement is recomputed after a rebuild or when the rectangle differs; otherwise gravityRect
    // from the last call is reused.
    if (layoutValid || !textBounds.equals(rect))
    {
      textBounds.set(rect)

      // The direction of the first paragraph decides the sides: in RTL, startRatio insets from the
      // right edge and endRatio from the left.
      val rtl = layout!!.getParagraphDirection(0) != Layout.DIR_LEFT_TO_RIGHT
      val start = (textBounds.width() * if (rtl) endRatio else startRatio).toInt()
      val end = (textBounds.width() * if (rtl) startRatio else endRatio).toInt()
      val top = (textBounds.height() * topRatio).toInt()
      val bottom = (textBounds.height() * bottomRatio).toInt()

      insetRect.set(
        textBounds.left + start, textBounds.top + top,
        textBounds.right - end, textBounds.bottom - bottom
      )
      // The last argument is the layout direction, where 1 means RTL, so START and END gravity
      // resolve to the correct side.
      Gravity.apply(gravity, layout!!.width, layout!!.height, insetRect, gravityRect, if (rtl) 1 else 0)
      layoutValid = false
    }

    // Save and restore keep the translation from leaking into the caller's canvas.
    canvas.save()
    canvas.translate(gravityRect.left.toFloat(), gravityRect.top.toFloat())
    layout!!.draw(canvas)
    canvas.restore()
  }

  companion object
  {
    @JvmField
    val SUPPORTED_SPANS: Array<Class<*>> = arrayOf(
      ForegroundColorSpan::class.java,
      LocaleSpan::class.java, SubscriptSpan::class.java,
      SuperscriptSpan::class.java, StrikethroughSpan::class.java,
      StyleSpan::class.java, TypefaceSpan::class.java,
      UnderlineSpan::class.java
    )
  }
}
