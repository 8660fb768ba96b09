// Stand-in for an R8-merged class (obfuscated name, package app.capture) that holds members of several
// libraries. Given here from its billing call site: Google Play Billing's BillingFlowParams.Builder
// (d the product details params, f the subscription update builder; d() builds the params).
package app.capture;

import java.util.ArrayList;

import v5.d_2;
import v5.h_2;

public final class c1 {
    public ArrayList<d_2> d;
    public n0_2 f;

    public h_2 d() {
        return new h_2(d, f == null ? null : (String) f.b);
    }
}
