// Stand-in for Kotlin's kotlin.Unit (R8-renamed): its one instance is a.
package gh;

public final class t_2 {
    public static final t_2 a = new t_2();

    private t_2() {}

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
