// Stand-in for an R8-merged class: Kotlin's kotlin.jvm.internal.Intrinsics checks and a
// calendar helper (the locale's first day of the week), and X = Compose runtime's
// rememberComposableLambda(key, tracked = true, block, composer).
package com.google.android.gms.internal.wearable;

import java.time.DayOfWeek;
import java.time.temporal.WeekFields;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class v0_2 {
    private v0_2() {}

    /** Intrinsics.areEqual */
    public static boolean d(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.checkNotNullExpressionValue */
    public static void m(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.checkNotNullParameter */
    public static void n(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Intrinsics.checkNotNull */
    public static void k(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Intrinsics.checkNotNull with a message */
    public static void j(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /** Intrinsics.throwUninitializedPropertyAccessException */
    public static void d0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Intrinsics.compare */
    public static int t(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    /** firstDayOfWeekFromLocale(): the first day of the week in the default locale. */
    public static DayOfWeek D() {
        return WeekFields.of(Locale.getDefault()).getFirstDayOfWeek();
    }

    /** Compose runtime's rememberComposableLambda(key, true, block, composer). */
    public static androidx.compose.runtime.internal.a_2 X(int key, Object block, androidx.compose.runtime.k_2 composer) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, block, composer);
    }

    private static androidx.compose.ui.graphics.vector.e_2 HIcon;

    /** A Material icon getter R8 merged here: the icon, built on first use. */
    public static androidx.compose.ui.graphics.vector.e_2 H() {
        if (HIcon == null) HIcon = new androidx.compose.ui.graphics.vector.e_2("v0_2.H");
        return HIcon;
    }

    private static androidx.compose.ui.graphics.vector.e_2 GIcon;

    /** A Material icon getter R8 merged here: the icon, built on first use. */
    public static androidx.compose.ui.graphics.vector.e_2 G() {
        if (GIcon == null) GIcon = new androidx.compose.ui.graphics.vector.e_2("v0_2.G");
        return GIcon;
    }
}
