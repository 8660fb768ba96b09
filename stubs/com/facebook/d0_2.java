// Stand-in for the Facebook SDK's GraphResponse (R8-renamed): c the error, d the JSON body.
package com.facebook;

import org.json.JSONObject;

public final class d0_2 {
    public final FacebookRequestError c;
    public final JSONObject d;

    public d0_2(FacebookRequestError error, JSONObject body) {
        this.c = error;
        this.d = body;
    }
}
