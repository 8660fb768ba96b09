package t3

/**
 * Told by TouchableWrapperContainer of each finger move over the wrapped view.
 */
interface TouchListener {
    fun onTouchMove()
}
