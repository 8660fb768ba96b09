// Stand-in for Kotlin's kotlin.jvm.functions.Function2 (R8-renamed).
package ph;

public interface n_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
