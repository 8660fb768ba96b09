// Stand-in for Google Play Billing (billing client, not served), obfuscated name: QueryProductDetailsParams.
package v5;

import java.util.List;

public final class r_2 {
    public final List<q_2> a;

    public r_2(k_2 builder) {
        this.a = builder.a;
    }
}
