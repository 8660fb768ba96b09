// Stand-in for protobuf-javalite's PrimitiveNonBoxingCollection marker, under its R8 name.
package com.google.protobuf;

public interface h1_2 {
}
