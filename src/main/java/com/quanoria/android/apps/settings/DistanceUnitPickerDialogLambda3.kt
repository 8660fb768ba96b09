/*
 * Feeds the imperial label into h2.b: unless the early return fires, StringRes.imperial is
 * resolved through g0_2.f0 and passed on with the j field of the m2_2 the composer holds under
 * o2_2.a.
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

// 中文：距离单位对话框：英制按钮文本lambda。
// Distance unit dialog: imperial button text lambda.
internal object DistanceUnitPickerDialogLambda3 : Lambda<Unit>(3), Function3<v0_2, k_2, Int, Unit> {
    override fun invoke(scope: v0_2, composer: k_2, changed: Int) {
        // 中文：参数未变化且可跳过时，跳过重组。
        // Skip recomposition when nothing changed and the composer allows skipping.
        if ((changed and 0x51) == 16) {
            // Reached only when bit 0x10 of changed is set and bits 0x01 and 0x40 are clear, so
            // changed = 0x10 enters this block while 0x11 and 0x50 go straight past it.
            val composerImpl = composer as o_2
            if (composerImpl.A()) {
                composerImpl.P()
                return
            }
        }
        val string = g0_2.f0(StringRes.imperial, composer)
        val localKey = o2_2.a
        val style = (composer as o_2).l(localKey) as m2_2
        h2.b(string, x0_2.g(l_2.c), 0L, 0L, null, null, null, 0L, null, h_2(3), 0L, 0, false, 0, 0, null, style.j, composer, 48, 0, 65020)
    }
}
