/*
 * Captures one TrackerNavigationBarItem call, including the RowScope it was made in, so it can run
 * again when invoke supplies a Composer. All fields are passed through unchanged except changed. A
 * null label stays null.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.x_2
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

internal class TrackerNavigationBarItemInvoker(
    private val rowScope: RowScope,
    private val selected: Boolean,
    private val onClick: () -> Unit,
    private val icon: (Composer, Int) -> Unit,
    private val modifier: Modifier,
    private val selectedIcon: (Composer, Int) -> Unit,
    private val enabled: Boolean,
    private val label: ((Composer, Int) -> Unit)?,
    private val alwaysShowLabel: Boolean,
    private val changed: Int,
    private val defaultBits: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(current: Composer, it: Int) {
        // The stored rowScope is restored as the receiver here, because the (Composer, Int)
        // signature carries no scope of its own.
        with(rowScope) {
            // Only changed is rewritten, being OR-ed with 1 before x_2.x, so a stored 8 becomes
            // x_2.x(9); the incoming Int is dropped.
            TrackerNavigationBarItem(
                selected = selected,
                onClick = onClick,
                icon = icon,
                modifier = modifier,
                selectedIcon = selectedIcon,
                enabled = enabled,
                label = label,
                alwaysShowLabel = alwaysShowLabel,
                changed = x_2.x(changed or 1),
                defaultBits = defaultBits,
                composer = current,
            )
        }
    }
}
