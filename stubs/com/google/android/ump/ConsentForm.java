// Stand-in for Google's User Messaging Platform (UMP, not served): ConsentForm. No form is ever
// available here (consent is not required), so no instance is handed out; the type serves the callers.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
