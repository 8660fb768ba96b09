// Stand-in for Kotlin's kotlin.jvm.functions.Function1 (R8-renamed).
package ph;

public interface k_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
