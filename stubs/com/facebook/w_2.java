// Stand-in for the Facebook SDK's GraphRequest.Callback (R8-renamed): a receives the response.
package com.facebook;

public interface w_2 {
    void a(d0_2 response);
}
