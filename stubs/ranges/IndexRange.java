// Stand-in for Kotlin's kotlin.ranges.IntRange (R8-renamed): a closed range of indexes, first..last.
package ranges;

public final class IndexRange {
    public final int first;
    public final int last;

    public IndexRange(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
