/*
 * Navigation-slot content: a back button if showBack, else a Row with a menu button if
 * showNavMenu, else nothing.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal class TopAppBarPlainNavContent(
    private val showBack:   Boolean,
    private val onBackFn:   () -> Unit,
    private val showNavMenu: Boolean,
    private val navCd:      String,
    private val onMenuFn:   () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when {
            // Back wins if both flags are true, so the menu button and onMenuFn are then
            // unreachable.
            showBack   -> IconButton(onClick = onBackFn)  { TopAppBarPlainNavIcon(navCd)() }
            showNavMenu -> Row { IconButton(onClick = onMenuFn)  { MenuContent()()         } }
            else        -> Unit
        }
    }
}
