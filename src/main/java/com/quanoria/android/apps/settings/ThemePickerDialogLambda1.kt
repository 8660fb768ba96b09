/*
 * Passes the system-based theme label to h2.b, resolving StringRes.system_based via g0_2.f0 and
 * reading an m2_2 from the composer under o2_2.a for its j field, unless the early return fires.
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

// 中文：主题对话框：跟随系统按钮文本lambda。
// Theme dialog: system-based button text lambda.
internal object ThemePickerDialogLambda1 : Lambda<Unit>(3), Function3<v0_2, k_2, Int, Unit> {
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
        val string = g0_2.f0(StringRes.system_based, composer)
        val localKey = o2_2.a
        // The composer is cast to o_2 again here because the earlier cast lives only inside the
        // mask check; if l returns anything other than an m2_2, the second cast throws
        // ClassCastException.
        val style = (composer as o_2).l(localKey) as m2_2
        h2.b(string, x0_2.g(l_2.c), 0L, 0L, null, null, null, 0L, null, h_2(3), 0L, 0, false, 0, 0, null, style.j, composer, 48, 0, 65020)
    }
}
