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

/** The Android composition locals as the Java screens reach them: a configuration, b context, f view. */
object AndroidCompositionLocals_androidKt {
    @JvmField val a: ProvidableCompositionLocal<android.content.res.Configuration> = LocalConfiguration
    @JvmField val b: ProvidableCompositionLocal<android.content.Context> = LocalContext
    @JvmField val f: ProvidableCompositionLocal<android.view.View> = LocalView

    @JvmStatic
    fun getLocalLifecycleOwner() = androidx.lifecycle.compose.LocalLifecycleOwner
}

/** Touch settings (ViewConfiguration; compiled name x2_2). */
interface x2_2 {
    val longPressTimeoutMillis: Long get() = 400L
    val doubleTapTimeoutMillis: Long get() = 300L
    val touchSlop: Float get() = 8f
}

val LocalViewConfiguration: ProvidableCompositionLocal<x2_2> = staticCompositionLocalOf { object : x2_2 {} }

/** The UI composition locals as the compiled code names them: f density, g focus manager, l layout direction, n keyboard, q view configuration. */
object k1_2 {
    @JvmField val f: ProvidableCompositionLocal<d2.b_2> = LocalDensity
    @JvmField val g: ProvidableCompositionLocal<h_2> = LocalFocusManager
    @JvmField val l: ProvidableCompositionLocal<androidx.compose.ui.unit.LayoutDirection> = LocalLayoutDirection
    @JvmField val n: ProvidableCompositionLocal<q2_2?> = LocalSoftwareKeyboardController
    @JvmField val q: ProvidableCompositionLocal<x2_2> = LocalViewConfiguration
}

/** Whether inspector info is recorded (compiled name w1_2.a; never here). */
object w1_2 {
    @JvmField
    val a: Int = 0
}
