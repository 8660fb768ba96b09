// Stand-in for Kotlin's kotlin.coroutines.CoroutineContext.Key (R8-renamed).
package kotlin.coroutines;

public interface h_2<E extends CoroutineContext.Element> extends CoroutineContext.Key<E> {
}
