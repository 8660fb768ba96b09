/*
 * Restart lambda that calls PreviewImage again with the image Uri, modifier, changed flags and
 * default mask saved from the earlier call.
 */
package com.quanoria.android.apps.activities

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

//RestartScope
internal class PreviewImageUpdateLambda(
    private val imageUri: Uri,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultValue: Int
) : Lambda<Unit>(2), @Composable (Composer?, Int) -> Unit {
    /**
     * The force bit 0x1 is added to the saved flags so the repeated call recomposes. The Int
     * argument is not used.
     */
    override fun invoke(composer: Composer?, force: Int) {
        PreviewImage(
            imageUri = imageUri,
            modifier = modifier,
            composer,
            updateChangedFlags(changed or 0x1),
            defaultValue
        )
    }
}
