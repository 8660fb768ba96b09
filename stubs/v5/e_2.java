// Stand-in for Google Play Billing (billing client, not served), obfuscated name: BillingClientStateListener.
package v5;

public interface e_2 {
    void onBillingSetupFinished(g_2 result);

    void onBillingServiceDisconnected();
}
