/*
 * Base Binder for incoming IPC: the constructor registers this object under an interface
 * descriptor, and onTransact routes each transaction to one handler chosen by the fixed type.
 * Calls with codes up to 0xFFFFFF must carry the matching interface token, while higher codes go
 * first to Binder's own handling. Subclasses implement the handlers, which read arguments from
 * data and write results to reply.
 */
package app.auth.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements IInterface {
    /**
     * Selects both the descriptor rule in the constructor and the handler in onTransact; it is
     * final, so routing never changes after construction.
     */
    public final int type;

    public BinderStub(String descriptor, int type) {
        this.type = type;
        // Every type attaches the given descriptor except 6, which always registers the fixed
        // in-app review callback descriptor; type 0 takes the default branch.
        switch (type) {
            case 1 -> attachInterface(this, descriptor);
            case 2 -> attachInterface(this, descriptor);
            case 3 -> attachInterface(this, descriptor);
            case 4 -> attachInterface(this, descriptor);
            case 5 -> attachInterface(this, descriptor);
            case 6 -> attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
            default -> attachInterface(this, descriptor);
        }
    }

    public abstract boolean handleRequest(int requestCode, Parcel data, Parcel reply);

    public abstract boolean handleCallback(int requestCode, Parcel data, Parcel reply);

    public abstract boolean handleQuery(int queryCode, Parcel inputSocket);

    /**
     * Used by types 2, 3, 5, 6 and any unlisted type; returning false tells the Binder framework
     * the code was not handled.
     */
    public boolean handleOther(int requestCode, Parcel data, Parcel reply) {
        return false;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * Each branch repeats one pattern: codes above 16777215 (0xFFFFFF, the end of the user
     * transaction range) are offered to Binder.onTransact first, which answers system codes such
     * as interface queries; if it declines, the handler still runs without a token check. Lower
     * codes call enforceInterface, which throws SecurityException when the caller's token does not
     * match this descriptor. Type 0 goes to handleCallback, 1 to handleRequest, 4 to handleQuery
     * without the reply parcel, and the rest to handleOther.
     */
    @Override
    public final boolean onTransact(int requestCode, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (type) {
            case 0:
                if (requestCode > 16777215) {
                    if (super.onTransact(requestCode, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return handleCallback(requestCode, data, reply);

            case 1:
                if (requestCode > 16777215) {
                    if (super.onTransact(requestCode, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return handleRequest(requestCode, data, reply);

            case 2:
                if (requestCode > 16777215) {
                    if (super.onTransact(requestCode, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return handleOther(requestCode, data, reply);

            case 3:
                if (requestCode > 16777215) {
                    if (super.onTransact(requestCode, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return handleOther(requestCode, data, reply);

            case 4:
                if (requestCode > 16777215) {
                    if (super.onTransact(requestCode, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return handleQuery(requestCode, data);

            case 5:
                if (requestCode > 16777215) {
                    if (super.onTransact(requestCode, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return handleOther(requestCode, data, reply);

            default:
                if (requestCode > 16777215) {
                    if (super.onTransact(requestCode, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return handleOther(requestCode, data, reply);
        }
    }
}
