package com.quanoria.android.apps.premium

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Replays BillingView with the captured modifier and flags. The i argument is not used. Setting
 * bit 1 before updateChangedFlags marks the call as forced, so BillingView runs its body instead
 * of skipping.
 */
internal class BillingViewContextContent(

    /**
     * Modificador de Jetpack Compose para aplicar estilos, layout o comportamiento adicional
     * al Composable. Se pasa al Composable que lo usará.
     */
    private val modifier: Modifier?,

    /**
     * Banderas de cambio de la composición original.
     */
    private val changed: Int,

    /**
     * Banderas de parámetros por defecto de la composición original.
     */
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Método llamado cuando se necesita recomponer el Composable.
     *
     * @param composer Interfaz que construye la UI al momento de la ejecución.
     * @param i Banderas internas de recomposición.
     */
    override fun invoke(composer: Composer, i: Int) {
        // Llama al Composable BillingView para mostrar el UI relacionado con facturación.
        PremiumScreenKt.BillingView(modifier, composer, updateChangedFlags(changed or 1), defaultFlags)
    }
}
