package com.quanoria.android.apps.premium

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Clase que recompone un elemento de la pantalla Premium.
 * 
 * Esta clase actúa como un contenedor intermedio para pasar las propiedades necesarias 
 * al Composable `PremiumItem()`, que define el contenido visual individual de cada 
 * opción Premium.
 * 
 * @param item Texto que describe el contenido del elemento Premium.
 * @param modifier Modificador Jetpack Compose que permite personalizar el 
 *        aspecto visual del elemento (como padding, tamaño, etc.).
 * @param changed Banderas de cambio de la composición original.
 * @param defaultFlags Banderas de parámetros por defecto de la composición original.
 */
internal class PremiumItemContent(
    private val item: String, 
    private val modifier: Modifier?, 
    private val changed: Int, 
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Método invoke que se ejecuta cuando Jetpack Compose recompone el Composable.
     * 
     * Este método llama al Composable `PremiumItem()` y le pasa las propiedades correspondientes.
     * 
     * @param composer Es el gestor de la composición en Jetpack Compose.
     * @param changed Banderas internas de recomposición.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Replays PremiumItem with the captured item. The changed parameter shadows the property,
        // so this.changed reads the stored flags. Bit 1 is added so the call is forced rather than
        // skipped.
        PremiumScreenKt.PremiumItem(item, modifier, composer, updateChangedFlags(this.changed or 1), defaultFlags)
    }
}
