/*
 * Replays one TopAppBarComposables.TopAppBarTextable call with the title, icon, texts, colors and
 * both click callbacks it captured, taking only the composer from its caller. The untyped invoke
 * casts its first argument to k_2 and its second to Number before delegating, so arguments of any
 * other type throw.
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
import kotlin.jvm.internal.Lambda

internal class TopAppBarTextableCallLambda(
    private val title: String,
    private val navigationIcon: ImageVector?,
    private val navigationIconContentDescription: String?,
    private val modifier: o_2?,
    private val secondaryTitle: String?,
    private val actionText: String?,
    private val colors: j2_2,
    private val onNavigationClick: AdCallback,
    private val onActionClick: AdCallback,
    private val changed: Int,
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
        // The argument order differs from the fields: the composer comes after the callbacks, then
        // changed with bit 0 set via x_2.x (0 becomes 1), then defaultFlags as stored.
        TopAppBarComposables.TopAppBarTextable(
            title,
            navigationIcon,
            navigationIconContentDescription,
            modifier,
            secondaryTitle,
            actionText,
            colors,
            onNavigationClick,
            onActionClick,
            composer,
            x_2.x(changed or 1),
            defaultFlags,
        )
    }
}
