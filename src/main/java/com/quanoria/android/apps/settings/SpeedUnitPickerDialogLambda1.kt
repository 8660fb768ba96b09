package com.quanoria.android.apps.settings

import androidx.compose.foundation.layout.v0_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.material3.h2
import com.google.android.gms.internal.consent_sdk.g0_2
import resources.StringRes
import kotlin.jvm.internal.Lambda

// 中文：速度单位对话框：关闭按钮文本lambda。
// Speed unit dialog: close button text lambda.
internal object SpeedUnitPickerDialogLambda1 : Lambda<Unit>(3), Function3<v0_2, k_2, Int, Unit> {
    /**
     * This body renders only the close text, with default styling and no modifier.
     */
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
        // Only bit 0 of 131070 (0x1FFFE) is clear, matching the text as the single argument given.
        h2.b(g0_2.f0(StringRes.close, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
    }
}
