// Stand-in for Google Play Billing (billing client, not served), obfuscated name:
// ProductDetails.SubscriptionOfferDetails, one offer of a subscription: c the offer token and its
// pricing phases.
package v5;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike the library's SubscriptionOfferDetails, this stub keeps only the offer token (field c,
 * with no getOfferToken) and the pricing phases; it exposes no base plan id, offer id or offer
 * tags.
 */
public final class l_2 {
    public final String c;
    private final PricingPhases pricingPhases;

    l_2(JSONObject json) {
        this.c = json.optString("offerIdToken");
        List<PricingPhase> phases = new ArrayList<>();
        JSONArray array = json.optJSONArray("pricingPhases");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) phases.add(new PricingPhase(array.optJSONObject(i)));
        }
        this.pricingPhases = new PricingPhases(phases);
    }

    public PricingPhases getPricingPhases() { return pricingPhases; }

    public static final class PricingPhases {
        private final List<PricingPhase> list;

        PricingPhases(List<PricingPhase> list) {
            this.list = Collections.unmodifiableList(list);
        }

        public List<PricingPhase> getPricingPhaseList() { return list; }
    }

    public static final class PricingPhase {
        private final JSONObject json;

        PricingPhase(JSONObject json) {
            this.json = json;
        }

        public String getFormattedPrice() { return json.optString("formattedPrice"); }

        public long getPriceAmountMicros() { return json.optLong("priceAmountMicros"); }

        public String getPriceCurrencyCode() { return json.optString("priceCurrencyCode"); }

        public String getBillingPeriod() { return json.optString("billingPeriod"); }
    }
}
