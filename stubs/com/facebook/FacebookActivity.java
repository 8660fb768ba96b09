// Stand-in for the Facebook SDK (not served): FacebookActivity, the login screen. No Facebook account can
// be used here, so it ends at once as cancelled (RESULT_CANCELED, no data), as when the user backs out.
package com.facebook;

import android.app.Activity;
import android.os.Bundle;

public class FacebookActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
