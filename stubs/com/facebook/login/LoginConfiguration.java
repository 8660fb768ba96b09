// Stand-in for the Facebook SDK (not served): LoginConfiguration, the permissions asked for (plus
// "openid"), a nonce and a PKCE code verifier.
package com.facebook.login;

import java.security.SecureRandom;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public final class LoginConfiguration {
    private static final String VERIFIER_CHARS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-._~";

    public final Set<String> permissions;
    public final String nonce;
    public final String codeVerifier;

    /**
     * Only the permissions can be given here, unlike the SDK, which also takes a nonce and a code
     * verifier and rejects invalid ones.
     */
    public LoginConfiguration(Collection<String> permissions) {
        Set<String> set = new HashSet<>(permissions);
        set.add("openid");
        this.permissions = Collections.unmodifiableSet(set);
        this.nonce = UUID.randomUUID().toString();
        SecureRandom random = new SecureRandom();
        int length = 43 + random.nextInt(128 - 43 + 1);
        StringBuilder verifier = new StringBuilder(length);
        for (int i = 0; i < length; i++) verifier.append(VERIFIER_CHARS.charAt(random.nextInt(VERIFIER_CHARS.length())));
        this.codeVerifier = verifier.toString();
    }
}
