package com.quanoria.android.apps.premium

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * `FragmentContainerFactory` es una clase que implementa la función de construcción de vistas
 * para contenedores de Fragments en Jetpack Compose. Permite integrar un `FragmentContainerView`
 * dentro de la jerarquía de Compose y manejar la inserción de fragmentos programáticamente.
 *
 * @param fragmentManager Administrador de fragmentos que permite insertar y manejar Fragments.
 * @param containerId Identificador del contenedor donde se insertará el Fragment.
 * @param commit Función lambda que permite manipular el fragmento, como agregar o reemplazar.
 */
internal class FragmentContainerFactory(

    /**
     * Administrador de fragmentos utilizado para buscar o agregar fragmentos.
     */
    private val fragmentManager: FragmentManager,

    /**
     * Identificador del contenedor donde se agregará el Fragment.
     */
    private val containerId: MutableState<Int>,

    /**
     * Función que ejecuta las operaciones de la transacción del Fragment, como `add` o `replace`.
     */
    private val commit: FragmentTransaction.(Int) -> Unit,
) : Function1<Context, View> {
    /**
     * Método que se llama para crear o devolver la vista del contenedor de Fragment.
     *
     * @param context Contexto necesario para instanciar `FragmentContainerView`.
     * @return View que representa el contenedor del Fragment en la jerarquía de Compose.
     */
    override fun invoke(context: Context): View {
        // Buscar el Fragment existente por el ID del contenedor.
        val fragment = fragmentManager.findFragmentById(containerId.value)

        // Si ya existe un Fragment y tiene una vista, la reutilizamos.
        if (fragment != null) {
            // When a fragment already sits in this container id, its view is returned instead of a
            // new container. This way no second transaction adds the fragment again when the view
            // is rebuilt.
            val view = fragment.view // Obtener la vista del Fragment existente.
            // A fragment whose view is not created yet falls through to a new container and a new
            // commit.
            if (view != null) {
                // Quitar la vista de su padre previo para evitar conflictos.
                (view.parent as? ViewGroup)?.removeView(view)
                return view // Devolver la vista existente.
            }
        }

        // Crear un nuevo contenedor (`FragmentContainerView`) si no hay una vista reutilizable.
        val container = FragmentContainerView(context)
        // The container must carry the id that findFragmentById looks up on the next call. Without
        // it, reuse above never matches.
        container.id = containerId.value // Asignar el ID al contenedor.

        // Realizar una transacción de Fragment para insertarlo en la vista.
        val transaction = fragmentManager.beginTransaction() // Iniciar la transacción de Fragment.
        commit(transaction, container.id) // Ejecutar la función `commit` (como agregar o reemplazar el Fragment).
        // commit() is asynchronous, so the fragment is attached after this container is returned,
        // not during invoke.
        transaction.commit() // Confirmar la transacción.

        // Devolver el nuevo contenedor.
        return container
    }
}
