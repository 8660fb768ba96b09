package com.quanoria.android.apps.uiads

import androidx.compose.runtime.Composable

import com.quanoria.android.apps.premium.BillingView

/**
 * Shows BillingView with its default arguments and holds no state of its own.
 */
@Composable
internal fun BillingHelperContent() {
    BillingView()
}
