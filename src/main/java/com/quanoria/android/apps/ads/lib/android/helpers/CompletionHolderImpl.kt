package com.quanoria.android.apps.ads.lib.android.helpers

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import kotlinx.coroutines.launch

internal class CompletionHolderImpl {
    private var action: () -> Unit = {}

    fun clear() {
        AdvertHelper.activity.run {
            lifecycleScope.launch {
                // Runs the action once the activity is at least started
                withStarted {
                    action()
                }
            }
        }
    }
}
