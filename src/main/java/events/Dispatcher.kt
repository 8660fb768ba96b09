package events

/**
 * The billing library's purchase events: [dispatch] hands an event to each listener, as the billing
 * screen does when a purchase of the source it was opened from goes through.
 */
class Dispatcher {

    /** Told of each purchase, with the name of the source the billing screen was opened from. */
    fun interface Listener {
        fun onPurchase(source: String)
    }

    val listeners = mutableListOf<Listener>()

    fun dispatch(event: (Listener) -> Unit) {
        listeners.toList().forEach(event)
    }

    companion object {
        private val instance = Dispatcher()

        @JvmStatic
        fun getInstance(): Dispatcher = instance
    }
}
