/*
 * Wraps PremiumScreenKt.BillingView in a composable and exposes it as a Composer and Int function
 * object whose invoke calls that composable and ignores both arguments.
 */
package com.quanoria.android.apps.uiads

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

import com.quanoria.android.apps.premium.PremiumScreenKt

@Composable
internal fun BillingHelperContent() {
    // Calls BillingView in its compiled form, passing the current composer by hand along with the
    // fixed arguments null, 0 and 1.
    PremiumScreenKt.BillingView(null, currentComposer, 0, 1)
}

/**
 * BillingHelperContent as the compiled content lambda BillingHelperLambdasKt holds.
 */
internal object BillingHelperPreviewLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        BillingHelperContent()
    }
}
