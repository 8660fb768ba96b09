/*
 * Builds, once at class initialisation, an int table indexed by TalvaRiaEmoji ordinal and sized to
 * the enum's constant count at runtime, for switching on that enum.
 */
package com.quanoria.android.barometer.talvaria;

import com.quanoria.android.barometer.talvaria.model.TalvaRiaEmoji;

public abstract class TalvaRiaEmojiSwitchMap {
    public static final int[] $SwitchMap$com$freemium$android$barometer$talvaria$model$TalvaRiaEmoji;

    static {
        // Maps each TalvaRiaEmoji ordinal to a case number from 1 to 5; slots left at 0 match no
        // case.
        int[] iArr = new int[TalvaRiaEmoji.values().length];
        // Each store has its own try, so a constant missing at runtime raises NoSuchFieldError and
        // leaves just its slot at 0 while the rest still get their numbers.
        try {
            iArr[TalvaRiaEmoji.SAIL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[TalvaRiaEmoji.ANCHOR.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[TalvaRiaEmoji.ENGINE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[TalvaRiaEmoji.UP.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[TalvaRiaEmoji.DOWN.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        $SwitchMap$com$freemium$android$barometer$talvaria$model$TalvaRiaEmoji = iArr;
    }
}
