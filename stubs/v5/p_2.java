// Stand-in for Google Play Billing (billing client, not served), obfuscated name: PurchasesUpdatedListener,
// told the result d(result) whenever a purchase flow ends.
package v5;

public interface p_2 {
    void d(g_2 result);
}
