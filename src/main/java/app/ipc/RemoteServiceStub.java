/*
 * Abstract Binder base for RemoteService implementations. It holds a static transactionCode that a
 * static initializer sets to 0.
 */
package app.ipc;

import android.os.Binder;
import android.os.IInterface;

public abstract class RemoteServiceStub extends Binder implements RemoteService, IInterface {
    public static final int transactionCode;

    static {
        transactionCode = 0;
    }
}
