/*
 * Renders the main screen's top app bar with the user profile, top-edge safe-drawing inset padding
 * and an activity type selector in the bottom slot. The nav menu callback goes through
 * NavMenuAdAction. A tap therefore first asks the ad manager to show an ad, and the menu opens
 * only through the callback handed to it.
 */
package com.quanoria.android.apps.main

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.webcam.coredesignsystem.component.topUserAppBar
import profile.UserProfile

internal class MainScreenContent(

    private val user: UserProfile,

    private val onShowUser: () -> Unit,
    private val onShowNavMenu: () -> Unit,

    private val showActivityTypeSelect: Boolean,
    private val activityTypeSelectVisible: MutableState<Boolean>,

    private val activityType: ActivityType

) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // remember keyed on each callback keeps one wrapper instance across recompositions. It
        // builds a new one only when the caller passes a different lambda.
        topUserAppBar(
            user = user,

            startWithShimmerEffect = false,

            modifier = Modifier
                .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Top)),

            bottomBar = ActivityTypeSelectContent(
                showActivityTypeSelect = showActivityTypeSelect,
                activityTypeSelectVisible = activityTypeSelectVisible,
                activityType = activityType
            ),
            onShowUser = remember(onShowUser) { ShowUserAction(onShowUser) },
            onShowNavMenu = remember(onShowNavMenu) { NavMenuAdAction(onShowNavMenu) },

            isMapInteraction = true
        )
    }
}
