/*
 * A stateless AdCallback singleton: invoke has no side effect and returns Unit2.INSTANCE, and
 * every reference shares one instance.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import base.Unit2
import functions.AdCallback
import kotlin.jvm.internal.Lambda

// Default no-op click handler.
internal object WebCamTopAppBarLambda1 : Lambda<Any?>(0), AdCallback {
    override fun invoke(): Any? = Unit2.INSTANCE
}
