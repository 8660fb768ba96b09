// Stand-in for an R8-merged class (named in Compose's text.font package) whose instances are the
// app's CoroutineExceptionHandlers, one per scope that builds one (the int says which): an uncaught
// exception of such a scope is logged and goes no further.
package androidx.compose.ui.text.font

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class k_2(private val site: Int) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.w("CoroutineScope", "uncaught in scope $site", exception)
    }
}
