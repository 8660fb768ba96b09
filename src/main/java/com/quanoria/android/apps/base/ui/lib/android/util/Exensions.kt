/*
 * Holds two helpers: one derives a StateFlow from two others, and one builds a user-data intent
 * from an activity's lifecycle scope, shows an info dialog if building fails, and then tells an
 * optional callback the outcome.
 */
package com.quanoria.android.apps.base.ui.lib.android.util

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.quanoria.android.apps.base.ui.lib.android.R
import com.quanoria.android.apps.base.ui.lib.android.dialog.SimpleDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

/**
 * The seed value comes from both current values at once, so the result is valid before the combine
 * collector first runs, and transform runs once on the calling thread.
 */
fun <T1, T2, R> combineState(
    flow1: StateFlow<T1>,
    flow2: StateFlow<T2>,
    scope: CoroutineScope,
    sharingStarted: SharingStarted = SharingStarted.Eagerly,
    transform: (T1, T2) -> R,
): StateFlow<R> = combine(flow1, flow2) { value1, value2 -> transform(value1, value2) }
    .stateIn(scope, sharingStarted, transform(flow1.value, flow2.value))

fun FragmentActivity.sendUserDataIntent(e: Throwable?, additionalText: String?, completion: ((Boolean) -> Unit)?) {
    lifecycleScope.launch {
        val intentResult = generateUserDataIntent(this@sendUserDataIntent, e, additionalText)
        if (intentResult.isSuccess) {
            startActivitySafely(this@sendUserDataIntent, intentResult.getOrThrow())
        }
        if (intentResult.isFailure) {
            delay(1.milliseconds)
            val message = getString(R.string.anActiveConnectionContactUs)
            val title = getString(R.string.infoRaw)
            val arguments = bundleOf("title" to title, "message" to message)
            val fragmentManager = supportFragmentManager
            // Reuse an already shown dialog instead of stacking a second one
            val existing = fragmentManager.findFragmentByTag("InfoMessage") as SimpleDialog?
            if (existing != null) {
                existing.showDialog(fragmentManager, this@sendUserDataIntent, "InfoMessage")
            } else {
                // Built through its no-argument constructor, then given the title and message in
                // its arguments bundle before showing.
                SimpleDialog::class.java.getDeclaredConstructor().newInstance().apply {
                    this.arguments = arguments
                    showDialog(fragmentManager, this@sendUserDataIntent, "InfoMessage")
                }
            }
        }
        // This receives true whenever the intent was built, even if starting it then failed,
        // because the value comes only from intentResult.
        completion?.invoke(intentResult.isSuccess)
    }
}
