// Stand-in for protobuf-javalite's Parser interface, under its R8 name.
package com.google.protobuf;

public interface g1_2 {
}
