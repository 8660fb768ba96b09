// Stand-in for Kotlin's kotlin.text StringsKt (R8-renamed): A0 = startsWith, u0 = equals
// (ignoring case or not), y0 = replace, s0 = capitalize(locale).
package kotlin.text;

import java.util.Locale;

public final class p_2 {
    private p_2() {}

    /** startsWith(prefix, ignoreCase) */
    public static boolean A0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** equals(other, ignoreCase) */
    public static boolean u0(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    /** replace(oldValue, newValue) */
    public static String y0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** capitalize(locale): the first character in title case */
    public static String s0(String text, Locale locale) {
        return StringsKt.capitalize(text, locale);
    }
}
