// Stand-in for kotlin.Unit under the R8 name common.Unit2 that the location flows return from
// collect: INSTANCE is kotlin.Unit's own instance.
package common;

public final class Unit2 {
    private Unit2() {}

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
