// Stand-in for Kotlin's kotlin.jvm.functions.Function3 (R8-renamed).
package ph;

public interface o_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
