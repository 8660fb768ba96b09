// Stand-in for Kotlin's kotlin.time.Duration members on a raw duration value under the helper name
// the ads code uses (durations.DurationUtils): toLong(unit) and the nanoseconds component, handed to
// the real Duration (its JVM names, such as toLong-impl, are not Java names, so they are reached by
// name).
package durations;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.time.Duration;
import kotlin.time.DurationUnit;

public final class DurationUtils {
    private DurationUtils() {}

    /** Duration.toLong(unit) */
    public static long toLong(long duration, DurationUnit unit) {
        return (Long) call("toLong-impl", new Class<?>[] {long.class, DurationUnit.class}, duration, unit);
    }

    /** The nanoseconds within the whole seconds of the duration */
    public static int getNanosComponent(long duration) {
        return (Integer) call("getNanosecondsComponent-impl", new Class<?>[] {long.class}, duration);
    }

    private static Object call(String name, Class<?>[] types, Object... args) {
        try {
            Method method = Duration.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(null, args);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
