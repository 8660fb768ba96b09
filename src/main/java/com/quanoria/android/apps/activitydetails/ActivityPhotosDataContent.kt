/*
 * Draws a titled photos section. The title comes from passing StringRes.photos through g0_2.f0,
 * and the body is a composable lambda, built through v0_2.X, that draws PhotosList for
 * data.photos. The outer invoke and the inner lambda run the same skip test before doing any work.
 */
package com.quanoria.android.apps.activitydetails

import androidx.compose.foundation.layout.j_2
import androidx.compose.foundation.layout.x0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.consent_sdk.g0_2
import com.google.android.gms.internal.wearable.v0_2
import app.ui.activity.ActivityDetailsUI
import res.StringRes

class ActivityPhotosDataContent(
    private val data: ActivityDetailsUI
) : (
    Composer,
    Int
) -> Unit {
    override operator fun invoke(
        composer: Composer,
        `$changed`: Int
    ) {
        // Skips only when the masked bits equal 0x0002 and the composer allows skipping. For
        // example, $changed = 2 with skipping true goes to skipToGroupEnd, while $changed = 3
        // gives 3 and 0x000b = 3, so the section is drawn.
        if (`$changed` and 0x000b != 0x0002 || !composer.skipping) {
            activityDataTitleableContent(
                g0_2.f0(StringRes.photos, composer),
                v0_2.X(
                    -1737819851,
                    { `$composer`: Composer, `$changed`: Int ->
                        if (`$changed` and 0x000b != 0x0002 || !`$composer`.skipping) {
                            PhotosList(
                                data.photos,
                                j_2.s(j_2.q(x0_2.g(Modifier), 12f, 0f, 2), 0f, 0f, 0f, 8f, 7),
                                `$composer`,
                                56,
                                0
                            )
                        } else {
                            `$composer`.skipToGroupEnd()
                        }
                    },
                    composer
                ),
                null,
                composer,
                48,
                0x0004
            )
        } else {
            // Leaves the output from the previous composition in place instead of rebuilding it.
            composer.skipToGroupEnd()
        }
    }
}
