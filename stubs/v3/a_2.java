// Stand-in for an obfuscated class of the Facebook SDK (not served): h(verifier, method) is PKCE's code
// challenge (S256: URL-safe Base64 of the verifier's SHA-256, no padding; PLAIN: the verifier itself).
package v3;

import android.util.Base64;

import com.facebook.FacebookException;
import com.facebook.login.CodeChallengeMethod;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class a_2 {
    private a_2() {}

    public static String h(String codeVerifier, CodeChallengeMethod method) {
        if (codeVerifier == null || codeVerifier.length() < 43 || codeVerifier.length() > 128
                || !codeVerifier.matches("^[-._~A-Za-z0-9]+$")) {
            throw new FacebookException("Invalid Code Verifier.");
        }
        if (method == CodeChallengeMethod.PLAIN) return codeVerifier;
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(codeVerifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.encodeToString(digest, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            throw new FacebookException(e.getMessage());
        }
    }
}
