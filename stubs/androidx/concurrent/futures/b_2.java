// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer (R8-renamed):
// a = set, b = setException, completing the future it was made for.
package androidx.concurrent.futures;

public final class b_2 {
    public final ResolvableFuture<Object> future;

    public b_2(ResolvableFuture<Object> future) {
        this.future = future;
    }

    /** set */
    public boolean a(Object value) {
        return future.set(value);
    }

    /** setException */
    public boolean b(Throwable throwable) {
        return future.setException(throwable);
    }
}
