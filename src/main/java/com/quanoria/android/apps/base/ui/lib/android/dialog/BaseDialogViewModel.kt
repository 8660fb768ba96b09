/*
 * Binds a view model's UI state to a dialog: on creation it subscribes to the state's error,
 * success, info, activity and loading flows, each collected only while started, and hands each
 * value to a display or navigation helper. Subclasses supply the state through getUiState, and the
 * start and stop callbacks write the loading flag.
 */
package com.quanoria.android.apps.base.ui.lib.android.dialog

import android.app.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quanoria.android.apps.base.ui.lib.android.fragment.BaseViewModel
import com.quanoria.android.apps.base.ui.lib.android.util.showErrorDialog
import com.quanoria.android.apps.base.ui.lib.android.util.showInfoMessage
import com.quanoria.android.apps.base.ui.lib.android.util.showSuccessMessage
import com.quanoria.android.apps.base.ui.lib.android.util.startActivity as openActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

abstract class BaseDialogViewModel<T : BaseViewModel> : BaseDialog() {

    final override fun onDialogCreated(dialog: Dialog) {
        // Each error event destructures into a message and an exception before being shown.
        getUiState().events.collectWhenStarted { (msg, e) -> showErrorDialog(msg, e) }
        getUiState().signals.collectWhenStarted { showSuccessMessage(it) }
        getUiState().updates.collectWhenStarted { showInfoMessage(it) }
        getUiState().updatesView.collectWhenStarted { openActivity(it) }
        getUiState().loading.collectWhenStarted {
            if (!it) return@collectWhenStarted
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        val delayedBoolChanger = getUiState().delayedBoolChanger
        // A delay of zero or less, for example 0, resets the state at creation; a positive delay
        // skips this call.
        if (delayedBoolChanger.delayMillis <= 0) getUiState().onReset()
    }

    // Collects the latest values only while the dialog is at least STARTED.
    fun <T> Flow<T>.collectWhenStarted(action: suspend (T) -> Unit) {
        lifecycleScope.launch {
            // Collection restarts on every start, and a newer value cancels an action that is
            // still running.
            repeatOnLifecycle(Lifecycle.State.STARTED) { collectLatest(action) }
        }
    }

    final override fun onDestroy() {
        runCatching { }
        super.onDestroy()
    }

    final override fun onStart() {
        super.onStart()
        getUiState().mutableLoading.value = true
    }

    final override fun onStop() {
        super.onStop()
        getUiState().mutableLoading.value = false
    }

    abstract fun getUiState(): T
}
