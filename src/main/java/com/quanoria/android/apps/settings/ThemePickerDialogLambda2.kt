/*
 * Supplies the light theme label to h2.b: StringRes.light is resolved through g0_2.f0, and the
 * m2_2 read from the composer under o2_2.a contributes its j field, unless the call returns early.
 */
package com.quanoria.android.apps.settings

import androidx.compose.foundation.layout.v0_2
import androidx.compose.foundation.layout.x0_2
import androidx.compose.material3.h2
import androidx.compose.material3.m2_2
import androidx.compose.material3.o2_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.l_2
import androidx.compose.ui.text.style.h_2
import com.google.android.gms.internal.consent_sdk.g0_2
import resources.StringRes
import kotlin.jvm.internal.Lambda

// 中文：主题对话框：浅色按钮文本lambda。
// Theme dialog: light-mode button text lambda.
internal object ThemePickerDialogLambda2 : Lambda<Unit>(3), Function3<v0_2, k_2, Int, Unit> {
    override fun invoke(scope: v0_2, composer: k_2, changed: Int) {
        // 中文：参数未变化且可跳过时，跳过重组。
        // Skip recomposition when nothing changed and the composer allows skipping.
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as o_2
            if (composerImpl.A()) {
                composerImpl.P()
                return
            }
        }
        val string = g0_2.f0(StringRes.light, composer)
        val localKey = o2_2.a
        val style = (composer as o_2).l(localKey) as m2_2
        // Apart from the StringRes key, this call matches the other option-label lambdas in this
        // package argument for argument, including x0_2.g(l_2.c), h_2(3), style.j, 48 and 65020.
        h2.b(string, x0_2.g(l_2.c), 0L, 0L, null, null, null, 0L, null, h_2(3), 0L, 0, false, 0, 0, null, style.j, composer, 48, 0, 65020)
    }
}
