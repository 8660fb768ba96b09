/*
 * Holds one BillingClientHolderImpl, given at construction and never replaced.
 */
package com.quanoria.android.apps.billing.lib.android.model.core;

public final class CoreModelHolder {
    public final BillingClientHolderImpl model;

    public CoreModelHolder(BillingClientHolderImpl billingClientHolderImpl) {
        this.model = billingClientHolderImpl;
    }
}
