/*
 * Builds, once per class load, an int table from TalvaRiaEmoji ordinal to case number: SAIL 1,
 * ANCHOR 2, ENGINE 3, UP 4, DOWN 5, and any other constant 0.
 */
package com.quanoria.android.barometer.talvaria.model;

public abstract class TalvaRiaEmojiSwitchMap {
    public static final int[] $SwitchMap$com$freemium$android$barometer$talvaria$model$TalvaRiaEmoji;

    static {
        int[] iArr = new int[TalvaRiaEmoji.values().length];
        // Each try is separate, so a NoSuchFieldError for one missing constant leaves only that
        // slot at 0.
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
