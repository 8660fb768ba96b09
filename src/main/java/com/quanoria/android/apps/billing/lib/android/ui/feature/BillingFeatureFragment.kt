/*
 * Inflates the feature list layout, binds a features view model to it, and fills a FeatureAdapter
 * from that model's features flow, with each new list replacing the adapter's items. The binding
 * exists only between onCreateView and onCleanup. getViewModel reads the model back out of the
 * binding, so it works only in that window too, and onViewReady must run after onCreateView.
 */
package com.quanoria.android.apps.billing.lib.android.ui.feature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import billing.ui.binding.FeatureListBindingBase
import com.quanoria.android.apps.base.ui.lib.android.fragment.AbstractFragment
import com.quanoria.android.apps.base.ui.lib.android.fragment.BaseFragmentViewModel
import com.quanoria.android.apps.base.ui.lib.android.fragment.InnerObject
import featuremodel.FeatureListItem
import res.LayoutResources

/**
 * The premium features list that the billing screen shows above its plans (its default feature
 * screen): the features passed in its arguments under "features", after a header.
 */
class BillingFeatureFragment : BaseFragmentViewModel<FeatureViewModel>() {
    private var _binding: FeatureListBindingBase? = null
    private val adapter = FeatureAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The model is put on the binding before anything reads it, because getViewModel takes it
        // from there rather than keeping its own reference; the provider uses this fragment's
        // viewModelStore, so the model lives as long as that store.
        _binding = ViewDataBinding.l<FeatureListBindingBase>(inflater, LayoutResources.billing_feature_layout, container).apply {
            viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[FeaturesViewModel::class]
            // The view's lifecycle, not the fragment's, drives the layout's bindings, so they stop
            // when the view is torn down.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun getScreenDescriptor(): AbstractFragment = InnerObject.INSTANCE

    override fun onViewReady(savedInstanceState: Bundle?) {
        // The adapter is attached before collecting starts, so the first list goes to an adapter
        // the list already shows.
        binding.featureList.adapter = adapter
        // The cast gives the features flow the item type the adapter takes.
        @Suppress("UNCHECKED_CAST")
        (getViewModel().features as kotlinx.coroutines.flow.Flow<List<FeatureListItem>>).mCollectLatest { adapter.setItems(it) }
    }

    override fun onCleanup() {
        // Dropping the binding releases the view hierarchy; after this, binding and getViewModel
        // throw IllegalArgumentException.
        _binding = null
    }

    /** Valid only between onCreateView and onCleanup. */
    val binding: FeatureListBindingBase get() = requireNotNull(_binding)

    override fun getViewModel(): FeatureViewModel = requireNotNull(binding.viewModel)
}
