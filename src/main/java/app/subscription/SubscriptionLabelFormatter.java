/*
 * Turns subscription data into display text, using string resources from the application context
 * held by LifecycleManager. formatPrice builds a monthly price line, and getButtonLabel picks a
 * button caption from the subscription state.
 */
package app.subscription;

import android.content.Context;

import androidx.compose.ui.text.font.a_2;

import app.billing.Subscription;

import com.quanoria.android.apps.billing.lib.android.model.data.MSubscriptionState;
import com.quanoria.android.apps.lifecycle.manager.lib.android.Defaults;
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManager;
import com.google.android.gms.internal.wearable.v0_2;

import java.util.Currency;

import kotlin.NoWhenBranchMatchedException;

import res.StringResources;

public final class SubscriptionLabelFormatter {

    public final a_2 currencyFormatter = new a_2();

    public final Context context;

    public SubscriptionLabelFormatter() {
        int i = Defaults.initialCount;
        // LifecycleManager.instance must be set before this constructor runs, or it throws
        // IllegalArgumentException. The context captured here is used by both methods.
        LifecycleManager manager = LifecycleManager.instance;
        if (manager == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        this.context = manager.context;
    }

    public final String formatPrice(Subscription subscription) {
        // The output is amount, a space, the currency symbol, " / ", and the monthCap string. For
        // example, if a_2.a returned 4.99 for US dollars, the text would start "4.99 $ / ".
        // getSymbol() follows the default locale, so the symbol can differ between devices.
        StringBuilder sb = new StringBuilder();
        double priceMonthly = subscription.priceMonthly;
        Currency currency = subscription.currency;
        sb.append(a_2.a(priceMonthly, currency));
        sb.append(" ");
        sb.append(currency.getSymbol());
        sb.append(" / ");
        sb.append(this.context.getString(StringResources.monthCap));
        return sb.toString();
    }

    public final String getButtonLabel(MSubscriptionState state, int trialDays) {
        String string;
        // Branches on the raw ordinal, so the labels follow MSubscriptionState's declaration
        // order: 0 is manage, 1 is changePlan, 2 is startFreeTrial with trialDays filled in, and 3
        // is purchase. Reordering or inserting constants shifts the labels, and any ordinal above
        // 3 throws NoWhenBranchMatchedException.
        int ordinal = state.ordinal();
        Context context = this.context;
        if (ordinal == 0) {
            string = context.getString(StringResources.manage);
        } else if (ordinal == 1) {
            string = context.getString(StringResources.changePlan);
        } else if (ordinal == 2) {
            string = context.getString(StringResources.startFreeTrial, Integer.valueOf(trialDays));
        } else {
            if (ordinal != 3) {
                throw new NoWhenBranchMatchedException();
            }
            string = context.getString(StringResources.purchase);
        }
        v0_2.m(string, "getString(...)");
        return string;
    }
}
