/*
 * Base view model that gives subclasses four one-way event streams, a loading counter and
 * lifecycle hooks. Subclasses push values into the protected shared flows, and observers collect
 * the public read-only views. launchWithLoader counts running blocks and passes true or false to a
 * LoadingDebouncer (built with a 200 ms window and loadingFlow) when the count moves between zero
 * and one.
 */
package com.quanoria.android.apps.base.ui.lib.android.fragment

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

abstract class BaseViewModel : ViewModel() {

    /**
     * These have no replay or buffer, so a value emitted while nothing collects is lost.
     */
    protected val eventChannel = MutableSharedFlow<Any>()
    protected val errorChannel = MutableSharedFlow<Any>()
    protected val navigationChannel = MutableSharedFlow<Any>()
    protected val messageChannel = MutableSharedFlow<Any>()

    protected val isLoading = MutableStateFlow(false)
    private val loadingFlow = MutableStateFlow(false)

    val eventsFlow = eventChannel.asSharedFlow()
    val errorsFlow = errorChannel.asSharedFlow()
    val navigationFlow = navigationChannel.asSharedFlow()
    val messagesFlow = messageChannel.asSharedFlow()

    private val loadingDebouncer =
        LoadingDebouncer(viewModelScope, 200.milliseconds, loadingFlow)

    init {
        viewModelScope.launch {
            // Suspending first lets the subclass constructor finish before onLoadingDelayed runs.
            delay(1)
            onLoadingDelayed()
        }
    }

    open fun onStart() {
    }

    open fun onStop() {
    }

    open fun onLoadingDelayed() {
    }

    /**
     * Final so that teardown in subclasses goes through onStop.
     */
    final override fun onCleared() {
        onStop()
    }

    fun launchWithLoader(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch {
            // The loading state only changes when the count crosses between 0 and 1
            val oldCount = loadingDebouncer.count
            val newCount = oldCount + 1
            loadingDebouncer.count = newCount
            // Overlapping calls, for example: the first goes from 0 to 1 and sends true, and a
            // second goes from 1 to 2 and sends nothing.
            if (oldCount == 0 && newCount == 1) {
                loadingDebouncer.update(true)
            } else if (oldCount == 1 && newCount == 0) {
                loadingDebouncer.update(false)
            }
            block()
            // The block that finishes last takes the count from 1 to 0 and sends false.
            val previousCount = loadingDebouncer.count
            val currentCount = previousCount - 1
            loadingDebouncer.count = currentCount
            if (previousCount == 0 && currentCount == 1) {
                loadingDebouncer.update(true)
            } else if (previousCount == 1 && currentCount == 0) {
                loadingDebouncer.update(false)
            }
        }
    }

    fun <T> MutableSharedFlow<T>.mEmit(value: T) {
        // Emits in a new coroutine so callers outside a coroutine can emit.
        viewModelScope.launch { emit(value) }
    }

    companion object {
        fun getAppContext(): Context {
            // Throws IllegalArgumentException if LifecycleManager.instance is null.
            return requireNotNull(LifecycleManager.instance).app
        }
    }
}
