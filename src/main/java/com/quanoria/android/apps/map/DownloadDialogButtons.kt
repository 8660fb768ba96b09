/*
 * Renders the download dialog's single button through d_2.b, choosing the content lambda and click
 * handler by whether progress has reached exactly 1.0f. When complete, the click runs onDismiss;
 * otherwise it runs onCancel and then onDismiss. Each branch keeps its handler across
 * recompositions and builds a new one only when its captured callbacks change.
 */
package com.quanoria.android.apps.map

import androidx.compose.material3.d_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.j_2

internal class DownloadDialogButtons(
    private val progress: Float,
    private val onDismiss: Function0<Unit>,
    private val onCancel: Function0<Unit>,
) : Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.A()) {
                composerImpl.P()
                return
            }
        }
        // The float comparison is exact: 1.0f picks the dismiss button, while any other value,
        // such as 0.99f or even 1.01f, picks the cancel button.
        val completed = progress == 1.0f
        val empty = j_2.a
        if (completed) {
            val composerImpl = composer as ComposerImpl
            composerImpl.V(-752985068)
            composerImpl.V(-1132666952)
            // Remembered click handler, recreated when onDismiss changes
            val dismissChanged = composerImpl.g(onDismiss)
            var remembered = composerImpl.K()
            // A new handler is also built when K returns the very object held in empty, compared
            // by identity rather than equality.
            if (dismissChanged || remembered === empty) {
                remembered = DismissAction(onDismiss)
                composerImpl.f0(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onDismissLocal = remembered as Function0<Unit>
            composerImpl.r(false)
            // The handler and the lambda are the only differences between the two branches' d_2.b
            // calls; all other arguments and the trailing integers are identical.
            d_2.b(
                onDismissLocal, null, false, null, null, null, null, null, null,
                MapDownloadItemLambdas.downloadItemLambda1, composer, 805306368, 510
            )
            // Each branch makes two V calls and two r(false) calls, so both paths leave the
            // composer with the same number of calls.
            composerImpl.r(false)
        } else {
            val composerImpl = composer as ComposerImpl
            composerImpl.V(-752675440)
            composerImpl.V(-1132656965)
            // Remembered click handler, recreated when onCancel or onDismiss changes
            val callbacksChanged = composerImpl.g(onCancel) or composerImpl.g(onDismiss)
            var remembered = composerImpl.K()
            if (callbacksChanged || remembered === empty) {
                remembered = DismissAndCancelAction(onCancel, onDismiss)
                composerImpl.f0(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onCancelLocal = remembered as Function0<Unit>
            composerImpl.r(false)
            d_2.b(
                onCancelLocal, null, false, null, null, null, null, null, null,
                MapDownloadItemLambdas.downloadItemLambda2, composer, 805306368, 510
            )
            composerImpl.r(false)
        }
    }
}
