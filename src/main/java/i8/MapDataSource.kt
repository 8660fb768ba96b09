package i8

import androidx.fragment.app.Fragment

/**
 * Where a map layer's data comes from: the fragment showing the map.
 */
class MapDataSource(val fragment: Fragment)
