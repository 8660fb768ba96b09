package com.quanoria.android.apps.corelocation;

import com.google.android.gms.internal.wearable.v0_2;

import functions.ErrorHandler;

import logging.DebugLog;

public final class FailureListener implements tasks.FailureListener {

    public final SharedLocationManager manager;
    public final ErrorHandler onFail;

    public FailureListener(SharedLocationManager sharedLocationManager, ErrorHandler onFail) {
        this.manager = sharedLocationManager;
        this.onFail = onFail;
    }

    /**
     * The null checks throw before logging; otherwise the failure is logged under the
     * SharedLocationManager class name and the same exception goes to onFail.
     */
    @Override
    public final void onFailure(Exception exc) {
        v0_2.n(this.manager, "this$0");
        ErrorHandler onFail = this.onFail;
        v0_2.n(onFail, "$onFail");
        v0_2.n(exc, "e");
        DebugLog.log(SharedLocationManager.class.getName(), "location request failure " + exc.getLocalizedMessage());
        onFail.invoke(exc);
    }
}
