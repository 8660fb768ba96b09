// Stand-in for an R8-renamed class (named app.proxy.InterfaceProxy in the tree): Google Play services'
// base binder proxy, the client side of a service interface (the remote binder and its descriptor).
package app.proxy;

import android.os.IBinder;
import android.os.IInterface;

public abstract class InterfaceProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int kind;

    protected InterfaceProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
