/*
 * Emits the optional action text of the textable top app bar as clickable text. When actionText is
 * null, nothing is emitted. Otherwise a handler wrapping onActionClick is remembered through the
 * composer, reused across calls and passed into the text's modifier chain. The untyped invoke
 * casts the scope, composer and flags and delegates to the typed invoke.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.layout.v0_2
import androidx.compose.material3.h2
import androidx.compose.material3.m2_2
import androidx.compose.material3.o2_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.l_2
import base.Unit2
import functions.AdCallback
import functions.Function3
import kotlin.jvm.internal.Lambda

internal class TopAppBarTextableActionLambda(
    private val actionText: String?,
    private val onActionClick: AdCallback,
) : Lambda<Any?>(3),
    Function3 {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        invoke(p1 as v0_2, p2 as k_2, (p3 as Number).toInt())
        return Unit2.INSTANCE
    }

    fun invoke(
        scope: v0_2,
        composer: k_2,
        flags: Int,
    ) {
        // Skip when the composer allows it.
        if ((flags and 0x51) == 16) {
            val composerImpl = composer as o_2
            if (composerImpl.A()) {
                composerImpl.P()
                return
            }
        }
        val text = actionText
        if (text != null) {
            // The same 8f value is used twice: here as the end padding on l_2.c, and again as the
            // second argument of j_2.o around the clickable modifier.
            val padding = 8f
            val endPadded = androidx.compose.foundation.layout.j_2.s(l_2.c, 0f, 0f, padding, 0f, 11)
            val composerImpl = composer as o_2
            // Remembered click handler, recreated when the callback changes.
            composerImpl.V(-2077389641)
            val callbackChanged = composerImpl.g(onActionClick)
            var remembered = composerImpl.K()
            // A new TopAppBarTextableActionClickLambda is built and handed to f0 when
            // g(onActionClick) returns true or K() returns the j_2.a value. Otherwise the object
            // K() returned is reused, so the handler instance stays the same while the callback
            // does.
            if (callbackChanged || remembered == androidx.compose.runtime.j_2.a) {
                remembered = TopAppBarTextableActionClickLambda(onActionClick)
                composerImpl.f0(remembered)
            }
            val clickHandler = remembered as AdCallback
            composerImpl.r(false)
            h2.b(
                text,
                androidx.compose.foundation.layout.j_2.o(
                    androidx.compose.foundation.e_2.l(endPadded, false, null, clickHandler, 7),
                    padding,
                ),
                0L,
                0L,
                null,
                androidx.compose.ui.text.font.o_2.i,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                (composerImpl.l(o2_2.a) as m2_2).m,
                composerImpl,
                196608,
                0,
                65500,
            )
        }
    }
}
