/*
 * Draws a text label onto a canvas inside a given size and measures text for layout. drawText
 * measures the text and picks an x from the horizontal gravity, inset by 5% of the shorter side.
 * It then draws either a wrapped StaticLayout or a single ellipsized line with an optional rounded
 * background box. It returns a y below the label that a caller can use as the next startY.
 * measureText and measureLines follow the same multiline flag, so measurements match what drawText
 * renders.
 */
package app.image.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Size;

import com.facebook.appevents.i_2;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import textstyle.TextStyle;

public final class TextDrawer implements CameraRepository {
    public static float drawText(Canvas canvas, String text, TextPaint paint, Paint backgroundPaint, float startY, TextStyle options, Size bounds) {
        Size textSize = measureText(text, paint, options, bounds);
        // Same value as getMargin: 5% of the shorter side, e.g. bounds 1000x600 give 30.
        float min = Math.min(bounds.getWidth(), bounds.getHeight()) * 0.05f;
        float margin = getMargin(bounds);
        float next = textSize.getHeight();
        float height = startY;
        PointF position;
        switch (options.horizontalGravity) {
            case LEADING:
                // Every branch sets y to startY plus text height plus margin; that y is what the
                // method returns.
                position = new PointF(min, startY + next + margin);
                break;
            case CENTER:
                // Centres the text, e.g. width 1000 and text width 400 give x = 300; text wider
                // than the bounds is clamped to x = 0.
                position = new PointF(Math.max(0f, (bounds.getWidth() / 2f) - (textSize.getWidth() / 2f)), startY + next + margin);
                break;
            case TRAILING:
                // Right-aligns with the inset, e.g. 1000 - 30 - 400 = 570, clamped at 0.
                position = new PointF(Math.max(0f, bounds.getWidth() - min - textSize.getWidth()), startY + next + margin);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        if (options.multiline) {
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), paint, bounds.getWidth());
            canvas.save();
            // The wrapped layout is drawn with its top at startY and wraps at the full bounds
            // width.
            canvas.translate(position.x, height);
            builder.build().draw(canvas);
            canvas.restore();
        } else {
            Size lineSize = measureText(text, paint, options, bounds);
            if (backgroundPaint != null) {
                float boxMargin = getMargin(bounds);
                // Radii are x,y pairs for the top-left, top-right, bottom-right and bottom-left
                // corners, so only the right-hand corners are rounded, with a radius of half the
                // margin (margin 30 gives 15).
                float[] radii = new float[8];
                radii[0] = 0.0f;
                radii[1] = 0.0f;
                float cornerRadius = boxMargin / 2.0f;
                radii[2] = cornerRadius;
                radii[3] = cornerRadius;
                radii[4] = cornerRadius;
                radii[5] = cornerRadius;
                radii[6] = 0.0f;
                radii[7] = 0.0f;
                
                Path path = new Path();
                RectF rectF = new RectF();
                // The box always starts at the canvas's left edge and reaches the text end plus a
                // third of the margin, whatever the gravity.
                rectF.left = 0.0f;
                // The box spans one line height above startY down to startY, padded by a third of
                // the margin on each side.
                rectF.top = (startY - lineSize.getHeight()) - (boxMargin / 3);
                rectF.right = lineSize.getWidth() + position.x + (boxMargin / 3);
                rectF.bottom = startY + (boxMargin / 3);
                path.addRoundRect(rectF, radii, Path.Direction.CW);
                canvas.drawPath(path, backgroundPaint);
            }
            // The text is ellipsized to the full bounds width, not the width left after the x
            // offset.
            CharSequence ellipsizedText = TextUtils.ellipsize(text, paint, bounds.getWidth(), TextUtils.TruncateAt.END);
            // The baseline sits one sixth of the line height above startY, e.g. height 60 puts it
            // at startY - 10, inside the background box.
            canvas.drawText(ellipsizedText, 0, ellipsizedText.length(), position.x, startY - (lineSize.getHeight() / 6), paint);
        }
        return position.y;
    }

    /**
     * Returns 5% of the smaller dimension, e.g. 800x1200 gives 40.
     */
    public static float getMargin(Size bounds) {
        int width = bounds.getWidth();
        int height = bounds.getHeight();
        if (width > height) {
            width = height;
        }
        return width * 0.05f;
    }

    public static Size measureLines(List<String> lines, TextPaint paint, TextStyle options, Size bounds) {
        float margin = getMargin(bounds);
        float height = 0.0f;
        float width = 0.0f;
        int i = 0;
        for (String line : lines) {
            int nextIndex = i + 1;
            if (i < 0) {
                i_2.f0();
                throw null;
            }
            Size lineSize = measureText(line, paint, options, bounds);
            // The margin goes after every line but the last, e.g. three lines of height 50 with
            // margin 30 total 210; the width is the widest line, and an empty list gives 0x0.
            height = lineSize.getHeight() + (i < lines.size() - 1 ? margin : 0.0f) + height;
            if (lineSize.getWidth() > width) {
                width = lineSize.getWidth();
            }
            i = nextIndex;
        }
        // Fractional totals are truncated by the int casts.
        return new Size((int) width, (int) height);
    }

    public static Size measureText(String text, TextPaint paint, TextStyle options, Size bounds) {
        int width;
        int height;
        if (options.multiline) {
            // A StaticLayout reports the width it was built with, so multiline width always equals
            // the bounds width.
            StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, bounds.getWidth()).build();
            width = layout.getWidth();
            height = layout.getHeight();
        } else {
            Rect rect = new Rect();
            paint.getTextBounds(text, 0, text.length(), rect);
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            width = rect.width();
            // The height comes from font metrics (ascent is negative), so it depends on the font
            // and not on which glyphs the text contains, unlike the width from getTextBounds.
            height = (int) (fontMetrics.descent - fontMetrics.ascent);
        }
        return new Size(width, height);
    }
}
