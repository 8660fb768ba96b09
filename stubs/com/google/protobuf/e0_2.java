// Stand-in for protobuf-javalite's GeneratedMessageLite.DefaultInstanceBasedParser, under its R8
// name. Messages here are parsed through f0_2.l.
package com.google.protobuf;

public final class e0_2 implements g1_2 {
    public e0_2() {
    }
}
