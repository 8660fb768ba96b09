package textstyle

import android.graphics.Typeface
import com.quanoria.android.apps.image.model.HorizontalGravity
import com.quanoria.android.apps.image.model.VerticalGravity

/**
 * How text is drawn over a photo: where it sits, its background colour, size and typeface, and
 * whether it wraps over several lines.
 */
class TextStyle(
    @JvmField val verticalGravity: VerticalGravity,
    @JvmField val horizontalGravity: HorizontalGravity,
    @JvmField val backgroundColor: Int,
    @JvmField val textSize: Float,
    @JvmField val typeface: Typeface,
    @JvmField val multiline: Boolean = false,
    @JvmField val textColor: Int = android.graphics.Color.BLACK,
)
