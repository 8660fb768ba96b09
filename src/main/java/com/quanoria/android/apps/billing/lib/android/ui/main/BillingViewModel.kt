package com.quanoria.android.apps.billing.lib.android.ui.main

import androidx.lifecycle.p0_2
import com.quanoria.android.apps.base.ui.lib.android.fragment.BaseViewModel
import com.quanoria.android.apps.base.ui.lib.android.util.combineState
import com.quanoria.android.apps.base.ui.lib.android.util.mapState
import items.PlanLabels
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.g0_2
import kotlinx.coroutines.flow.i0_2
import kotlinx.coroutines.flow.j_2
import kotlinx.coroutines.flow.v0_2
import resources.StringResources

/**
 * The billing screen's view model as the screen sees it: the offers, the purchase button and the
 * actions of [BillingViewModelImpl], and what the plans layout's binding reads from them. The
 * monthly plan is the chosen one while isLoading is set (showLoading), the annual one otherwise.
 */
abstract class BillingViewModel : BaseViewModel() {
    abstract fun reloadData()

    abstract fun getButtonState(): StateFlow<ButtonState?>

    abstract fun getLoadingState(): StateFlow<Boolean>

    abstract fun getPriceState(): StateFlow<String?>

    abstract fun getOffersState(): StateFlow<Pair<Offer?, Offer?>?>

    abstract fun hideLoading()

    abstract fun showLoading()

    abstract fun openBillingFlow()

    abstract fun resolveButtonClick()

    abstract fun restoreClick()

    /** Whether the annual (discounted) plan is the chosen one. */
    val priceReductionSelected: g0_2<Boolean> = j_2.c(true)

    fun onAnnualClick() {
        priceReductionSelected.value = true
        hideLoading()
    }

    fun onMonthlyClick() {
        priceReductionSelected.value = false
        showLoading()
    }

    fun onPurchaseClick() = openBillingFlow()

    /** BaseViewModel.launchWithLoader for a suspending block, as Kotlin callers write it. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("launchSuspendingWithLoader")
    protected fun launchWithLoader(block: suspend CoroutineScope.() -> Unit) =
        launchWithLoader(block as Function2<Any?, Any?, Any?>)

    /** The offers load when the screen's view is made (BaseFragmentViewModel calls onReset then). */
    override fun onReset() = reloadData()

    val planLabels: v0_2<PlanLabels> by lazy {
        i0_2(combineState(p0_2.h(this), getOffersState(), getPriceState()) { offers, price ->
            val (monthly, yearly) = offers ?: (null to null)
            PlanLabels(
                monthly?.let { listOfNotNull(it.title, it.price).joinToString("\n") },
                yearly?.let { listOfNotNull(it.title, price, it.discount).joinToString("\n") },
                if (offers == null) getAppContext().getString(StringResources.failedToLoadProducts) else null,
                null,
            )
        })
    }

    val annualVisible: i0_2<Boolean> by lazy { i0_2(mapState(p0_2.h(this), getOffersState()) { it?.second != null }) }

    val monthlyVisible: i0_2<Boolean> by lazy { i0_2(mapState(p0_2.h(this), getOffersState()) { it?.first != null }) }

    val buttonText: i0_2<String?> by lazy { i0_2(mapState(p0_2.h(this), getButtonState()) { it?.text }) }
}
