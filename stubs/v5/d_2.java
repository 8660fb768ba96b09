// Stand-in for Google Play Billing (billing client, not served), obfuscated name:
// BillingFlowParams.ProductDetailsParams, built from its builder (com.google.android.gms.internal.measurement.x4_2).
package v5;

import com.google.android.gms.internal.measurement.x4_2;

public final class d_2 {
    public final m_2 a;
    public final String b;

    public d_2(x4_2 builder) {
        this.a = (m_2) builder.b;
        this.b = (String) builder.c;
    }
}
