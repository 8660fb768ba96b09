/*
 * Holds the arguments of one MenuAction call so it can be replayed with a new composer. Each
 * replay ignores its own flag argument and reuses the captured flags.
 */
package com.quanoria.android.apps.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

// Re-runs MenuAction when its recompose scope is invalidated.
internal class MenuActionScope(
    private val content: Function2<Composer, Int, Unit>,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer?, Int, Unit>, Lambda<Unit>(2) {

    override fun invoke(composer: Composer?, bit: Int) {
        // Arguments follow MenuAction's order: flags, defaults, composer, modifier, content. The
        // lowest flag bit is forced on, so captured changed 6 is passed as 7.
        MenuAction(
            updateChangedFlags(changed or 1),
            default,
            composer,
            modifier,
            content
        )
    }
}
