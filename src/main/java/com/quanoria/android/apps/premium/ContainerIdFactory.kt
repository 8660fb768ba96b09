package com.quanoria.android.apps.premium

import android.view.View
import androidx.compose.runtime.MutableState
import com.google.android.gms.internal.consent_sdk.g0_2

/**
 * `ContainerIdFactory` es un objeto que implementa `Function0`, diseñado para generar
 * el estado (`MutableState`) con el identificador que se usa como ID del
 * `FragmentContainerView` en Jetpack Compose.
 */
internal object ContainerIdFactory : () -> MutableState<Int> {
    /**
     * @return Un estado con un identificador que se puede usar como ID para contenedores de vista
     *         en Jetpack Compose.
     */
    override fun invoke(): MutableState<Int> {
        // Generar un ID único para el contenedor de vista usando `View.generateViewId`,
        // y guardarlo en un estado de Compose.
        return g0_2.N(View.generateViewId())
    }
}
