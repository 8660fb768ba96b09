/*
 * Shows the subscription plans screen. onCreateView inflates a data-bound layout and attaches a
 * view model. onViewReady wires five click targets to onViewClick, fills the footer texts and, on
 * first creation, adds a child feature screen. onViewClick logs an analytics event and then calls
 * the matching view model action. The binding is held in _binding from onCreateView until
 * onCleanup, and both binding and getViewModel throw if used outside that window.
 */
package com.quanoria.android.apps.billing.lib.android.ui.main

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.text.font.a_2
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider

import com.quanoria.android.apps.base.ui.lib.android.fragment.BaseFragmentViewModel
import com.quanoria.android.apps.base.ui.lib.android.fragment.OrientationMode
import com.quanoria.android.apps.base.ui.lib.android.fragment.AbstractFragment
import com.quanoria.android.apps.base.ui.lib.android.fragment.NavigationKey
import com.quanoria.android.apps.base.ui.lib.android.util.getStringOrEmpty
import com.quanoria.android.apps.billing.lib.android.model.core.BillingControllerImpl
import com.quanoria.android.apps.billing.lib.android.ui.feature.BillingFeatureFragment
import com.quanoria.android.apps.firebase.manager.lib.android.AnalyticsLogger

import resources.LayoutResources
import resources.ResourceIds
import resources.StringResources

import billing.ui.binding.PlansBindingBase

import analytics.EventTracker.logEvent

class BillingFragment : BaseFragmentViewModel<BillingViewModel>() {
    private var _binding: PlansBindingBase? = null
    private val spannableHelper = a_2()
    /**
     * Read when the fragment object is constructed, so creating it throws if
     * BillingControllerImpl.instance is still null.
     */
    private val billingConfig = requireNotNull(BillingControllerImpl.instance)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ViewDataBinding.l<PlansBindingBase>(
            inflater,
            LayoutResources.billing_layout,
            container,
        ).apply {
            // Keyed to this fragment's own ViewModelStore, so the view model is shared across view
            // recreations of this fragment but not with the activity.
            this.viewModel = ViewModelProvider(
                viewModelStore,
                defaultViewModelProviderFactory,
                defaultViewModelCreationExtras,
            )[BillingViewModelImpl::class]
            // Ties data-binding observation to the view's lifecycle, so updates stop when the view
            // is destroyed, even if the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
        }
        // The layout's root (PlansBindingBase's own field root is a view inside it).
        return binding.mRoot
    }

    override fun getScreenDescriptor(): AbstractFragment {
        return NavigationKey(
            "BillingView",
            OrientationMode.SmallScreenPortrait,
            2,
        )
    }

    /**
     * v is the clicked view's id; ids not matched here fall through and do nothing, and every
     * matched branch logs its event before acting.
     */
    override fun onViewClick(v: Int) {
        when (v) {
            ResourceIds.resolveButton -> {
                logEvent(AnalyticsLogger.instance, "BillingResolveButtonClick")
                getViewModel().resolveButtonClick()
            }
            ResourceIds.restoreButton -> {
                logEvent(AnalyticsLogger.instance, "RestorePurchasesClick")
                getViewModel().restoreClick()
            }
            ResourceIds.annualContainer -> {
                logEvent(AnalyticsLogger.instance, "AnnualPlanClick")
                getViewModel().onAnnualClick()
            }
            ResourceIds.monthlyContainer -> {
                logEvent(AnalyticsLogger.instance, "MonthlyPlanClick")
                getViewModel().onMonthlyClick()
            }
            ResourceIds.purchaseButton -> {
                logEvent(AnalyticsLogger.instance, "PurchaseClick")
                getViewModel().onPurchaseClick()
            }
        }
    }

    /**
     * Releases the binding with the view; any later access to binding or getViewModel throws until
     * onCreateView runs again.
     */
    override fun onCleanup() {
        _binding = null
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        // The fragment itself is the listener, and each click is dispatched by view id in
        // onViewClick.
        binding.restoreButton.setOnClickListener(this)
        binding.annualContainer.setOnClickListener(this)
        binding.monthlyContainer.setOnClickListener(this)
        binding.purchaseButton.setOnClickListener(this)
        binding.resolveButton.setOnClickListener(this)

        binding.cancelAnyTimeText.text =
            "${getStringOrEmpty(StringResources.cancelSubscriptionAnyTimeLong)}\n${getStringOrEmpty(StringResources.cancelFreeTrialDesc)}"

        val helperContext = spannableHelper.a
        // The aAndB format string receives two ready-made anchor tags built from the controller's
        // terms and privacy URLs, and the result is parsed into spans.
        binding.termsText.text = HtmlCompat.fromHtml(
            helperContext.getString(StringResources.aAndB, "<a href=\"${billingConfig.termsUrl}\">${helperContext.getString(StringResources.termsOfUse)}</a>", "<a href=\"${billingConfig.privacyPolicyUrl}\">${helperContext.getString(StringResources.privacyPolicy)}</a>"),
            HtmlCompat.FROM_HTML_MODE_LEGACY, null, null
        )
        binding.termsText.apply {
            // Without LinkMovementMethod the anchor spans render but do not respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
            linksClickable = true
        }
        // Only on first creation; after recreation the child FragmentManager restores the feature
        // screen itself, so adding it again would stack a duplicate.
        savedInstanceState ?: run {
            childFragmentManager.commit {
                // Configured feature screen if set, otherwise the default feature list screen
                val featureScreens = billingConfig.customFeatureFragment?.run {
                    Pair(
                        first = this,
                        second = bundleOf(),
                    )
                } ?: Pair(first = BillingFeatureFragment::class, second = bundleOf("features" to billingConfig.features))
                // A custom feature screen gets an empty argument bundle, while the default
                // BillingFeatureFragment gets the controller's features under the "features" key.
                add(ResourceIds.fragmentContainer, featureScreens.first.java, featureScreens.second)
            }
        }
    }

    /**
     * requireNotNull throws IllegalArgumentException when read before onCreateView or after
     * onCleanup.
     */
    val binding: PlansBindingBase get() = requireNotNull(_binding)

    override fun getViewModel(): BillingViewModel = requireNotNull(binding.viewModel)
}
