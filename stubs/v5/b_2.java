// Stand-in for Google Play Billing (billing client, not served), obfuscated name: BillingClientImpl. It
// talks to the Play Store stand-in (com.android.billingclient.api.PlayStoreStandIn), which offers and
// sells nothing unless a test filled it: billing answers unpaid. A purchase flow cannot take payment here,
// so it ends as cancelled by the user. Obfuscated member names as the callers use them:
//   a the connection lock, b the connection state (0 disconnected, 1 connecting, 2 connected, 3 closed),
//   b() isReady, e(listener) startConnection, c(activity, params) launchBillingFlow,
//   a(params, listener) acknowledgePurchase, d(params, listener) queryProductDetailsAsync,
//   K(params) queryPurchases.
package v5;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.PlayStoreStandIn;
import com.android.billingclient.api.Purchase;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public final Object a = new Object();
    public int b;
    private final Context context;
    private final p_2 purchasesListener;

    public b_2(androidx.compose.ui.input.pointer.c_2 pendingPurchases, Context context, p_2 listener) {
        if (!pendingPurchases.a) throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        this.context = context;
        this.purchasesListener = listener;
    }

    public boolean b() {
        synchronized (a) {
            return b == 2;
        }
    }

    public void e(e_2 listener) {
        synchronized (a) {
            if (b == 3) {
                listener.onBillingSetupFinished(new g_2(g_2.DEVELOPER_ERROR, "Client is already closed and cannot be reused."));
                return;
            }
            b = 2;
        }
        listener.onBillingSetupFinished(new g_2(g_2.OK, ""));
    }

    public g_2 c(Activity activity, h_2 params) {
        if (!b()) return new g_2(g_2.SERVICE_DISCONNECTED, "Service disconnected.");
        for (d_2 product : params.a) {
            if (PlayStoreStandIn.product(product.a.c, "subs") == null && PlayStoreStandIn.product(product.a.c, "inapp") == null) {
                return new g_2(g_2.ITEM_UNAVAILABLE, "Item is not available for purchase.");
            }
        }
        // The flow starts, and the buyer leaves it without paying.
        purchasesListener.d(new g_2(g_2.USER_CANCELED, "User canceled the purchase flow."));
        return new g_2(g_2.OK, "");
    }

    public void a(a_2 params, c_2 listener) {
        if (!b()) {
            listener.onAcknowledgePurchaseResponse(new g_2(g_2.SERVICE_DISCONNECTED, "Service disconnected."));
        } else if (PlayStoreStandIn.acknowledge(params.a)) {
            listener.onAcknowledgePurchaseResponse(new g_2(g_2.OK, ""));
        } else {
            listener.onAcknowledgePurchaseResponse(new g_2(g_2.ERROR, "Purchase not found for token."));
        }
    }

    public void d(r_2 params, c_2 listener) {
        if (!b()) {
            listener.onProductDetailsResponse(new g_2(g_2.SERVICE_DISCONNECTED, "Service disconnected."), new ArrayList<>());
            return;
        }
        List<m_2> details = new ArrayList<>();
        for (q_2 product : params.a) {
            JSONObject json = PlayStoreStandIn.product(product.a, product.b);
            if (json != null) details.add(new m_2(json));
        }
        listener.onProductDetailsResponse(new g_2(g_2.OK, ""), details);
    }

    public o_2 K(a_2 params) {
        if (!b()) return new o_2(new g_2(g_2.SERVICE_DISCONNECTED, "Service disconnected."), new ArrayList<Purchase>());
        List<Purchase> purchases = new ArrayList<>();
        for (Purchase purchase : PlayStoreStandIn.purchases(params.a)) {
            if (context.getPackageName().equals(purchase.getPackageName())) purchases.add(purchase);
        }
        return new o_2(new g_2(g_2.OK, ""), purchases);
    }
}
