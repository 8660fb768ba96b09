/*
 * Shared composable content that shows the localized text from the sos_rescue_phone_number
 * resource; it ignores both of its arguments.
 */
package com.quanoria.android.apps.intro

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import res.StringRes

@JvmField
internal val PageSosPhoneNumberLambda: (Composer, Int) -> Unit = { _, _ ->
    Text(text = stringResource(StringRes.sos_rescue_phone_number))
}
