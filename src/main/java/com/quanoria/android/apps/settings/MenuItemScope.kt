/*
 * Captures every argument of one MenuItem call, including its modifier, texts, optional icon,
 * action and click lambdas, so the same item can be composed again with whatever composer invokes
 * it.
 */
package com.quanoria.android.apps.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import kotlin.jvm.internal.Lambda

// Re-runs MenuItem when its recompose scope is invalidated.
internal class MenuItemScope(
    private val modifier: Modifier,
    private val title: String,
    private val subtitle: String?,
    private val icon: ImageVector?,
    private val action: Function2<Composer, Int, Unit>,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val default: Int,
): Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, bit: Int) {
        // The incoming bit argument is ignored. The captured changed flags get their lowest bit
        // set (for example 4 becomes 5) and are passed after the composer with the defaults last,
        // unlike the flags-first order in MenuActionScope and MenuItemTextsScope.
        MenuItem(
            modifier,
            title,
            subtitle,
            icon,
            action,
            onClick,
            composer,
            updateChangedFlags(changed or 1),
            default
        )
    }
}
