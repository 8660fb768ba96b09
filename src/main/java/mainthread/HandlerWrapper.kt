package mainthread

import android.os.Handler

/**
 * Holds the asynchronous main-thread [Handler] that [HandlerFactory] creates.
 */
class HandlerWrapper(val handler: Handler)
