/*
 * Builds the scaffold body of the segment details screen. Given the scaffold's inner padding, it
 * fills the space below the top padding with an ads wrapper. Inside that wrapper it shows a
 * loading wheel, the details content or an error message, depending on the state. The chart-mode
 * callback passed down is wrapped so that each selection is logged and an ad is shown, and the
 * real callback runs only when the ad flow calls back. Recomposition is skipped when the padding
 * is unchanged and the composer allows skipping.
 */
package com.quanoria.android.apps.activitydetailssegmentdetails

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper
import com.quanoria.android.apps.firebase.manager.lib.android.AnalyticsLogger
import com.quanoria.android.apps.tracker.coremodel.chart.ChartMode
import com.quanoria.android.apps.uiads.AdsComposablesKt.AdsScreen
import com.quanoria.android.apps.webcam.coredesignsystem.component.AppLoadingWheel
import com.tallelix.coreui.Display

internal class SegmentDetailsScreenContent(private val modifier: Modifier, private val state: SegmentDetailsState, private val onChartModeSelected: (ChartMode) -> Unit, private val onSelectedTripPointId: (Long) -> Unit, private val onGoToPremium: () -> Unit, private val display: Display) : Function3<PaddingValues?, Composer?, Int, Unit> {

  override operator fun invoke(
    p1: PaddingValues?,
    p2: Composer?,
    p3: Int,
  ) {
    var dirty = p3
    // When the caller has not already described p1 in the low flag bits, the composer is asked
    // whether the padding changed, and the answer is recorded as 4 for changed or 2 for unchanged.
    if ((p3 and 14) == 0) {
      dirty =
        dirty or (if (p2!!.changed(p1)) 4 else 2)
    }
    // The body is skipped only when the masked flags equal 18, which includes the unchanged marker
    // 2 set above, and the composer permits skipping.
    if ((dirty and 91) == 18 && p2!!.skipping) {
      p2.skipToGroupEnd()
    } else {

      // Only the top padding is applied, and the same insets are then consumed so children that
      // read window insets do not pad for them again.
      Box(modifier =
      modifier.padding(top = p1!!.calculateTopPadding()).consumeWindowInsets(p1).fillMaxSize(),
         contentAlignment = Alignment.TopCenter, content = {
              AdsScreen(6,
              2,
              p2!!,
              null,
              composableLambda(p2,
              -1137284133,
              true,
              fun (p1: Composer?, p2: Int) {
              // The inner ad content uses the same skip rule as the outer body, this time with
              // mask 11.
              if ((p2 and 11) == 2 && p1!!.skipping) {
              p1.skipToGroupEnd()
              } else {

            // An error shows its description; other states than loading and content draw nothing
            // inside the ad area.
            when (state) {
              is com.quanoria.android.apps.activitydetailssegmentdetails.LoadingState -> {
                  AppLoadingWheel(contentDesc = "", modifier = Modifier.fillMaxSize())
              }
              is com.quanoria.android.apps.activitydetailssegmentdetails.ContentState -> {



          // The details content receives the remembered wrapper in place of onChartModeSelected,
          // so the child never calls the parent's callback directly.
          SegmentDetailsScreenKt.SegmentDetailsContent(state.data,
            remember(onChartModeSelected) {
              // Logs the chosen chart type and applies it once the ad flow has finished
              val onClick = { mode: ChartMode ->
                val type = mode.name
                AnalyticsLogger.instance.logEvent("ActionChartType",
                  mapOf("ChartType" to type))
                val adManager = requireNotNull(AdvertHelper.adsMain)
                adManager.showAd(null,
                  null,
                  { -> onChartModeSelected.invoke(mode) })

              }
              // The wrapper is remembered with onChartModeSelected as its key, so it survives
              // recompositions until the parent passes a new callback. requireNotNull throws at
              // click time if AdvertHelper.adsMain is null, and in that case the mode is never
              // applied.
              onClick
            },
            onSelectedTripPointId,
            onGoToPremium,
            display,
            Modifier.fillMaxSize(),
            p1!!,
            0,
            0)
          }
              is com.quanoria.android.apps.activitydetailssegmentdetails.ErrorState -> Text(state.description, Modifier.padding(24.dp))
              else -> {
              }
              }
              }
              })
              )
              })
    }


  }
}
