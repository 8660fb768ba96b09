/*
 * A Material button whose label is set once on creation to two string resources on separate lines,
 * with the second line at half size.
 */
package app.dravivia.altimeter.views

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import com.quanoria.android.apps.tracker.altimeter.R
import com.google.android.material.button.MaterialButton

class WatchAdAccessButton(context: Context, attrs: AttributeSet) :
    MaterialButton(context, attrs) {

    init {
        setupText()
    }

    private fun setupText() {

        val textPart1 = context.getString(R.string.watch_ad)
        val textPart2 = context.getString(R.string.access_24_h)

        val spannableText = SpannableString("${textPart1}\n${textPart2}")
        // The span starts at the length of the first part, which is the newline's index, so the
        // newline and the whole second line get the half-size span.
        spannableText.setSpan(RelativeSizeSpan(.5f), textPart1.length, spannableText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        text = spannableText
    }
}
