package com.quanoria.android.apps.premium

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Clase que recompone el contenido de ruta para la pantalla "Premium".
 * 
 * Implementa la interfaz `Function2`, lo que le permite recibir dos parámetros:
 * 1. `Composer`: El compositor, que gestiona el renderizado de las vistas.
 * 2. `Int`: Banderas internas de recomposición.
 * 
 * @param onBackClick Callback que se ejecuta cuando el usuario presiona el botón "Atrás".
 * @param modifier Modificador de estilo para aplicar estilos o diseño a la vista.
 * @param viewModel ViewModel de la pantalla Premium.
 * @param changed Banderas de cambio de la composición original.
 * @param defaultFlags Banderas de parámetros por defecto de la composición original.
 */
internal class PremiumRouteContent(
    private val onBackClick: () -> Unit, 
    private val modifier: Modifier?, 
    private val viewModel: PremiumViewModel?, 
    private val changed: Int, 
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Método que recompone el contenido del Composable.
     * 
     * - Toma los datos pasados desde el constructor.
     * - Usa la función `PremiumRoute` para emitir la interfaz.
     * 
     * @param composer El gestor de la composición de vistas.
     * @param changed Banderas internas de recomposición.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Llama a PremiumRoute, que emite el contenido para la pantalla "Premium".
        PremiumScreenKt.PremiumRoute(onBackClick, modifier, viewModel, composer, updateChangedFlags(this.changed or 1), defaultFlags)
    }
}
