// Stand-in for Kotlin's kotlin.jvm.functions.Function4 (R8-renamed).
package ph;

public interface p_2<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
}
