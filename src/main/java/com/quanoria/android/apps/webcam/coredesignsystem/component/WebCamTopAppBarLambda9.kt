/*
 * Replays one TopAppBarComposables.WebCamTopAppBar call with every argument it captured, taking
 * only the composer from its caller. The untyped invoke casts its first argument to k_2 and its
 * second to Number and delegates, so arguments of any other type throw.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.material3.j2_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.x_2
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.o_2
import base.Unit2
import functions.AdCallback
import functions.Function2
import kotlin.Pair
import kotlin.jvm.internal.Lambda

internal class WebCamTopAppBarLambda9(
    private val title: String,
    private val navigationIcon: ImageVector?,
    private val navigationIconContentDescription: String?,
    private val modifier: o_2?,
    private val secondaryTitle: String?,
    private val isLarge: Boolean,
    private val actionIcon: ImageVector?,
    private val actionIcons: List<Pair<ImageVector, AdCallback>>?,
    private val actionIconContentDescription: String?,
    private val colors: j2_2?,
    private val onNavigationClick: AdCallback,
    private val onActionClick: AdCallback,
    private val changed: Int,
    private val changed1: Int,
    private val defaultFlags: Int,
) : Lambda<Any?>(2),
    Function2 {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        invoke(p1 as k_2, (p2 as Number).toInt())
        return Unit2.INSTANCE
    }

    fun invoke(
        composer: k_2,
        flags: Int,
    ) {
        // Of the three flag values, changed gets bit 0 set before x_2.x (4 becomes 5), changed1
        // goes through x_2.x unchanged, and defaultFlags is passed as stored. The composer sits
        // between the callbacks and these flags.
        TopAppBarComposables.WebCamTopAppBar(
            title,
            navigationIcon,
            navigationIconContentDescription,
            modifier,
            secondaryTitle,
            isLarge,
            actionIcon,
            actionIcons,
            actionIconContentDescription,
            colors,
            onNavigationClick,
            onActionClick,
            composer,
            x_2.x(changed or 1),
            x_2.x(changed1),
            defaultFlags,
        )
    }
}
