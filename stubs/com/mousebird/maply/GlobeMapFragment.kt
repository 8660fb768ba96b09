// Stands in for the WhirlyGlobe-Maply globe map SDK (com.mousebird.maply): GlobeMapFragment and
// its controllers. There is no renderer and no tile comes from anywhere: the control is an empty
// view, and it reports itself started once the fragment's view is up.
package com.mousebird.maply

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/** A map or globe control: the view it draws into. */
open class BaseController(context: Context) {
    val contentView: View = FrameLayout(context)

    /** Stops the control; its view shows nothing further. */
    open fun shutdown() {
        (contentView as ViewGroup).removeAllViews()
    }
}

/** The flat-map control. */
class MapController(context: Context) : BaseController(context)

/**
 * A fragment holding one map control. [controlHasStarted] runs once the control is up, after
 * onCreateView has returned.
 */
abstract class GlobeMapFragment : Fragment() {
    protected var mapControl: MapController? = null
    protected lateinit var baseControl: BaseController

    abstract fun controlHasStarted()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val control = MapController(inflater.context)
        mapControl = control
        baseControl = control
        control.contentView.post { if (mapControl === control) controlHasStarted() }
        return control.contentView
    }

    override fun onDestroyView() {
        mapControl?.shutdown()
        mapControl = null
        super.onDestroyView()
    }
}
