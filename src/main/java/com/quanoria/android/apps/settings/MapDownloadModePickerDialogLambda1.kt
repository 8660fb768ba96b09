/*
 * Passes the WiFi-and-cellular label to h2.b; when the mask check and A() do not end the call,
 * StringRes.wifi_and_cellular is resolved through g0_2.f0 and the j field of the m2_2 under o2_2.a
 * goes with it.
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

// 中文：地图下载网络模式对话框：WiFi 和蜂窝网络文本lambda。
// Map download mode dialog: WiFi-and-cellular text lambda.
internal object MapDownloadModePickerDialogLambda1 : Lambda<Unit>(3), Function3<v0_2, k_2, Int, Unit> {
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
        // The string, the modifier x0_2.g(l_2.c) and h_2(3) are built afresh each time the method
        // gets past the early return; the object has no fields, so nothing is kept between calls.
        val string = g0_2.f0(StringRes.wifi_and_cellular, composer)
        val localKey = o2_2.a
        val style = (composer as o_2).l(localKey) as m2_2
        h2.b(string, x0_2.g(l_2.c), 0L, 0L, null, null, null, 0L, null, h_2(3), 0L, 0, false, 0, 0, null, style.j, composer, 48, 0, 65020)
    }
}
