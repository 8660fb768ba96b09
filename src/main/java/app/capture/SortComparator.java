package app.capture;

import java.util.Comparator;

/**
 * Orders reports by their own order (newest first for instrument reports). kind tells the
 * sorting sites apart.
 */
public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int compare(Object first, Object second) {
        return ((Comparable<Object>) first).compareTo(second);
    }
}
