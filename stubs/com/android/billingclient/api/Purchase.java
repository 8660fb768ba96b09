// Stand-in for Google Play Billing (billing client, not served): Purchase, a purchase as the store reports
// it, held as its JSON. Obfuscated member names as the callers use them: c the JSON, a() the product ids.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class Purchase {
    public static final int PURCHASED = 1;
    public static final int PENDING = 2;

    public final String originalJson;
    public final JSONObject c;

    public Purchase(String json) throws JSONException {
        this.originalJson = json;
        this.c = new JSONObject(json);
    }

    /** The purchased product ids. */
    public ArrayList<String> a() {
        ArrayList<String> products = new ArrayList<>();
        JSONArray ids = c.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) products.add(ids.optString(i));
        } else if (c.has("productId")) {
            products.add(c.optString("productId"));
        }
        return products;
    }

    public String getPackageName() { return c.optString("packageName"); }

    /** The store writes 4 for a pending purchase; any other state is a completed one. */
    public int getPurchaseState() { return c.optInt("purchaseState", 1) == 4 ? PENDING : PURCHASED; }

    @Override
    public boolean equals(Object other) {
        return other instanceof Purchase && originalJson.equals(((Purchase) other).originalJson);
    }

    @Override
    public int hashCode() { return originalJson.hashCode(); }

    @Override
    public String toString() { return "Purchase. Json: " + originalJson; }
}
