/*
 * Builds Handlers whose messages are asynchronous by reaching hidden APIs through reflection, and
 * holds one such handler for the main looper.
 */
package mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object HandlerFactory {
    /**
     * runCatching leaves this null if building the main-looper handler throws.
     */
    private val wrapper = runCatching { HandlerWrapper(createHandler(Looper.getMainLooper())) }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    const val ZERO = 0

    /**
     * Creates an asynchronous [Handler] for [looper], using reflection to reach the async variants.
     */
    fun createHandler(looper: Looper): Handler {
        // From API 28 the static createAsync is invoked; below that, the constructor with an async
        // flag is used, or a plain Handler if it is missing.
        return if (Build.VERSION.SDK_INT >= 28)
            Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            ).invoke(null, looper) as Handler
        else {
            val constructor =
                try {
                    Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.java)
                } catch (e: NoSuchMethodException) {
                    return Handler(looper)
                }
            constructor.newInstance(looper, null, true)
        }
    }
}
