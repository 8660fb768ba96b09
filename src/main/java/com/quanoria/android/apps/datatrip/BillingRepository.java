/*
 * Has no members; BillingRepositoryImpl, shown here, implements it.
 */
package com.quanoria.android.apps.datatrip;

public interface BillingRepository {
}
