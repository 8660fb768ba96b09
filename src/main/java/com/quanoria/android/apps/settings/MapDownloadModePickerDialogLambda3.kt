package com.quanoria.android.apps.settings

import androidx.compose.foundation.layout.v0_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.material3.h2
import com.google.android.gms.internal.consent_sdk.g0_2
import resources.StringRes
import kotlin.jvm.internal.Lambda

// 中文：地图下载网络模式对话框：关闭按钮文本lambda。
// Map download mode dialog: close button text lambda.
internal object MapDownloadModePickerDialogLambda3 : Lambda<Unit>(3), Function3<v0_2, k_2, Int, Unit> {
    /**
     * This close-label body is identical to the ones used by the speed, distance and GPS dialogs.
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
        // 0x1FFFE clears bit 0 only. The modifier and style are passed as null, so their bits stay
        // set.
        h2.b(g0_2.f0(StringRes.close, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
    }
}
