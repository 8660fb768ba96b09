// Stand-in for Compose UI's AndroidView (androidx.compose.ui.viewinterop): the view is made once by
// factory with the composition's context and updated on each composition; it is kept on the node
// ("view") so tests can reach it. The compiled form (e_2.a) adds a new view to the hosting view
// (LocalView), where the activity finds it by id; the source form attaches it nowhere.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.node.uiNode
import androidx.compose.ui.o_2
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

@Composable
fun <T : View> AndroidView(factory: (Context) -> T, modifier: o_2 = o_2, update: (T) -> Unit = {}) {
    val composer = currentComposer
    val context = composer.consume(LocalContext)
    val view = remember { factory(context) }
    update(view)
    composer.uiNode("AndroidView", modifier, { node -> node.props["view"] = view })
}

/** AndroidView(factory, modifier, update) as the compiled code names it (mask bit 2: update defaults to none). */
object e_2 {
    @JvmStatic
    fun a(factory: (Context) -> View, modifier: o_2?, update: ((View) -> Any?)?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
        val context = composer.consume(LocalContext)
        composer.startReplaceGroup(-1783766393)
        var view = composer.rememberedValue()
        if (view !is View) {
            view = factory(context)
            composer.updateRememberedValue(view)
            // Kept in the hosting view, so that the activity finds it by id (a fragment container).
            (runCatching { composer.consume(LocalView) }.getOrNull() as? ViewGroup)?.takeIf { view.parent == null }?.addView(view)
        }
        composer.endReplaceGroup()
        update?.invoke(view)
        composer.uiNode("AndroidView", modifier, { node -> node.props["view"] = view })
    }
}
