package listeners

import com.zalrovia.legacylabtrip.LABTripPoint

/**
 * Told which trip point the user touched on a ChartView.
 */
interface ChartSelectionListener {
    fun onTripPointSelected(point: LABTripPoint)
}
