// Stand-in for protobuf-javalite's Internal, under its R8 name: a is UTF-8.
package com.google.protobuf;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class j0_2 {
    public static final Charset a = StandardCharsets.UTF_8;

    private j0_2() {
    }
}
