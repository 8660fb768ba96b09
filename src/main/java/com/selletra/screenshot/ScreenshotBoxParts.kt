/*
 * Copies a composable box's area on screen into a bitmap. The position callback keeps the box's
 * window bounds current. While the box is composed, the disposable effect installs a capture
 * action on the shared ScreenshotState. Each capture asks PixelCopy for those bounds and reports a
 * success or an error to the state. The live flow repeats capture, pause and emit without end, so
 * it runs until its collector is cancelled.
 */
package com.selletra.screenshot

import android.app.Activity
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.x_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/** ScreenshotBox's effect: while the box is shown, the state's capture() copies the box's bounds. */
internal class ScreenshotBoxEffect(
    private val screenshotState: ScreenshotState,
    private val bounds: MutableState<Rect?>,
    private val view: View,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        screenshotState.pendingCallback = ScreenshotCapture(screenshotState, bounds, view)
        // Cleared on dispose, so the state no longer holds a capture tied to this box's view and
        // bounds once the box leaves composition.
        return scope.onDispose { screenshotState.pendingCallback = null }
    }
}

/** One capture of the box's bounds out of the window that shows it (PixelCopy). */
internal class ScreenshotCapture(
    private val screenshotState: ScreenshotState,
    private val bounds: MutableState<Rect?>,
    private val view: View,
) : ph.a_2<Unit> {
    override fun invoke() {
        val onResult = ScreenshotResult(screenshotState)
        val rect = bounds.value
        val window = view.context.activity()?.window
        // Bitmap.createBitmap throws for a zero width or height, so an unmeasured or empty box, or
        // a view with no activity window, is reported as an error instead.
        if (rect == null || rect.isEmpty || window == null) {
            onResult(ScreenshotError(IllegalStateException("The screenshot box is not laid out in a window")))
            return
        }
        val bitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888)
        // The copy runs asynchronously, and its result arrives on the main thread through this
        // handler.
        PixelCopy.request(window, rect, bitmap, PixelCopyCallback(onResult, bitmap), Handler(Looper.getMainLooper()))
    }

    private fun android.content.Context.activity(): Activity? {
        var context: android.content.Context? = this
        // Unwraps context wrappers until an Activity is found; an application context, or a chain
        // without an Activity, gives null.
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }
}

/** Records a capture's result: the live state takes it, and a success's bitmap becomes the result. */
internal class ScreenshotResult(private val screenshotState: ScreenshotState) : ph.k_2<LoadedState, Unit> {
    override fun invoke(result: LoadedState) {
        screenshotState.liveState.value = result
        // An error updates only the live state, so the result state keeps the last successful
        // bitmap.
        if (result is ScreenshotSuccess) {
            screenshotState.resultState.value = result.data
        }
    }
}

/** ScreenshotBox's position callback: keeps the box's bounds in its window. */
internal class ScreenshotBoxPosition(private val bounds: MutableState<Rect?>) : ph.k_2<LayoutCoordinates, Unit> {
    override fun invoke(coordinates: LayoutCoordinates) {
        val position = coordinates.positionInWindow()
        val left = position.x.roundToInt()
        val top = position.y.roundToInt()
        // Example: a position of (10.4, 20.6) and a size of 100×50 give Rect(10, 21, 110, 71).
        bounds.value = Rect(left, top, left + coordinates.size.width, top + coordinates.size.height)
    }
}

/** Composes ScreenshotBox again with the same arguments. */
internal class ScreenshotBoxRecomposer(
    private val modifier: Modifier,
    private val screenshotState: ScreenshotState,
    private val content: ph.n_2<*, *, *>,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) {
        ScreenshotBoxKt.ScreenshotBox(modifier, screenshotState, content, composer, x_2.x(changed or 1), defaults)
    }
}

/** The live screenshot stream: a capture every initialSeed milliseconds, each state sent on. */
internal class ScreenshotLiveFlow(private val screenshotState: ScreenshotState) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        while (true) {
            screenshotState.capture()
            delay(screenshotState.initialSeed)
            // The emitted value is whatever the live state holds after the delay, which may still
            // be an earlier result if a copy has not finished.
            collector.emit(screenshotState.liveState.value)
        }
    }
}
