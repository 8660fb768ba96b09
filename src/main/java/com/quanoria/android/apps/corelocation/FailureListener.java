/*
 * Logs a failed location request under the SharedLocationManager class name, with the exception's
 * localized message, and then passes the same exception to the onFail callback. The manager
 * reference only serves the null check on the first line of onFailure.
 */
package com.quanoria.android.apps.corelocation;

import com.google.android.gms.internal.wearable.v0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import logging.LogMessagesKt;

public final class FailureListener implements tasks.FailureListener {

    public final SharedLocationManager manager;
    public final Function1<Exception, Unit> onFail;

    public FailureListener(SharedLocationManager sharedLocationManager, Function1<Exception, Unit> onFail) {
        this.manager = sharedLocationManager;
        this.onFail = onFail;
    }

    @Override
    public final void onFailure(Exception exc) {
        v0_2.n(this.manager, "this$0");
        Function1<Exception, Unit> onFail = this.onFail;
        v0_2.n(onFail, "$onFail");
        v0_2.n(exc, "e");
        LogMessagesKt.logMessage(SharedLocationManager.class.getName(), "location request failure " + exc.getLocalizedMessage());
        // The callback runs after the log line, so the failure is recorded even if onFail throws.
        onFail.invoke(exc);
    }
}
