package app.ipc;

import android.os.IInterface;

/**
 * The remote service interface that RemoteServiceProxy (client side) and RemoteServiceStub
 * (binder side) both implement.
 */
public interface RemoteService extends IInterface {
}
