/*
 * Button content (a RowScope lambda) that shows the StringRes.buy_premium text, looked up with
 * stringResource each time the body runs.
 */
package com.quanoria.android.apps.uitrip

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import kotlin.jvm.internal.Lambda
import premiumres.StringRes

internal object FeatureLockedDialogLambda1 : Lambda<Unit>(3), (RowScope, Composer, Int) -> Unit {
  override fun invoke(`$this$Button`: RowScope, composer: Composer, `$changed`: Int) {
    // The body is skipped only when the changed flags mark the inputs as unchanged and the
    // composer is skipping; otherwise the Text is emitted again.
    if(`$changed` and 81 == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    }
    else {
      Text(stringResource(StringRes.buy_premium, composer), null, 0L,
          0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
    }
  }
}
