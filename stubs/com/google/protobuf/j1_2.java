// Stand-in for protobuf-javalite's RawMessageInfo, under its R8 name: keeps the message's object
// array (its field names), which f0_2 reads; the info string is not read.
package com.google.protobuf;

public final class j1_2 {
    final f0_2<?, ?> defaultInstance;
    final Object[] objects;

    public j1_2(f0_2<?, ?> defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.objects = objects;
    }
}
