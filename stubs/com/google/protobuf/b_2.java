// Stand-in for protobuf-javalite's AbstractProtobufList, under its R8 name: a is isMutable.
package com.google.protobuf;

import java.util.AbstractList;

@SuppressWarnings("rawtypes")
public abstract class b_2 extends AbstractList {
    public boolean a;

    protected b_2(boolean mutable) {
        this.a = mutable;
    }

    protected final void ensureIsMutable() {
        if (!a) throw new UnsupportedOperationException();
    }
}
