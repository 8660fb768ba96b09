// Stand-in for Kotlin's kotlin.jvm.functions.Function0 (R8-renamed).
package ph;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
