package com.quanoria.android.apps.premium

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Clase que recompone el contenido principal de la pantalla Premium.
 * 
 * Esta clase actúa como un contenedor auxiliar para pasar las propiedades
 * necesarias al Composable principal `PremiumContent()`, que define el contenido 
 * específico de la pantalla Premium.
 * 
 * @param onGoToPurchases Callback que se ejecuta cuando el usuario selecciona 
 *        la opción de ir a compras.
 * @param modifier Modificador Jetpack Compose que permite aplicar estilos 
 *        (como padding, fondo, tamaño, etc.) al Composable.
 * @param changed Banderas de cambio de la composición original.
 * @param defaultFlags Banderas de parámetros por defecto de la composición original.
 */
internal class PremiumContentContent(
    private val onGoToPurchases: () -> Unit, 
    private val modifier: Modifier?, 
    private val changed: Int, 
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Método invoke que se ejecuta cuando Jetpack Compose recompone el Composable.
     * 
     * Este método es responsable de ejecutar el Composable `PremiumContent()` y 
     * pasarle las propiedades correspondientes (callback, modificador, etc.).
     * 
     * @param composer Es el gestor de la composición.
     * @param changed Banderas internas de recomposición.
     */
    override fun invoke(composer: Composer, changed: Int) {
        /**
         * Llama al Composable `PremiumContent` y le pasa las propiedades necesarias.
         * Las banderas guardadas se ajustan con `updateChangedFlags`.
         */
        PremiumScreenKt.PremiumContent(onGoToPurchases, modifier, composer, updateChangedFlags(this.changed or 1), defaultFlags)
    }
}
