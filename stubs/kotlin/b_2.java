// Stand-in for Kotlin's kotlin.ResultKt.createFailure (R8-renamed): the value of a failed Result.
package kotlin;

public final class b_2 {
    private b_2() {}

    /** createFailure */
    public static Object a(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
