package com.quanoria.android.apps.recommendation.lib.android.more

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class MoreAppsManagerImpl {

    val dataManager = MoreAppsDataManagerImpl()

    fun loadDataIfNeeded(viewLifecycleOwner: FragmentActivity) =
        // Cancelled with the view lifecycle; the returned Result is ignored (the Job tells when it ends).
        viewLifecycleOwner.lifecycleScope.launch { dataManager.loadAppsInfoIfNeeded() }

    fun showActivity(viewLifecycleOwner: FragmentActivity) {
        // Throws if nothing has been loaded or cached yet; the coroutine uses the list captured
        // here.
        val appsInfo = requireNotNull(dataManager.appsInfo)
        viewLifecycleOwner.lifecycleScope.launch { showActivityBody(viewLifecycleOwner, appsInfo) }
    }

    companion object {
        val instanceLazy = lazy { MoreAppsManagerImpl() }
    }
}
