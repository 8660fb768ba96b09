/*
 * A function object that calls BackgroundCard again with the content, modifier and padding flag it
 * captured. It ignores force and sets the lowest bit of the stored changed flags before passing
 * them through x_2.x.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.x_2
import androidx.compose.ui.Modifier

internal class BackgroundCardContent(
        private val content: Function2<Composer, Int, Unit>,
        private val modifier: Modifier,
        private val applyPadding: Boolean,
        private val changed: Int,
        private val defaultFlags: Int
    ) : Function2<Composer, Int, Unit> {
        override operator fun invoke(
            composer: Composer,
            force: Int
        ) {
            // For example, a stored changed of 4 becomes 5 before x_2.x receives it.
            BackgroundCard(
                content = content,
                modifier = modifier,
                applyPadding = applyPadding,
                composer = composer,
                changed = x_2.x(changed or 1),
                defaultFlags = defaultFlags
            )
        }
    }
