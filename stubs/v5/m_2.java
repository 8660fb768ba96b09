// Stand-in for Google Play Billing (billing client, not served), obfuscated name: ProductDetails, read
// from the store's JSON: c the product id, h the subscription offers (null for a one-time product),
// a() the one-time offer (null for a subscription; its a is the offer token).
package v5;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class m_2 {
    public final String c;
    public final List<l_2> h;
    private final OneTimeOffer oneTimeOffer;
    private final String json;

    public m_2(JSONObject json) {
        this.json = json.toString();
        this.c = json.optString("productId");
        JSONArray offers = json.optJSONArray("subscriptionOfferDetails");
        if (offers != null) {
            List<l_2> list = new ArrayList<>();
            for (int i = 0; i < offers.length(); i++) list.add(new l_2(offers.optJSONObject(i)));
            this.h = list;
        } else {
            this.h = null;
        }
        JSONObject oneTime = json.optJSONObject("oneTimePurchaseOfferDetails");
        this.oneTimeOffer = oneTime == null ? null : new OneTimeOffer(oneTime.optString("offerIdToken", null));
    }

    public OneTimeOffer a() { return oneTimeOffer; }

    public String getProductId() { return c; }

    public List<l_2> getSubscriptionOfferDetails() { return h; }

    @Override
    public String toString() { return "ProductDetails{jsonString='" + json + "'}"; }

    /** ProductDetails.OneTimePurchaseOfferDetails: a is its offer token. */
    public static final class OneTimeOffer {
        public final String a;

        OneTimeOffer(String offerToken) {
            this.a = offerToken;
        }
    }
}
