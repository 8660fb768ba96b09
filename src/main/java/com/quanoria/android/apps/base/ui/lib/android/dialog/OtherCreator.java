/*
 * Restores Other actions from a parcel as the shared singleton, and allocates typed arrays for the
 * Parcelable framework.
 */
package com.quanoria.android.apps.base.ui.lib.android.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.wearable.v0_2;

public final class OtherCreator implements Parcelable.Creator<BaseDialog.Action.Other> {
    @Override // android.os.Parcelable.Creator
    public final BaseDialog.Action.Other createFromParcel(Parcel parcel) {
        v0_2.n(parcel, "parcel");
        // The int is read and discarded only to advance the parcel past it. Every parcel yields
        // the same INSTANCE.
        parcel.readInt();
        return BaseDialog.Action.Other.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final BaseDialog.Action.Other[] newArray(int i) {
        return new BaseDialog.Action.Other[i];
    }
}
