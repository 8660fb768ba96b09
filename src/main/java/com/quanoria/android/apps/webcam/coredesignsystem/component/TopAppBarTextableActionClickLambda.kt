/*
 * Adapts a stored AdCallback into a zero-argument lambda: invoke runs the callback, drops its
 * result and returns Unit2.INSTANCE.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import base.Unit2
import functions.AdCallback
import kotlin.jvm.internal.Lambda

internal class TopAppBarTextableActionClickLambda(
    private val onActionClick: AdCallback,
) : Lambda<Any?>(0),
    AdCallback {
    override fun invoke(): Any? {
        onActionClick.invoke()
        return Unit2.INSTANCE
    }
}
