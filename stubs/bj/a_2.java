// Stand-in for Kotlin's kotlin.time.Duration under its R8 name (bj.a_2): a boxed duration (field
// a holds the raw value) and its operations on raw values, each handed to the real Duration (its
// JVM names, such as isNegative-impl, are not Java names, so they are reached by name).
package bj;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.time.Duration;

public final class a_2 {
    /** Duration.INFINITE (raw) */
    public static final long b = (Long) call("access$getINFINITE$cp", new Class<?>[0]);
    /** read only to have the class initialized; it holds nothing */
    public static final int d = 0;

    public final long a;

    public a_2(long rawValue) {
        this.a = rawValue;
    }

    /** compareTo */
    public static int c(long first, long second) {
        return (Integer) call("compareTo-LRDsOJo", new Class<?>[] {long.class, long.class}, first, second);
    }

    /** equals */
    public static boolean d(long first, long second) {
        return first == second;
    }

    /** inWholeHours */
    public static long e(long duration) {
        return (Long) call("getInWholeHours-impl", new Class<?>[] {long.class}, duration);
    }

    /** inWholeMilliseconds */
    public static long f(long duration) {
        return (Long) call("getInWholeMilliseconds-impl", new Class<?>[] {long.class}, duration);
    }

    /** isNegative */
    public static boolean i(long duration) {
        return (Boolean) call("isNegative-impl", new Class<?>[] {long.class}, duration);
    }

    /** toString */
    public static String m(long duration) {
        return (String) call("toString-impl", new Class<?>[] {long.class}, duration);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && ((a_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return m(a);
    }

    private static Object call(String name, Class<?>[] types, Object... args) {
        try {
            Method method = Duration.class.getMethod(name, types);
            return method.invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** box-impl: the Duration object of a raw value, for Kotlin code that reads a raw duration field */
    public static Object box(long rawValue) {
        return call("box-impl", new Class<?>[] {long.class}, rawValue);
    }
}
