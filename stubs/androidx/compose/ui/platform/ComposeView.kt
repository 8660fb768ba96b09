// Stand-in for Compose UI's ComposeView (androidx.compose.ui.platform.ComposeView): an Android view
// that hosts a composition of the stand-in (ComposeHost) with the platform locals (context, view,
// configuration, density, lifecycle owner). What it shows is the composition's node tree; the view
// itself draws nothing.
package androidx.compose.ui.platform

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.standin.ComposeHost
import androidx.compose.runtime.standin.Node

open class ComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /** Whom ComposeHost files the composition under (this view unless set before setContent). */
    var hostOwner: Any = this

    var composition: CompositionImpl? = null
        private set

    /** The node tree this view shows. */
    val root: Node? get() = composition?.root

    private fun platformLocals(): Array<ProvidedValue<*>> {
        val locals = arrayListOf<ProvidedValue<*>>(
            LocalContext provides context,
            LocalView provides this,
            LocalConfiguration provides context.resources.configuration,
            LocalDensity provides d2.SimpleDensity(context.resources.displayMetrics.density, context.resources.configuration.fontScale),
        )
        (context as? androidx.lifecycle.LifecycleOwner)?.let { locals.add(androidx.lifecycle.compose.LocalLifecycleOwner provides it) }
        return locals.toTypedArray()
    }

    fun setContent(content: @Composable () -> Unit) {
        val c = composition?.takeUnless { it.isDisposed } ?: ComposeHost.create(hostOwner, platformLocals()).also { composition = it }
        c.setContent(content)
    }

    fun disposeComposition() {
        composition?.dispose()
        composition = null
    }

    fun setViewCompositionStrategy(strategy: Any?) {}
}

/** LocalLifecycleOwner under its older name (androidx.compose.ui.platform). */
val LocalLifecycleOwner get() = androidx.lifecycle.compose.LocalLifecycleOwner
