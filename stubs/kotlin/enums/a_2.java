// Stand-in for Kotlin's kotlin.enums.EnumEntriesKt.enumEntries (R8-renamed).
package kotlin.enums;

public final class a_2 {
    private a_2() {}

    public static <E extends Enum<E>> EnumEntries<E> a(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }
}
