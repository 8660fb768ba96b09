package setup

import com.quanoria.android.apps.billing.lib.android.model.core.BillingControllerImpl
import com.quanoria.android.apps.billing.lib.android.model.core.CoreDefaults

/**
 * The billing library's setup: the controller the app made at start, or null before that.
 */
object BillingSetup {
    @JvmStatic
    val instance: CoreDefaults?
        get() = BillingControllerImpl.instance
}
