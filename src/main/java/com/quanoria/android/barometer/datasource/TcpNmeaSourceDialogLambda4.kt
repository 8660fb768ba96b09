/*
 * Content lambda that takes only a composer and change flags, draws the port string as one Text,
 * and skips when nothing changed.
 */
package com.quanoria.android.barometer.datasource

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

import com.google.android.gms.internal.consent_sdk.g0_2

import resources.StringRes

import kotlin.jvm.internal.Lambda

/**
 * The 2 given to Lambda matches the two parameters of invoke, unlike the row lambdas, which take
 * 3.
 */
internal object TcpNmeaSourceDialogLambda4: Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed since the last composition
        if ((changed and 11) == 2) {
            val impl = composer as ComposerImpl
            if (impl.skipping) {
                impl.skipToGroupEnd()
                return
            }
        }
        Text(
            g0_2.f0(StringRes.port, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composer, 0, 0, 131070
        )
    }
}
