// Stand-in for Google Play Billing (billing client, not served), obfuscated name: the billing client used
// when the app's manifest turns on billing overrides testing. Here it talks to the same Play Store stand-in.
package v5;

import android.content.Context;

public final class b0_2 extends b_2 {
    public b0_2(androidx.compose.ui.input.pointer.c_2 pendingPurchases, Context context, p_2 listener) {
        super(pendingPurchases, context, listener);
    }
}
