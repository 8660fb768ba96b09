package i8

import android.content.Context
import android.widget.FrameLayout

/**
 * The view that holds a map control's view inside MapFragment.
 */
class MapContainer(context: Context) : FrameLayout(context)
