// Stand-in for Kotlin's kotlin.jvm.functions.Function5 (R8-renamed).
package ph;

public interface q_2<P1, P2, P3, P4, P5, R> extends kotlin.jvm.functions.Function5<P1, P2, P3, P4, P5, R> {
}
