/*
 * Enumerates a trip's activity states, each tagged with an integer code.
 */
package com.zalrovia.legacylabtrip

import android.os.Parcel
import android.os.Parcelable
import parcel.IndexedParcelCreator

enum class TripState(val state: Int) : Parcelable {
    ACTIVE(0),
    PAUSED(1),
    AUTOPAUSED(2),
    NOT_ACTIVE(3);


    companion object CREATOR : Parcelable.Creator<TripState> by IndexedParcelCreator(23)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the constant's name is written, not its state code, so renaming a constant changes
        // the parcel contents.
        parcel.writeString(name)
    }
}
