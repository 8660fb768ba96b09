/*
 * Emits the top app bar's action area. A non-null actionIcon yields one d_2.f call with
 * onActionClick and a WebCamTopAppBarActionIcon2Lambda as content, and actionIcons is then
 * ignored. Otherwise every pair in actionIcons gets its own d_2.f call with pair.second and a
 * WebCamTopAppBarActionIconPair2Lambda. With both null, nothing is emitted. The untyped invoke
 * casts the scope, composer and flags and delegates.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.layout.v0_2
import androidx.compose.material3.d_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.graphics.vector.ImageVector
import base.Unit2
import functions.AdCallback
import functions.Function3
import kotlin.Pair
import kotlin.jvm.internal.Lambda

internal class WebCamTopAppBarActions2Lambda(
    private val actionIcon: ImageVector?,
    private val actionIcons: List<Pair<ImageVector, AdCallback>>?,
    private val onActionClick: AdCallback,
    private val actionIconContentDescription: String?,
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
        val icon = actionIcon
        val composerImpl = composer as o_2
        // V(1281957906) here and r(false) after the branch both run on either path of the null
        // check, including when nothing is emitted.
        composerImpl.V(1281957906)
        // shown only records which branch ran: Unit2.INSTANCE after the single icon is emitted,
        // null when actionIcon is null.
        val shown: Unit2?
        if (icon == null) {
            shown = null
        } else {
            d_2.f(
                onActionClick,
                null,
                false,
                null,
                null,
                com.google.android.gms.internal.wearable.v0_2.X(
                    -1273055021,
                    WebCamTopAppBarActionIcon2Lambda(
                        actionIcon,
                        actionIconContentDescription,
                    ),
                    composerImpl,
                ),
                composerImpl,
                196608,
                30,
            )
            shown = Unit2.INSTANCE
        }
        composerImpl.r(false)
        // Without a single action icon, show the list of icons instead.
        if (shown == null) {
            val icons = actionIcons
            if (icons != null) {
                composerImpl.V(1281968716)
                // Each entry gets its own click callback, but all entries share
                // actionIconContentDescription. An empty list still runs V and r(false), with no
                // d_2.f call between them. Example: with actionIcon null and two pairs, there are
                // two d_2.f calls, the first with the first pair's callback.
                for (pair in icons) {
                    d_2.f(
                        pair.second,
                        null,
                        false,
                        null,
                        null,
                        com.google.android.gms.internal.wearable.v0_2.X(
                            -1670176054,
                            WebCamTopAppBarActionIconPair2Lambda(
                                pair,
                                actionIconContentDescription,
                            ),
                            composerImpl,
                        ),
                        composerImpl,
                        196608,
                        30,
                    )
                }
                composerImpl.r(false)
            }
        }
    }
}
