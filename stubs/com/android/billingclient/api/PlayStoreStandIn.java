// Stand-in for Google Play (the store behind the billing client, not available here): what the store
// holds for this app. It starts empty: no product is offered and nothing is bought, so billing answers
// unpaid. Only tests fill it (a subscription on offer, a purchase made), to run the paid paths.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class PlayStoreStandIn {
    private static final Map<String, JSONObject> products = new LinkedHashMap<>();
    private static final Map<String, JSONObject> purchases = new LinkedHashMap<>();

    private PlayStoreStandIn() {}

    /** Offers a subscription with one base plan at the given price (micros of currencyCode) per billingPeriod. */
    public static synchronized void addSubscription(String productId, String formattedPrice, long priceAmountMicros,
            String currencyCode, String billingPeriod) {
        try {
            JSONObject phase = new JSONObject().put("formattedPrice", formattedPrice)
                    .put("priceAmountMicros", priceAmountMicros).put("priceCurrencyCode", currencyCode)
                    .put("billingPeriod", billingPeriod);
            JSONObject offer = new JSONObject().put("basePlanId", productId + "-base")
                    .put("offerIdToken", "offer-" + productId).put("pricingPhases", new JSONArray().put(phase));
            products.put(productId, new JSONObject().put("productId", productId).put("type", "subs")
                    .put("subscriptionOfferDetails", new JSONArray().put(offer)));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Records a completed, not yet acknowledged purchase of productId by the app packageName. */
    public static synchronized void setPurchased(String packageName, String productId) {
        try {
            purchases.put(productId, new JSONObject().put("orderId", "GPA." + UUID.randomUUID())
                    .put("packageName", packageName).put("productId", productId)
                    .put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
                    .put("purchaseToken", "token-" + UUID.randomUUID()).put("acknowledged", false));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Empties the store again. */
    public static synchronized void reset() {
        products.clear();
        purchases.clear();
    }

    /** The product on offer with this id and type, or null (read by the billing client stand-in). */
    public static synchronized JSONObject product(String productId, String type) {
        JSONObject product = products.get(productId);
        return product != null && type.equals(product.optString("type")) ? product : null;
    }

    /** The purchases of products of this type (read by the billing client stand-in). */
    public static synchronized List<Purchase> purchases(String type) {
        List<Purchase> result = new ArrayList<>();
        for (Map.Entry<String, JSONObject> entry : purchases.entrySet()) {
            JSONObject product = products.get(entry.getKey());
            if (product == null || type.equals(product.optString("type"))) {
                try {
                    result.add(new Purchase(entry.getValue().toString()));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return result;
    }

    /** Marks the purchase with this token acknowledged; false when there is none. */
    public static synchronized boolean acknowledge(String purchaseToken) {
        for (JSONObject purchase : purchases.values()) {
            if (purchaseToken.equals(purchase.optString("purchaseToken"))) {
                try {
                    purchase.put("acknowledged", true);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                return true;
            }
        }
        return false;
    }
}
