package com.quanoria.android.apps.premium

/**
 * Objeto que actúa como una acción vacía para el contenido Premium.
 * 
 * Implementa `Function0`, una acción sin parámetros. Se usa como callback
 * vacío en los Composable que requieren una función de acción.
 */
object PremiumNewContentAction : () -> Unit {
    /**
     * No realiza ninguna acción.
     */
    override fun invoke() {}
}
