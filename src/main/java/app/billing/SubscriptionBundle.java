/*
 * Holds an annual and a monthly Subscription as one value. equals compares both slots with v0_2.d.
 * The constructor stores both slots as passed, with no check on either.
 */
package app.billing;

import com.google.android.gms.internal.wearable.v0_2;

public final class SubscriptionBundle {
    public final Subscription annual;
    public final Subscription monthly;

    public SubscriptionBundle(Subscription annual, Subscription monthly) {
        this.annual = annual;
        this.monthly = monthly;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SubscriptionBundle)) {
            return false;
        }
        SubscriptionBundle mSubscriptionBundle = (SubscriptionBundle) o;
        if (!v0_2.d(this.annual, mSubscriptionBundle.annual)) {
            return false;
        }
        if (!v0_2.d(this.monthly, mSubscriptionBundle.monthly)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Annual is weighted by 31 and monthly is added. For example, an annual hash of 2 and a
        // monthly hash of 5 give 2*31 + 5 = 67.
        return this.monthly.hashCode() + (this.annual.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MSubscriptionBundle(annual=" + this.annual + ", monthly=" + this.monthly + ")";
    }
}
