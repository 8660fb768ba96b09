/*
 * Row-scoped composable content object. When the group is not skipped, it passes
 * MaterialIcons.buttonIcon, x0_2.c, ButtonIconDefaults.iconSpec, null and the composer to
 * androidx.compose.foundation.e_2.d.
 */
package com.alnebex.featurelogin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.x0_2
import androidx.compose.runtime.Composer

import app.icons.MaterialIcons

import theme.ButtonIconDefaults

internal object AccountScreenLambda4 : Function3<RowScope, Composer, Int, Unit> {
    /**
     * No InternalComposeApi opt-in is used here, since nothing is read through composer.consume.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Skips recomposition when the arguments are unchanged
        if ((changed and 0x51) != 16 || !composer.skipping) {
            androidx.compose.foundation.e_2.d(
                MaterialIcons.buttonIcon,
                x0_2.c,
                ButtonIconDefaults.iconSpec,
                null,
                composer,
                25008,
                104
            )
        } else {
            // On a skipped pass, the earlier output of this group is kept as it was.
            composer.skipToGroupEnd()
        }
    }
}
