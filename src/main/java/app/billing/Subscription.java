/*
 * Describes one subscription plan: a price, a monthly price, a currency, a state, the length of
 * the free trial in days, and the Offer it was built from. Two instances are equal only when every
 * field matches. Both prices go through Double.compare, so NaN equals NaN and 0.0 differs from
 * -0.0. SubscriptionBundle pairs an annual instance with a monthly one.
 */
package app.billing;

import com.quanoria.android.apps.billing.lib.android.model.data.MSubscriptionState;
import com.google.android.gms.internal.wearable.v0_2;

import java.util.Currency;

public final class Subscription {
    public final double price;
    public final double priceMonthly;
    public final Currency currency;
    public final MSubscriptionState state;
    public final int numberOfFreeTrialDays;
    public final Offer source;

    /**
     * state and source go through v0_2.n with their names. currency and the numeric fields are
     * stored exactly as passed.
     */
    public Subscription(double price, double priceMonthly, Currency currency, MSubscriptionState state, int numberOfFreeTrialDays, Offer source) {
        v0_2.n(state, "state");
        v0_2.n(source, "source");
        this.price = price;
        this.priceMonthly = priceMonthly;
        this.currency = currency;
        this.state = state;
        this.numberOfFreeTrialDays = numberOfFreeTrialDays;
        this.source = source;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Subscription)) {
            return false;
        }
        Subscription mSubscription = (Subscription) o;
        if (Double.compare(this.price, mSubscription.price) != 0) {
            return false;
        }
        if (Double.compare(this.priceMonthly, mSubscription.priceMonthly) != 0) {
            return false;
        }
        if (!v0_2.d(this.currency, mSubscription.currency)) {
            return false;
        }
        // state is compared by reference with !=, not with equals.
        if (this.state != mSubscription.state) {
            return false;
        }
        if (this.numberOfFreeTrialDays != mSubscription.numberOfFreeTrialDays) {
            return false;
        }
        if (!v0_2.d(this.source, mSubscription.source)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash takes the fields in the same order as equals: price, priceMonthly, currency,
        // state, numberOfFreeTrialDays, then source. Each step multiplies the running value by 31
        // before the next field is added.
        int hash = android.support.v4.media.session.a_2.a(this.priceMonthly, Double.hashCode(this.price) * 31, 31);
        return this.source.hashCode() + android.support.v4.media.session.a_2.c(this.numberOfFreeTrialDays, (this.state.hashCode() + ((this.currency.hashCode() + hash) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "MSubscription(price=" + this.price + ", priceMonthly=" + this.priceMonthly + ", currency=" + this.currency + ", state=" + this.state + ", numberOfFreeTrialDays=" + this.numberOfFreeTrialDays + ", source=" + this.source + ")";
    }
}
