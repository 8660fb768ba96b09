// Stand-in for an R8-merged comparator lambda class (kind picks the lambda). Kind 7 orders the
// instrument reports by their own compareTo.
package b0;

import java.util.Comparator;

public final class j1_2 implements Comparator<Object> {
    public final int kind;

    public j1_2(int kind) {
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int compare(Object first, Object second) {
        return ((Comparable<Object>) first).compareTo(second);
    }
}
