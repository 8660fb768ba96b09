/*
 * Wraps a remote IBinder as the credentials service, passing its descriptor and type 1 to
 * InterfaceProxy.
 */
package app.auth.binder;

import android.os.IBinder;

import app.proxy.InterfaceProxy;

public final class CredentialsServiceProxy extends InterfaceProxy {
    public CredentialsServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.auth.api.credentials.internal.ICredentialsService", 1);
    }
}
