// Stand-in for protobuf-javalite's LazyStringList, under its R8 name.
package com.google.protobuf;

import java.util.List;

public interface m0_2 extends List<String> {
    List<?> getUnderlyingElements();

    /** add(ByteString) */
    void n(ByteString element);
}
