/*
 * Draws the screen's top app bar from the current state. The user comes from loaded content and is
 * null in every other state. The bar is padded for the top status-bar inset and has a back action
 * that calls onBack. Recomposition is skipped when the flags show no change and the composer
 * allows it.
 */
package com.quanoria.android.apps.activitydetailssegmentdetails

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.quanoria.android.apps.webcam.coredesignsystem.component.TopUserAppBar

internal class SegmentDetailsScreenTopBar(private val state: SegmentDetailsState, private val onBack: () -> Unit) : Function2<Composer?, Int, Unit> {

  override operator fun invoke(p1: Composer?, p2: Int) {
    if ((p2 and 11) == 2 && p1!!.skipping) {
      p1.skipToGroupEnd()
    } else {


        // Only loaded content carries a user to show
        val user = when (state) {
            is com.quanoria.android.apps.activitydetailssegmentdetails.ContentState -> state.user
            else -> null
        }

        // Only the top side of the status-bar insets is applied, so the bar sits below the status
        // bar with no other inset padding.
        val modifier = androidx.compose.ui.Modifier.windowInsetsPadding(
            WindowInsets.statusBars.only(WindowInsetsSides.Top)
        )

        // The navigation click is an empty lambda, so only the back click has an effect.
        TopUserAppBar(user,
          true,
          null,
          "",
          modifier = modifier,
          onNavigationClick = {  },
          onBackClick = onBack)

    }


  }
}
