package com.quanoria.android.apps.premium

import androidx.compose.foundation.lazy.LazyListScope

/**
 * Función lambda utilizada como contenido de un `LazyColumn`
 * para definir los elementos de la lista.
 *
 * @receiver `LazyListScope` Es el ámbito de definición de contenido para un `LazyColumn`.
 */
internal val LazyListItemsLambda: LazyListScope.() -> Unit = {
    // Llama al método `items` del receptor `LazyListScope`.
    items(
        count = 4, // Especifica que se generarán 4 elementos en la lista.
        itemContent = PremiumScreenLambdas.premiumLambda // Asigna una lambda que define el contenido de cada elemento.
    )
}
