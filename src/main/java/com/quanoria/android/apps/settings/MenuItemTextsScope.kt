/*
 * Stores the title, optional subtitle, modifier and flags of one MenuItemTexts call and repeats
 * that call whenever it is invoked with a composer.
 */
package com.quanoria.android.apps.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

// Re-runs MenuItemTexts when its recompose scope is invalidated.
internal class MenuItemTextsScope(
    private val title: String,
    private val modifier: Modifier,
    private val subtitle: String?,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer?, Int, Unit>, Lambda<Unit>(2) {

    override fun invoke(composer: Composer?, bit: Int) {
        // Flags and defaults come first, then the composer, modifier, title and subtitle. The bit
        // argument is unused, and changed has its lowest bit forced to 1.
        MenuItemTexts(updateChangedFlags(changed or 1), default, composer, modifier, title, subtitle)
    }
}
