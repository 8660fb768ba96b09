/*
 * Builds, once, a table from each MSubscriptionState ordinal to a fixed case number: Purchased is
 * 1, ChangePlanAvailable 2, FreeTrialAvailable 3 and PurchaseAvailable 4. A switch can rely on
 * these numbers regardless of declaration order. Constants that are not listed, or are missing at
 * run time, keep 0.
 */
package app.subscription;

import com.quanoria.android.apps.billing.lib.android.model.data.MSubscriptionState;

public abstract class SubscriptionStateSwitchMap {
    public static final int[] $SwitchMap$com$freemium$android$apps$billing$lib$android$model$data$MSubscriptionState;

    static {
        int[] map = new int[MSubscriptionState.values().length];
        try {
            map[MSubscriptionState.Purchased.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[MSubscriptionState.ChangePlanAvailable.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[MSubscriptionState.FreeTrialAvailable.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[MSubscriptionState.PurchaseAvailable.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$freemium$android$apps$billing$lib$android$model$data$MSubscriptionState = map;
    }
}
