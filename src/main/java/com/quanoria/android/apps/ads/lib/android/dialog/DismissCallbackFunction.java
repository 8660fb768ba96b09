/*
 * Adapts a dialog result listener's action-and-bundle call into a plain callback. Both kinds
 * behave the same way: they ignore the action and the bundle, invoke the stored callback once per
 * call and return Unit2.INSTANCE.
 */
package com.quanoria.android.apps.ads.lib.android.dialog;

import android.os.Bundle;

import com.quanoria.android.apps.ads.lib.android.main.DispatchAction;
import com.quanoria.android.apps.base.ui.lib.android.dialog.BaseDialog;
import com.google.android.gms.internal.wearable.v0_2;

import core.Unit2;

import functions.AdCallback;
import functions.Function2;

public final class DismissCallbackFunction implements Function2 {
    public final int kind;

    /**
     * Assigned from the DispatchAction constructor argument; invoke runs it whichever action
     * closed the dialog.
     */
    public final AdCallback callback;

    public DismissCallbackFunction(int kind, DispatchAction dispatchAction) {
        this.kind = kind;
        this.callback = dispatchAction;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int i = this.kind;
        AdCallback adCallback = this.callback;
        switch (i) {
            case 0:
                BaseDialog.Action action = (BaseDialog.Action) first;
                Bundle bundle = (Bundle) second;
                v0_2.n(adCallback, "$result");
                v0_2.n(action, "<unused var>");
                v0_2.n(bundle, "<unused var>");
                adCallback.invoke();
                return Unit2.INSTANCE;
            default:
                BaseDialog.Action action2 = (BaseDialog.Action) first;
                Bundle bundle2 = (Bundle) second;
                v0_2.n(adCallback, "$result");
                v0_2.n(action2, "<unused var>");
                v0_2.n(bundle2, "<unused var>");
                adCallback.invoke();
                return Unit2.INSTANCE;
        }
    }
}
