package com.quanoria.android.apps.premium

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Clase que actúa como un intermediario para recomponer
 * el contenido "Premium New Content".
 * 
 * @param modifier Definición de configuración visual de la interfaz como margenes, bordes, padding, etc.
 * @param changed Contiene banderas que indican si hubo cambios en los parámetros del Composable.
 * @param defaultFlags Banderas de parámetros por defecto de la composición original.
 */
internal class PremiumNewContentContent(
    private val modifier: Modifier?,
    private val changed: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed parameter shadows the property. Dropping "this." would pass the caller's
        // flags instead of the stored ones.
        PremiumScreenKt.PremiumNewContent(modifier, composer, updateChangedFlags(this.changed or 1), defaultFlags)
    }
}
