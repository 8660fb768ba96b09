/*
 * Composable body for one activity preview. Unless Compose can skip it, it hands LockContainer the
 * item's lock flag, a column of content, and the premium and watch-ad callbacks. The column stacks
 * the top row, then the trip data, then the preview image, each filling the width.
 */
package com.quanoria.android.apps.activities

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.activity.ui.ActivityListUI
import com.quanoria.android.apps.uiads.AdsComposablesKt
import kotlin.jvm.internal.Lambda

internal class ActivityPreviewLambda1(
    private val data: ActivityListUI,
    private val onPremium: () -> Unit,
    private val onWatchAd: () -> Unit,
    private val onMore: (ActivityListUI) -> Unit
) : Lambda<Unit>(2), @Composable (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        // The content is skipped only when the changed bits equal 0x2 under mask 0xb and the
        // composer is in skipping mode. In every other case it is rebuilt.
        if ((changed and 0xb) == 0x2 && composer!!.skipping) {
            composer.skipToGroupEnd()
        }else{
            AdsComposablesKt.LockContainer(
                data.isLocked,
                { _: Any?, _: Any? ->
                    Column(Modifier.fillMaxWidth()) {
                        // The top row's callback takes no argument, so it is wrapped to pass this
                        // preview's own item to onMore.
                        ActivityPreviewTop(
                            data = data,
                            onMore = { onMore(data) },
                            modifier = Modifier.fillMaxWidth()
                        )

                        // The trip data gets 12 dp of padding on each side and 4 dp above and
                        // below.
                        TripData(
                            data = data.data,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 12.dp)
                                .padding(vertical = 4.dp)
                        )

                        PreviewImage(
                            imageUri = data.previewImageUri,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                },
                onPremium,
                onWatchAd,
                Modifier,
                composer!!,
                0,
                0
            )
        }
    }
}
