/*
 * Holds one shared instance of each dialog's fixed label content. Each is built once, when the
 * object is first used, and every dialog reuses that same lambda.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.layout.v0_2
import androidx.compose.runtime.Composer

/**
 * The dialogs' fixed button labels, as the (RowScope, Composer, Int) content the dialog buttons take.
 */
internal object DialogComposableSingletons {
    /**
     * Wraps a receiver lambda to fit the three-argument slot; the composer and changed values are
     * ignored.
     */
    private fun label(content: v0_2.() -> Unit): (v0_2, Composer, Int) -> Unit = { scope, _, _ -> scope.content() }

    val progressContent: () -> Unit = DialogLambda1
    val yesButtonContent = label(DialogLambda2)
    val noButtonContent = label(DialogLambda3)
    val titledInfoConfirmButtonContent = label(DialogLambda4)
    val textInfoConfirmButtonContent = label(DialogLambda5)
    val messageConfirmButtonContent = label(DialogLambda6)
    val messageDismissButtonContent = label(DialogLambda7)
    val titledConfirmButtonContent = label(DialogLambda8)
    val titledDismissButtonContent = label(DialogLambda9)
}
