// Stand-in for kotlin.time.Duration under the name R8 gave it where code reads a static of it only to
// have the class initialised first (INIT_MARKER, no meaning).
package duration;

public final class Duration {
    private Duration() {
    }

    public static final int INIT_MARKER = 0;
}
