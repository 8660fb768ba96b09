/*
 * Wraps a composable action and runs it with flags 0 unless the composer may skip. For example,
 * bit 2 with a skipping composer jumps to the group end, while bit 3 always runs the action.
 */
package com.quanoria.android.apps.settings

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class MenuItemActionContent(
    private val action: Function2<Composer, Int, Unit>
) : Function2<Composer, Int, Unit>, Lambda<Unit>(2) {
    override fun invoke(composer: Composer, bit: Int) {
        if ((bit and 0xb) != 0x2 || !composer.skipping) {
            action.invoke(composer, 0)
            return
        }
        composer.skipToGroupEnd()
    }
}
