/*
 * Starts its purchased value from Boolean false. setIsPurchased does not write that field itself:
 * it passes the new flag and this repository to a SetIsPurchasedAction, which is launched through
 * b0_2.O.
 */
package com.quanoria.android.apps.datatrip;

import com.google.android.gms.internal.consent_sdk.b0_2;

import kotlinx.coroutines.flow.w0_2;
import kotlinx.coroutines.j0_2;

public final class BillingRepositoryImpl implements BillingRepository {
    public final w0_2 purchased = kotlinx.coroutines.flow.j_2.c(Boolean.valueOf(false));

    public final void setIsPurchased(boolean isPurchased) {
        kotlinx.coroutines.CoroutineDispatcher dispatcher = j0_2.a;
        b0_2.O(com.facebook.appevents.l_2.b(dj.m_2.a), null, null, new SetIsPurchasedAction(isPurchased, this, null), 3);
    }
}
