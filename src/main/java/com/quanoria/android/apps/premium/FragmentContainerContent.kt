package com.quanoria.android.apps.premium

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Restart lambda for FragmentContainer. It keeps the fragment manager and the commit block, so a
 * replay runs the same transaction body. ORing in 1 marks the replay as forced.
 */
internal class FragmentContainerContent(

    /**
     * Modificador para aplicar estilos, tamaño o configuración de layout al Composable.
     */
    private val modifier: Modifier?,

    /**
     * Administrador de Fragments usado para insertar Fragments dentro del contenedor.
     */
    private val fragmentManager: FragmentManager,

    /**
     * Función lambda que permite manejar transacciones del Fragment, como agregar o reemplazar.
     */
    private val commit: FragmentTransaction.(Int) -> Unit,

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
     * Método principal que recompone el Composable.
     *
     * @param composer Interfaz para componer la UI y manejar los valores recordados.
     * @param i Banderas internas de recomposición.
     */
    override fun invoke(composer: Composer, i: Int) {
        // The i argument is not passed on. Only the flags captured at construction reach
        // FragmentContainer.
        PremiumScreenKt.FragmentContainer(modifier, fragmentManager, commit, composer, updateChangedFlags(changed or 1), defaultFlags)
    }
}
