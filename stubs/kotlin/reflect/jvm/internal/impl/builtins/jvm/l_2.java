// Stand-in for an R8-merged kotlin-reflect class: i is a class's delegated-property table (it
// has no delegated properties).
package kotlin.reflect.jvm.internal.impl.builtins.jvm;

public final class l_2 {
    public static final wh.v_2[] i = new wh.v_2[0];

    private l_2() {}
}
