// Stand-in for the Facebook SDK (not served): AccessToken, a logged-in user's token. Obfuscated field
// names as the callers use them: a the expiry date, e the token string.
package com.facebook;

import java.util.Date;

public final class AccessToken {
    public final Date a;
    public final String e;

    public AccessToken(String token, Date expires) {
        this.e = token;
        this.a = expires;
    }
}
