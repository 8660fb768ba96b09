package com.quanoria.android.apps.premium

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import com.quanoria.android.apps.billing.lib.android.ui.main.BillingFragment
import setup.BillingSetup

/**
 * Fails fast with IllegalArgumentException when BillingSetup.instance is null, so no fragment is
 * added before setup.
 */
internal val BillingViewFragmentLambda: Function2<FragmentTransaction, Int, Unit> = { fragmentContainer, containerId ->
    requireNotNull(BillingSetup.instance)
    // The billing screen is opened from the premium screen: its view model reads that source's name.
    fragmentContainer.add(containerId, BillingFragment::class.java, bundleOf("sourceName" to "premium"))
}
