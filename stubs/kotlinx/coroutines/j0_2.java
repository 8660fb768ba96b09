// Stand-in for kotlinx.coroutines' Dispatchers under its R8 name: a is Dispatchers.Default.
package kotlinx.coroutines;

public final class j0_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    private j0_2() {
    }
}
