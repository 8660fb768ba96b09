// Stand-in for Compose UI platform locals (androidx.compose.ui.platform): LocalContext, LocalView,
// LocalDensity, LocalConfiguration, LocalLifecycleOwner, LocalFocusManager, the software keyboard
// controller (q2_2; its implementation m1_2 with a = hide) and LocalSoftwareKeyboardController.
// ComposeView provides them when it hosts a composition.
package androidx.compose.ui.platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.focus.h_2
import androidx.compose.ui.focus.k_2

val LocalContext: ProvidableCompositionLocal<android.content.Context> =
    staticCompositionLocalOf { throw IllegalStateException("CompositionLocal LocalContext not present") }
val LocalView: ProvidableCompositionLocal<android.view.View> =
    staticCompositionLocalOf { throw IllegalStateException("CompositionLocal LocalView not present") }
val LocalConfiguration: ProvidableCompositionLocal<android.content.res.Configuration> =
    staticCompositionLocalOf { throw IllegalStateException("CompositionLocal LocalConfiguration not present") }
val LocalDensity: ProvidableCompositionLocal<d2.b_2> = staticCompositionLocalOf { d2.SimpleDensity(1f, 1f) }
val LocalFocusManager: ProvidableCompositionLocal<h_2> = staticCompositionLocalOf { k_2() }
val LocalSoftwareKeyboardController: ProvidableCompositionLocal<q2_2?> = staticCompositionLocalOf { m1_2() }
val LocalLayoutDirection: ProvidableCompositionLocal<androidx.compose.ui.unit.LayoutDirection> =
    staticCompositionLocalOf { androidx.compose.ui.unit.LayoutDirection.Ltr }

typealias SoftwareKeyboardController = q2_2

interface q2_2 {
    fun show()
    fun hide()
}

/** The keyboard controller (compiled name m1_2): a = hide. Records whether the keyboard shows. */
open class m1_2 : q2_2 {
    var visible: Boolean = false
        private set

    override fun show() {
        visible = true
    }

    override fun hide() {
        visible = false
    }

    fun a() = hide()
}
