/*
 * Pairs one product's details with one of its offer entries and, when one exists, the matching
 * Purchase. Instances serve as the source of a Subscription. Two Offers are equal when all three
 * fields match under v0_2.d, whatever their identity.
 */
package app.billing;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.wearable.v0_2;

import v5.l_2;
import v5.m_2;

public final class Offer {
    public final m_2 productDetails;
    public final l_2 offerDetails;
    public final Purchase purchase;

    /**
     * Only productDetails goes through v0_2.n with its name. offerDetails and purchase are stored
     * as given. hashCode treats a null purchase as 0.
     */
    public Offer(m_2 productDetails, l_2 offerDetails, Purchase purchase) {
        v0_2.n(productDetails, "productDetails");
        this.productDetails = productDetails;
        this.offerDetails = offerDetails;
        this.purchase = purchase;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Offer)) {
            return false;
        }
        Offer mOffer = (Offer) o;
        if (!v0_2.d(this.productDetails, mOffer.productDetails)) {
            return false;
        }
        if (!v0_2.d(this.offerDetails, mOffer.offerDetails)) {
            return false;
        }
        if (!v0_2.d(this.purchase, mOffer.purchase)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields left to right with multiplier 31. For field hashes p, o and u the
        // result is (p*31 + o)*31 + u, where u is 0 when purchase is null.
        int hash = this.productDetails.hashCode() * 31;
        int combined = (this.offerDetails.hashCode() + hash) * 31;
        Purchase purchase = this.purchase;
        return combined + (purchase == null ? 0 : purchase.hashCode());
    }

    @Override
    public final String toString() {
        return "MOffer(productDetails=" + this.productDetails + ", offerDetails=" + this.offerDetails + ", purchase=" + this.purchase + ")";
    }
}
