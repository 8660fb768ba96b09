/*
 * Shows the products of one group in a RecyclerView and offers a retry button when loading fails.
 * The fragment registers itself with the billing helper in onCreate and unregisters in onDestroy.
 * onViewCreated wires and labels the retry button, then starts the first load; the button and the
 * onRetry callback rerun the same load. Each load clears the list, hides retry, fetches products
 * for the groupId argument inside lifecycleScope, then either shows them or, on a null result,
 * reveals the retry button.
 */
package com.quanoria.android.apps.billing.lib.android.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import analytics.GoogleAnalyticsEvent
import billinglib.BillingLibrary
import billinglib.BillingProvider
import billinglib.R
import com.quanoria.android.apps.billing.lib.android.model.core.BillingHelper
import com.quanoria.android.apps.billing.lib.android.model.core.BillingListener
import debug.DebugLogger
import product.Product

import kotlinx.coroutines.launch

/**
 * [Fragment] implementation for showing the connected products
 */
class BillingFragment : Fragment(), BillingListener {

    /**
     * Fetched from BillingProvider on every access rather than cached, so addListener and
     * removeListener reach whatever helper the provider returns at that moment.
     */
    private val billingHelper: BillingHelper
        get() = BillingProvider.getBillingHelper()

    private fun onRetryClick(view: View?) {
        loadProductList()
    }

    override fun onRetry() {
        loadProductList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        billingHelper.addListener(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (BillingLibrary.mode == 0) {
            DebugLogger.log("disable graph removal")
        }
        return inflater.inflate(R.layout.fragment_billing, container, false)
    }

    private fun showProductList(
        productList: List<Product>
    ) {
        this.view?.findViewById<RecyclerView>(R.id.list)?.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            // A divider is added only when none exists, because showProductList runs twice per
            // load (empty, then filled) and would otherwise stack dividers.
            if (itemDecorationCount == 0) h(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            adapter = ProductListAdapter(
                this@BillingFragment,
                productList,
                billingHelper
            )
        }
    }

    private fun loadProductList() {

        // Throws only when arguments are absent; with arguments lacking the groupId key,
        // Bundle.getInt returns 0 and group 0 is requested.
        val groupId = arguments?.getInt("groupId") ?: throw IllegalArgumentException(
            "groupId not set"
        )

        lifecycleScope.launch {
            // Views are looked up inside the coroutine and used through safe calls, so a view that
            // no longer exists skips the UI updates.
            val retryButton = view?.findViewById<Button>(R.id.retry_button)
            val progressBar = view?.findViewById<ContentLoadingProgressBar>(R.id.progress_bar)
            // Empties the list before fetching so stale products are not shown during a reload.
            showProductList(ArrayList())
            retryButton?.visibility = View.GONE
            progressBar?.j()
            val productList = billingHelper.getProducts(
                groupId,
            )
            // A null result is treated as failure: the list stays empty and retry becomes visible;
            // an empty non-null list is shown as is with retry hidden.
            productList?.apply {
                showProductList(this)
            } ?: run {
                retryButton?.visibility = View.VISIBLE
            }
            // Runs after either branch, so the progress bar gets the same final call whether or
            // not products arrived.
            progressBar?.e()
        }
    }

    override fun onDestroy() {
        billingHelper.removeListener(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        GoogleAnalyticsEvent.getInstance().logScreen("BillingView")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a context the method returns before wiring the button or starting the first
        // load.
        val context = context ?: return

        view.findViewById<Button>(R.id.retry_button)?.run {
            setOnClickListener(::onRetryClick)
        }

        view.findViewById<Button>(R.id.retry_button)?.apply {
            // The label spans two lines: the button_retry text, a line break from appendLine, then
            // the action_view text.
            text = buildString {
                appendLine(context.getString(R.string.button_retry))
                append(context.getString(R.string.action_view))
            }
        }

        loadProductList()
    }

}
