// Stand-in for an R8-merged class under a Compose font package name (a_2) that the billing code uses
// as its price helper: a is the app's context (from the lifecycle manager, as the billing library
// reads it), and the static a(amount, currency) writes an amount with the currency's usual number of
// decimals and no symbol (the callers add the symbol).
package androidx.compose.ui.text.font;

import android.content.Context;

import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManager;

import java.text.NumberFormat;
import java.util.Currency;

public final class a_2 {
    public final Context a;

    public a_2() {
        LifecycleManager manager = LifecycleManager.instance;
        if (manager == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        this.a = manager.context;
    }

    public static String a(double amount, Currency currency) {
        NumberFormat format = NumberFormat.getNumberInstance();
        int digits = Math.max(currency.getDefaultFractionDigits(), 0);
        format.setMinimumFractionDigits(digits);
        format.setMaximumFractionDigits(digits);
        return format.format(amount);
    }
}
