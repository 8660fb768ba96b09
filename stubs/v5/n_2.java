// Stand-in for Google Play Billing (billing client, not served), obfuscated name: the product details
// answer, its result (a) and the details found (b).
package v5;

import java.util.List;

public final class n_2 {
    public final g_2 a;
    public final List<m_2> b;

    public n_2(g_2 result, List<m_2> details) {
        this.a = result;
        this.b = details;
    }
}
