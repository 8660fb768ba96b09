package com.quanoria.android.apps.premium

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Restart lambda for BillingView. It replays the call with the modifier and flags captured at
 * construction and ignores the incoming i. ORing in 1 sets the low bit, which Compose reads as a
 * forced recomposition, so the replay never skips.
 */
internal class BillingViewContent(

    /**
     * Modifier de Jetpack Compose para aplicar alteraciones visuales o de layout a la vista.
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
     * Método principal que se invoca cuando se necesita recomponer el Composable.
     *
     * Aquí se llama a la función `BillingView` que construye la UI.
     *
     * @param composer Instancia de Composer que administra la construcción de UI.
     * @param i Entero con flags internos que indican el estado de recomposición.
     */
    override fun invoke(composer: Composer, i: Int) {
        // Llama a la función BillingView, pasando el modifier y las banderas.
        PremiumScreenKt.BillingView(modifier, composer, updateChangedFlags(changed or 1), defaultFlags)
    }
}
