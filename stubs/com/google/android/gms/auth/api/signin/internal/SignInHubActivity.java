// Stand-in for Google Sign-In's hub activity (play-services-auth, not served): the screen a sign-in
// intent opens. No Google account can be used here, so it ends at once as cancelled by the user
// (RESULT_CANCELED with status SIGN_IN_CANCELLED), the way the real screen ends when dismissed.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SignInHubActivity extends Activity {
    /** GoogleSignInStatusCodes.SIGN_IN_CANCELLED */
    public static final int SIGN_IN_CANCELLED = 12501;
    public static final String EXTRA_STATUS_CODE = "googleSignInStatusCode";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        data.putExtra(EXTRA_STATUS_CODE, SIGN_IN_CANCELLED);
        setResult(RESULT_CANCELED, data);
        finish();
    }
}
