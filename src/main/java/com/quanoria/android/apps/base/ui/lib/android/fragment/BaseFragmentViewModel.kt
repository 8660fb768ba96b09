/*
 * Adds a view model of type T to BaseFragment and connects its flows to the UI. onViewCreated
 * starts collectors for error dialogs, success and info messages, activity launches and the
 * loading flow, then calls onViewReady, and runs onReset when delayedBoolChanger.counter is zero
 * or less. onStart and onStop set mutableLoading to true and false, and onDestroyView calls
 * onCleanup before the base teardown.
 */
package com.quanoria.android.apps.base.ui.lib.android.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quanoria.android.apps.base.ui.lib.android.util.showErrorDialog
import com.quanoria.android.apps.base.ui.lib.android.util.showInfoMessage
import com.quanoria.android.apps.base.ui.lib.android.util.showSuccessMessage
import com.quanoria.android.apps.base.ui.lib.android.util.startActivity as startActivityFromFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

abstract class BaseFragmentViewModel<T : BaseViewModel> : BaseFragment() {

    abstract fun getViewModel(): T

    open fun onCleanup() {
    }

    final override fun onDestroyView() {
        // runCatching discards any exception from onCleanup, so BaseFragment's teardown, including
        // unlocking orientation, still runs.
        runCatching { onCleanup() }
        super.onDestroyView()
    }

    final override fun onStart() {
        super.onStart()
        // The started flag (mutableLoading) is true only between onStart and onStop.
        getViewModel().mutableLoading.value = true
    }

    final override fun onStop() {
        super.onStop()
        getViewModel().mutableLoading.value = false
    }

    open fun onViewReady(savedInstanceState: Bundle?) {
    }

    // Collects the latest values while the view lifecycle is at least STARTED
    fun <T : Any> Flow<T>.mCollectLatest(action: suspend (T) -> Unit) {
        // repeatOnLifecycle stops collection when the view drops below STARTED and restarts it
        // when the view returns, while collectLatest cancels an unfinished action once a newer
        // value arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                this@mCollectLatest.collectLatest(action)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewModel().events.mCollectLatest<Pair<String, Throwable>> {
            showErrorDialog(it.first, it.second)
        }
        getViewModel().signals.mCollectLatest<String> {
            showSuccessMessage(it)
        }
        getViewModel().updates.mCollectLatest<String> {
            showInfoMessage(it)
        }
        getViewModel().updatesView.mCollectLatest<Intent> {
            startActivityFromFragment(it)
        }
        getViewModel().loading.mCollectLatest<Boolean> {
            // A true value dispatches a back press to the activity; false values are ignored.
            if (it) {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
        onViewReady(savedInstanceState)
        if (getViewModel().delayedBoolChanger.counter <= 0) {
            getViewModel().onReset()
        }
    }
}
