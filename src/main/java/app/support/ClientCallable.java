/*
 * On every call builds a new i6_2 from the owning host's context, so nothing is cached between
 * calls.
 */
package app.support;

import com.google.android.gms.internal.measurement.i6_2;

import java.util.concurrent.Callable;

public final class ClientCallable implements Callable {
    public final MeasurementHost owner;

    public ClientCallable(MeasurementHost owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        return new i6_2(this.owner.context);
    }
}
