// Stand-in for an R8-merged helper class (named utils.NetworkUtils in the tree) holding library members,
// each given its meaning from its call sites:
//   signInResultFromIntent - Google Sign-In's GoogleSignIn.getSignedInAccountFromIntent (play-services-auth,
//     not served): the account a sign-in screen returned. m() gives it or throws, as Task.getResult does.
//     The sign-in screen here returns no account, so m() throws with the status the screen reported.
package utils;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.RuntimeExecutionException;

public final class NetworkUtils {
    private NetworkUtils() {}

    public static SignInResult signInResultFromIntent(Intent data) {
        if (data == null) return new SignInResult(null, new Status(CommonStatusCodes.INTERNAL_ERROR));
        int statusCode = data.getIntExtra("googleSignInStatusCode", CommonStatusCodes.INTERNAL_ERROR);
        return new SignInResult(null, new Status(statusCode));
    }

    /** The outcome of a sign-in: the account, or the status it failed with. */
    public static final class SignInResult {
        private final GoogleSignInAccount account;
        private final Status status;

        SignInResult(GoogleSignInAccount account, Status status) {
            this.account = account;
            this.status = status;
        }

        public GoogleSignInAccount m() {
            if (account == null) throw new RuntimeExecutionException(new ApiException(status));
            return account;
        }
    }
}
