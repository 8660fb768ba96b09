// Stand-in for Google Play Billing (billing client, not served), obfuscated name: the response listener
// (acknowledge and product details) that completes a waiting deferred value with the answer.
package v5;

import com.facebook.appevents.i_2;

import java.util.List;

public final class c_2 {
    private final i_2.Deferred deferred;

    public c_2(i_2.Deferred deferred) {
        this.deferred = deferred;
    }

    public void onAcknowledgePurchaseResponse(g_2 result) {
        deferred.complete(result);
    }

    public void onProductDetailsResponse(g_2 result, List<m_2> details) {
        deferred.complete(new n_2(result, details));
    }
}
