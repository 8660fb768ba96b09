/*
 * A frame layout that calls the delegate's onTouchMove for every move event passing through it,
 * before normal dispatch to its children; the dispatch result itself is unchanged.
 */
package app.dravivia.altimeter.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import t3.TouchListener

class TouchableWrapperContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defaultStyle: Int = 0
) :
    FrameLayout(context, attrs, defaultStyle) {

    var delegate: TouchListener? = null

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_MOVE -> delegate?.onTouchMove()
        }
        return super.dispatchTouchEvent(ev)
    }
}
