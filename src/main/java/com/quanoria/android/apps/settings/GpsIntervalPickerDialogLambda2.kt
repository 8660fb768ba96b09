/*
 * Supplies the balanced label to h2.b, resolving StringRes.balanced through g0_2.f0 and taking the
 * j field from the m2_2 the composer holds under o2_2.a, unless the early return fires first.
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

// 中文：GPS 采样间隔对话框：均衡文本lambda。
// GPS interval dialog: balanced interval text lambda.
internal object GpsIntervalPickerDialogLambda2 : Lambda<Unit>(3), Function3<v0_2, k_2, Int, Unit> {
    override fun invoke(scope: v0_2, composer: k_2, changed: Int) {
        // 中文：参数未变化且可跳过时，跳过重组。
        // Skip recomposition when nothing changed and the composer allows skipping.
        if ((changed and 0x51) == 16) {
            // This cast runs only inside the mask check, so the skip path needs composer to be an
            // o_2, and the cast on the lookup line below needs the same on every call that gets
            // past the check.
            val composerImpl = composer as o_2
            if (composerImpl.A()) {
                composerImpl.P()
                return
            }
        }
        val string = g0_2.f0(StringRes.balanced, composer)
        val localKey = o2_2.a
        val style = (composer as o_2).l(localKey) as m2_2
        h2.b(string, x0_2.g(l_2.c), 0L, 0L, null, null, null, 0L, null, h_2(3), 0L, 0, false, 0, 0, null, style.j, composer, 48, 0, 65020)
    }
}
