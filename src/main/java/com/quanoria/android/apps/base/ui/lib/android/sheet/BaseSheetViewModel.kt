/*
 * Sheet base that binds a view model's flows to UI reactions: error dialogs, success and info
 * messages, intent launches and back navigation. Each flow is collected through mCollectLatest,
 * which is tied to the view lifecycle, so collectors start in onViewCreated and are cancelled
 * while below STARTED. onStart and onStop set the view model's mutableLoading to true and false.
 */
package com.quanoria.android.apps.base.ui.lib.android.sheet

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quanoria.android.apps.base.ui.lib.android.fragment.BaseViewModel
import com.quanoria.android.apps.base.ui.lib.android.util.startActivity as launchIntent
import com.quanoria.android.apps.base.ui.lib.android.util.showErrorDialog
import com.quanoria.android.apps.base.ui.lib.android.util.showInfoMessage
import com.quanoria.android.apps.base.ui.lib.android.util.showSuccessMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

abstract class BaseSheetViewModel<T : BaseViewModel> : BaseSheet() {

    abstract fun getViewModel(): T

    /**
     * Must run after the view exists, as viewLifecycleOwner throws otherwise; collection restarts
     * each time STARTED is reached, and collectLatest cancels an unfinished action when a newer
     * value arrives.
     */
    fun <V> Flow<V>.mCollectLatest(
        action: suspend (V) -> Unit,
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                collectLatest(action)
            }
        }
    }

    final override fun onDestroyView() {
        kotlin.runCatching {
        }
        super.onDestroyView()
    }

    final override fun onStart() {
        super.onStart()
        getViewModel().mutableLoading.value = true
    }

    final override fun onStop() {
        super.onStop()
        getViewModel().mutableLoading.value = false
    }

    final override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Each event is a pair whose two values become the dialog's two arguments.
        getViewModel().events.mCollectLatest {
            showErrorDialog(it.first, it.second)
        }

        getViewModel().signals.mCollectLatest {
            showSuccessMessage(it)
        }

        getViewModel().updates.mCollectLatest {
            showInfoMessage(it)
        }

        getViewModel().updatesView.mCollectLatest {
            launchIntent(it)
        }

        getViewModel().loading.mCollectLatest {
            // Only a true value triggers back navigation, and a null activity skips it.
            if (it == true) {
                // navigate back through the activity's back dispatcher
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }

        // onReset runs only when counter is zero or negative.
        if (getViewModel().delayedBoolChanger.counter <= 0) {
            // On reset after all views set up
            getViewModel().onReset()
        }
    }
}
