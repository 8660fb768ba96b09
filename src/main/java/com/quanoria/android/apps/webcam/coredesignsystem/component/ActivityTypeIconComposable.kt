/*
 * A function object that calls ActivityTypeIcon again with the arguments it captured, so Compose
 * can rerun that call with the same inputs. The force argument is ignored. The stored changed
 * flags get their lowest bit set before they pass through x_2.x, and defaultFlags is passed on
 * unchanged.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.x_2
import androidx.compose.ui.Modifier
import com.quanoria.android.apps.tracker.coremodel.ActivityType

internal class ActivityTypeIconComposable(
        private val withAccent: Boolean,
        private val withAccentGradient: Boolean,
        private val withAccentBorder: Boolean,
        private val activityType: ActivityType,
        private val modifier: Modifier,
        private val changed: Int,
        private val defaultFlags: Int
    ) : Function2<Composer, Int, Unit> {
        override operator fun invoke(
            composer: Composer,
            force: Int
        ) {
            // changed or 1 sets the lowest bit, so 6 becomes 7 and 7 stays 7.
            ActivityTypeIcon(
                withAccent = withAccent,
                withAccentGradient = withAccentGradient,
                withAccentBorder = withAccentBorder,
                activityType = activityType,
                modifier = modifier,
                composer = composer,
                changed = x_2.x(changed or 1),
                defaultFlags = defaultFlags
            )
        }
    }
