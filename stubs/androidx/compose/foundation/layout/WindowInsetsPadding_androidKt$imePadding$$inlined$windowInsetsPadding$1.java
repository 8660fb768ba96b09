// Stand-in for Compose foundation's imePadding() factory as the compiled code names it (the composed
// modifier's factory): pads by the keyboard's insets (the stand-in's ime insets, zero).
package androidx.compose.foundation.layout;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.o_2;

public final class WindowInsetsPadding_androidKt$imePadding$$inlined$windowInsetsPadding$1
        implements ph.o_2<o_2, k_2, Integer, o_2> {
    @Override
    public o_2 invoke(o_2 modifier, k_2 composer, Integer changed) {
        return WindowInsetsApiKt.windowInsetsPadding(modifier, e1_2.c(composer).getIme());
    }
}
