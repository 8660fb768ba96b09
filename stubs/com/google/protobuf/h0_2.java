// Stand-in for protobuf-javalite's Internal.IntList (a repeated int or enum field), under its R8 name.
package com.google.protobuf;

import java.util.List;

@SuppressWarnings("rawtypes")
public interface h0_2 extends List {
}
