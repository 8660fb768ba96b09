// Stand-in for an obfuscated class of the Facebook SDK (not served): j(authId) is the login logger's
// parameter bundle for one login attempt.
package f6;

import android.os.Bundle;

public final class b_2 {
    private b_2() {}

    public static Bundle j(String authLoggerId) {
        Bundle bundle = new Bundle();
        bundle.putLong("1_timestamp_ms", System.currentTimeMillis());
        bundle.putString("0_auth_logger_id", authLoggerId);
        bundle.putString("3_method", "");
        bundle.putString("2_result", "");
        bundle.putString("5_error_message", "");
        bundle.putString("4_error_code", "");
        bundle.putString("6_extras", "");
        return bundle;
    }
}
