// Stand-in for Kotlin's kotlin.collections.IntIterator (R8-renamed): a is nextInt.
package kotlin.collections;

public abstract class a0_2 extends IntIterator {
    public abstract int a();

    @Override
    public final int nextInt() {
        return a();
    }
}
