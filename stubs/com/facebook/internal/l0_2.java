// Stand-in for the Facebook SDK's Utility.GraphMeRequestWithCacheCallback (R8-renamed): b on success
// with the user's JSON, e on failure.
package com.facebook.internal;

import com.facebook.FacebookException;

import org.json.JSONObject;

public interface l0_2 {
    void b(JSONObject userInfo);

    void e(FacebookException error);
}
