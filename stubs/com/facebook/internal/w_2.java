// Stand-in for the Facebook SDK's FetchedAppSettings (R8-renamed): p holds the restrictive
// data-filter rules, q the event-set rules.
package com.facebook.internal;

import org.json.JSONArray;

public final class w_2 {
    public final JSONArray p;
    public final JSONArray q;

    public w_2(JSONArray p, JSONArray q) {
        this.p = p;
        this.q = q;
    }
}
