/*
 * Composable lambda with no receiver that shows the StringRes.premium text, looked up with
 * stringResource.
 */
package com.quanoria.android.apps.uitrip

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import kotlin.jvm.internal.Lambda
import premiumres.StringRes

internal object FeatureLockedDialogLambda3 : Lambda<Unit>(2), (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, `$changed`: Int) {
    // The Text is emitted unless the changed flags mark the inputs as unchanged and the composer
    // is skipping, in which case the group is skipped.
    if(`$changed` and 11 != 2 || !composer.skipping) {
      Text(stringResource(StringRes.premium, composer), null, 0L, 0L,
          null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
    }
    else {
      composer.skipToGroupEnd()
    }
  }
}
