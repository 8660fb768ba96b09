// Stand-in for protobuf-javalite's IntArrayList, under its R8 name: b holds the values, c the size,
// d is the shared empty (immutable) list.
package com.google.protobuf;

import java.util.Arrays;

public final class g0_2 extends b_2 implements h0_2, h1_2 {
    public static final g0_2 d = new g0_2(new int[0], 0, false);

    public int[] b;
    public int c;

    public g0_2(int[] values, int size, boolean mutable) {
        super(mutable);
        this.b = values;
        this.c = size;
    }

    /** A mutable copy with room for more values. */
    g0_2 mutableCopy() {
        return new g0_2(Arrays.copyOf(b, Math.max(10, c * 2)), c, true);
    }

    private int checkIndex(int index) {
        if (index < 0 || index >= c) throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + c);
        return index;
    }

    @Override
    public Object get(int index) {
        return b[checkIndex(index)];
    }

    @Override
    public int size() {
        return c;
    }

    @Override
    public boolean add(Object value) {
        ensureIsMutable();
        if (c == b.length) b = Arrays.copyOf(b, Math.max(10, c * 2));
        b[c++] = (Integer) value;
        modCount++;
        return true;
    }

    @Override
    public Object remove(int index) {
        ensureIsMutable();
        int value = b[checkIndex(index)];
        System.arraycopy(b, index + 1, b, index, c - index - 1);
        c--;
        modCount++;
        return value;
    }
}
