// Stand-in for an R8-merged class (obfuscated name in Compose's pointer package) that holds members of
// several libraries. Given here from its billing call site: Google Play Billing's PendingPurchasesParams
// (a = pending one-time purchases enabled, b = pending prepaid plans enabled).
package androidx.compose.ui.input.pointer;

public final class c_2 {
    public final boolean a;
    public final boolean b;

    public c_2(boolean enableOneTimeProducts, boolean enablePrepaidPlans) {
        this.a = enableOneTimeProducts;
        this.b = enablePrepaidPlans;
    }
}
