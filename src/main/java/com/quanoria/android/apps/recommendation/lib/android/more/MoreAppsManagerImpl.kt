package com.quanoria.android.apps.recommendation.lib.android.more

import androidx.fragment.app.h0_2
import androidx.lifecycle.lifecycleScope
import capping.createFrequencyCapper
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManager
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class MoreAppsManagerImpl {

    private val cache = requireNotNull(LifecycleManager.instance).createFrequencyCapper(
        "moreApps",
        15L.toDuration(DurationUnit.DAYS),
        20,
        1L.toDuration(DurationUnit.DAYS)
    )

    private val dataManager = MoreAppsDataManagerImpl()

    fun loadDataIfNeeded(viewLifecycleOwner: h0_2) {
        // Cancelled with the view lifecycle; the returned Result is ignored.
        viewLifecycleOwner.lifecycleScope.launch { dataManager.loadAppsInfoIfNeeded() }
    }

    fun showActivity(viewLifecycleOwner: h0_2) {
        // Throws if nothing has been loaded or cached yet; the coroutine uses the list captured
        // here.
        val appsInfo = requireNotNull(dataManager.appsInfo)
        viewLifecycleOwner.lifecycleScope.launch { showActivityBody(viewLifecycleOwner, appsInfo) }
    }

    companion object {
        val instanceLazy = lazy { MoreAppsManagerImpl() }
    }
}
