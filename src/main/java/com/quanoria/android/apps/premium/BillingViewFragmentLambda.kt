package com.quanoria.android.apps.premium

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.quanoria.android.apps.billing.lib.android.ui.main.BillingFragment
import setup.BillingSetup

/**
 * Fails fast with IllegalArgumentException when BillingSetup.instance is null, so no fragment is
 * added before setup.
 */
internal val BillingViewFragmentLambda: Function2<FragmentTransaction, Int, Unit> = { fragmentContainer, containerId ->
    requireNotNull(BillingSetup.instance)
    // Solo se agrega el Fragment si su clase ofrece una instancia.
    val fragment: Fragment? = BillingFragment::class.objectInstance
    if (fragment != null) {
        fragmentContainer.add(containerId, fragment)
    }
}
