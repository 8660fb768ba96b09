/*
 * Maps each WriteQuoteMode constant's ordinal to a case number so that switches can branch on it:
 * ALL is 1, CANONICAL is 2 and NON_NUMERIC is 3. Any other constant maps to 0.
 */
package com.github.doyaaaaaken.kotlincsv.client;

import com.github.doyaaaaaken.kotlincsv.dsl.context.WriteQuoteMode;

public abstract class a_2 {
    public static final int[] $SwitchMap$com$github$doyaaaaaken$kotlincsv$dsl$context$WriteQuoteMode;

    static {
        int[] mapping = new int[WriteQuoteMode.values().length];
        // Catching NoSuchFieldError lets the table still load when one of these constants is
        // absent at run time.
        try {
            mapping[WriteQuoteMode.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[WriteQuoteMode.CANONICAL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[WriteQuoteMode.NON_NUMERIC.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$github$doyaaaaaken$kotlincsv$dsl$context$WriteQuoteMode = mapping;
    }
}
