// Stand-in for an R8-renamed class (named checks.ArgumentChecks in the tree): Google Play services'
// Preconditions, as the sign-in options builder calls it.
package checks;

public final class ArgumentChecks {
    private ArgumentChecks() {}

    public static <T> T checkNotNull(T reference) {
        if (reference == null) throw new NullPointerException("null reference");
        return reference;
    }

    public static String checkNotEmpty(String string) {
        if (string == null || string.isEmpty()) throw new IllegalArgumentException("Given String is empty or null");
        return string;
    }

    public static void checkArgument(Object errorMessage, boolean expression) {
        if (!expression) throw new IllegalArgumentException(String.valueOf(errorMessage));
    }
}
