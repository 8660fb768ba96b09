package com.quanoria.android.apps.settings

import androidx.compose.foundation.layout.v0_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.material3.h2
import com.google.android.gms.internal.consent_sdk.g0_2
import resources.StringRes
import kotlin.jvm.internal.Lambda

// 中文：GPS 采样间隔对话框：关闭按钮文本lambda。
// GPS interval dialog: close button text lambda.
internal object GpsIntervalPickerDialogLambda4 : Lambda<Unit>(3), Function3<v0_2, k_2, Int, Unit> {
    /**
     * This body shows only the close label, so after the skip check it needs no style lookup and
     * no modifier.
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
        // 131070 is 0x1FFFE, with bits 1 to 16 set. That leaves only the text argument
        // non-default.
        h2.b(g0_2.f0(StringRes.close, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
    }
}
