/*
 * Remote interface with three calls on a wrapped request: one with no result, and two that return
 * a boolean, taking either two strings or a config parcel.
 */
package app.ads.buffering;

import android.os.IInterface;

import com.google.android.gms.ads.internal.offline.buffering.zza;

import app.wrapper.WrappedObject;

public interface OfflineBufferingService extends IInterface {
    void onBufferStarted(WrappedObject request);

    boolean onBufferEnqueued(WrappedObject request,
                             String campaign,
                             String journey);

    boolean scheduleUpload(WrappedObject request,
                           zza configParcel);
}
