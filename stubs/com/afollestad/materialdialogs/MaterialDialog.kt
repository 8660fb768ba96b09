// Stands in for Material Dialogs 3 (com.afollestad.materialdialogs.MaterialDialog): a plain
// framework Dialog laid out in code, with title, icon, message, a custom view and three buttons.
// A button click runs its callback and then dismisses the dialog, as the library does. The
// minified download UI calls some builder methods by short names (v, k, m, q, a).
package com.afollestad.materialdialogs

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

typealias DialogCallback = (MaterialDialog) -> Unit

enum class WhichButton { POSITIVE, NEGATIVE, NEUTRAL }

class MaterialDialog(val windowContext: Context) : Dialog(windowContext) {

    private val root = LinearLayout(windowContext).apply { orientation = LinearLayout.VERTICAL }
    private val iconView = ImageView(windowContext).apply { visibility = View.GONE }
    private val titleView = TextView(windowContext).apply { visibility = View.GONE }
    private val messageView = TextView(windowContext).apply { visibility = View.GONE }
    internal val customViewFrame = FrameLayout(windowContext)
    internal var customView: View? = null
    private val buttons = WhichButton.values().associateWith { which ->
        Button(windowContext).apply {
            visibility = View.GONE
            setOnClickListener { onButton(which) }
        }
    }
    private val callbacks = mutableMapOf<WhichButton, DialogCallback?>()

    init {
        val header = LinearLayout(windowContext).apply {
            addView(iconView)
            addView(titleView)
        }
        val buttonBar = LinearLayout(windowContext).apply {
            addView(buttons.getValue(WhichButton.NEUTRAL))
            addView(buttons.getValue(WhichButton.NEGATIVE))
            addView(buttons.getValue(WhichButton.POSITIVE))
        }
        root.addView(header)
        root.addView(messageView)
        root.addView(customViewFrame)
        root.addView(buttonBar)
        setContentView(root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /**
     * This always dismisses after the callback, while the library dismisses only when autoDismiss
     * is on (noAutoDismiss turns it off); this stub has no way to turn it off.
     */
    private fun onButton(which: WhichButton) {
        callbacks[which]?.invoke(this)
        dismiss()
    }

    internal fun actionButton(which: WhichButton): Button = buttons.getValue(which)

    /**
     * With neither res nor text this gives null, so the title or message is shown empty, where the
     * library rejects the call because neither one is set.
     */
    private fun text(res: Int?, text: CharSequence?): CharSequence? =
        text ?: res?.let { windowContext.getText(it) }

    fun title(res: Int? = null, text: String? = null): MaterialDialog = apply {
        titleView.text = text(res, text)
        titleView.visibility = View.VISIBLE
    }

    fun message(res: Int? = null, text: CharSequence? = null): MaterialDialog = apply {
        messageView.text = text(res, text)
        messageView.visibility = View.VISIBLE
    }

    fun icon(res: Int? = null, drawable: Drawable? = null): MaterialDialog = apply {
        if (drawable != null) iconView.setImageDrawable(drawable) else if (res != null) iconView.setImageResource(res)
        iconView.visibility = View.VISIBLE
    }

    private fun button(which: WhichButton, res: Int?, text: CharSequence?, click: DialogCallback?): MaterialDialog = apply {
        buttons.getValue(which).apply {
            this.text = text(res, text)
            visibility = View.VISIBLE
        }
        callbacks[which] = click
    }

    fun positiveButton(res: Int? = null, text: CharSequence? = null, click: DialogCallback? = null) =
        button(WhichButton.POSITIVE, res, text, click)

    fun negativeButton(res: Int? = null, text: CharSequence? = null, click: DialogCallback? = null) =
        button(WhichButton.NEGATIVE, res, text, click)

    fun cancelable(cancelable: Boolean): MaterialDialog = apply { setCancelable(cancelable) }

    fun cancelOnTouchOutside(cancelable: Boolean): MaterialDialog = apply { setCanceledOnTouchOutside(cancelable) }

    // The same builder calls under the short names that the minified download UI uses.
    fun v(res: Int): MaterialDialog = title(res)
    fun k(res: Int): MaterialDialog = message(res)
    fun m(res: Int, click: DialogCallback? = null): MaterialDialog = positiveButton(res, click = click)
    fun q(res: Int): MaterialDialog = negativeButton(res)
    fun a(cancelable: Boolean): MaterialDialog = cancelable(cancelable)

    /** Applies [func] to the dialog, then shows it. */
    inline fun show(func: MaterialDialog.() -> Unit): MaterialDialog = apply {
        func()
        show()
    }
}
