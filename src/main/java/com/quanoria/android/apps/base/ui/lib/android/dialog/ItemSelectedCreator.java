/*
 * Rebuilds ItemSelected actions from the single int read from a parcel, and allocates typed arrays
 * for the Parcelable framework.
 */
package com.quanoria.android.apps.base.ui.lib.android.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.wearable.v0_2;

public final class ItemSelectedCreator implements Parcelable.Creator<BaseDialog.Action.ItemSelected> {
    @Override // android.os.Parcelable.Creator
    public final BaseDialog.Action.ItemSelected createFromParcel(Parcel parcel) {
        v0_2.n(parcel, "parcel");
        // Exactly one int is consumed, which keeps the parcel position aligned for any data after
        // it.
        return new BaseDialog.Action.ItemSelected(parcel.readInt());
    }

    @Override // android.os.Parcelable.Creator
    public final BaseDialog.Action.ItemSelected[] newArray(int i) {
        return new BaseDialog.Action.ItemSelected[i];
    }
}
