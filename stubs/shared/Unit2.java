// Stand-in for kotlin.Unit under the R8 name shared.Unit2 that the trip flow hub returns from
// collect: INSTANCE is kotlin.Unit's own instance.
package shared;

public final class Unit2 {
    private Unit2() {}

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
