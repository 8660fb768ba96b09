package com.quanoria.android.apps.settings

import androidx.compose.foundation.layout.v0_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.material3.h2
import com.google.android.gms.internal.consent_sdk.g0_2
import resources.StringRes
import kotlin.jvm.internal.Lambda

// 中文：距离单位对话框：关闭按钮文本lambda。
// Distance unit dialog: close button text lambda.
internal object DistanceUnitPickerDialogLambda4 : Lambda<Unit>(3), Function3<v0_2, k_2, Int, Unit> {
    override fun invoke(scope: v0_2, composer: k_2, changed: Int) {
        // 中文：参数未变化且可跳过时，跳过重组。
        // Skip recomposition when nothing changed and the composer allows skipping.
        if ((changed and 0x51) == 16) {
            // This cast assumes every composer is an o_2. Any other k_2 throws ClassCastException
            // before the skip can happen.
            val composerImpl = composer as o_2
            if (composerImpl.A()) {
                composerImpl.P()
                return
            }
        }
        // 131070 is 0x1FFFE, which clears only bit 0, the text. Every other argument here is left
        // at its default.
        h2.b(g0_2.f0(StringRes.close, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
    }
}
