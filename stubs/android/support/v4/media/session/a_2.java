// Stand-in for an R8-merged class of outlined helpers: data-class hashCode steps
// ((result + hash(value)) * multiplier), toString StringBuilder chains and String.format.
// Compose members: v (set a node's composite key hash), C (restore a draw context's size) and j
// (rememberCoroutineScope's holder).
package android.support.v4.media.session;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class a_2 {
    private a_2() {}

    public static int a(double value, int result, int multiplier) {
        return (Double.hashCode(value) + result) * multiplier;
    }

    public static int b(float value, int result, int multiplier) {
        return (Float.hashCode(value) + result) * multiplier;
    }

    public static int c(int value, int result, int multiplier) {
        return (Integer.hashCode(value) + result) * multiplier;
    }

    public static int e(long value, int result, int multiplier) {
        return (Long.hashCode(value) + result) * multiplier;
    }

    public static int g(Object value, int result, int multiplier) {
        return (value.hashCode() + result) * multiplier;
    }

    public static int h(boolean value, int result, int multiplier) {
        return (Boolean.hashCode(value) + result) * multiplier;
    }

    /** hash step of a ULong-backed value (such as a Color) */
    public static int D(long value, int result, int multiplier) {
        return (Long.hashCode(value) + result) * multiplier;
    }

    public static void A(StringBuilder builder, Object first, String second, Object third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    public static String o(StringBuilder builder, long value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String p(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String q(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static StringBuilder t(String first, Object second, String third, Object fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /** String.format(format, *args) on the first count arguments */
    public static String s(Object[] args, int count, String format, String expression) {
        String result = String.format(format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(result, expression);
        return result;
    }

    /** Compose: remembers the composite key hash and applies setter with it to the current node. */
    public static void v(int hash, androidx.compose.runtime.k_2 composer, int hashAgain,
            kotlin.jvm.functions.Function2<androidx.compose.runtime.standin.Node, Object, kotlin.Unit> setter) {
        composer.updateRememberedValue(hash);
        composer.<Object, androidx.compose.runtime.standin.Node>apply(hashAgain, setter);
    }

    /** Compose: restores the draw context's size after a transformed draw. */
    public static void C(m1.b_2 drawContext, long size) {
        drawContext.j(size);
    }

    /** Compose (rememberCoroutineScope): remembers the holder that cancels the scope when it leaves. */
    public static androidx.compose.runtime.b0_2 j(kotlinx.coroutines.y_2 scope, androidx.compose.runtime.k_2 composer) {
        androidx.compose.runtime.b0_2 holder = new androidx.compose.runtime.b0_2(scope);
        composer.updateRememberedValue(holder);
        return holder;
    }

    /** Compose: remembers a mutable state holding the size packed in packed (boxed as d2.j_2). */
    public static androidx.compose.runtime.i1_2 k(long packed, androidx.compose.runtime.o_2 composer) {
        androidx.compose.runtime.i1_2 state = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new d2.j_2(packed), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        composer.updateRememberedValue(state);
        return state;
    }

    /** Compose: runs a slot's content with its flags, then ends the node that holds it. */
    public static void w(int changed, ph.n_2 content, androidx.compose.runtime.o_2 composer, boolean isNode) {
        content.invoke(composer, Integer.valueOf(changed));
        composer.r(isNode);
    }

    /** remember { MutableInteractionSource() } as the compiled code calls it after an empty slot. */
    public static androidx.compose.foundation.interaction.l_2 i(androidx.compose.runtime.k_2 composer) {
        androidx.compose.foundation.interaction.l_2 source = androidx.compose.foundation.interaction.InteractionKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }
}
