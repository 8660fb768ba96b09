// Stand-in for kotlin.Unit under the R8 name lang.Unit2 that the progress screens use as
// an effect key: INSTANCE is kotlin.Unit's own instance.
package lang;

public final class Unit2 {
    private Unit2() {}

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
