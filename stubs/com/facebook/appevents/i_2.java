// Stand-in for an R8-merged class holding Kotlin's CollectionsKt.throwIndexOverflow.
package com.facebook.appevents;

public final class i_2 {
    private i_2() {}

    /** throwIndexOverflow */
    public static void f0() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
