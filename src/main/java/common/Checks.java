/*
 * Precondition guards that either hand the value back for inline use or throw an unchecked
 * exception. Null references raise `NullPointerException`, bad arguments
 * `IllegalArgumentException`, and bad state or the wrong thread `IllegalStateException`.
 */
package common;

import android.os.Looper;
import android.text.TextUtils;

/**
 * Argument and state checks: each throws when its condition fails and otherwise hands the
 * checked value back.
 */
public final class Checks {
    private Checks() {}

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    /**
     * `errorMessage` is turned into text by `String.valueOf` only when the check fails; a null
     * message becomes "null".
     */
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /**
     * `TextUtils.isEmpty` treats both null and "" as empty; a string of spaces passes.
     */
    public static String checkNotEmpty(String string) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return string;
    }

    public static void checkState(String errorMessage, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(errorMessage);
        }
    }

    public static void checkArgument(String errorMessage, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * Compares this thread's `Looper` with the main one; a background thread without a `Looper`
     * gets null here and so fails too.
     */
    public static void checkMainThread(String errorMessage) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(errorMessage);
        }
    }
}
