// Stand-in for the Facebook SDK's FacebookSdk object (R8-renamed): a is its instance, b =
// getApplicationId (no Facebook application is configured here).
package com.facebook;

public final class s_2 {
    public static final s_2 a = new s_2();

    private s_2() {}

    /** getApplicationId */
    public static String b() {
        return null;
    }
}
