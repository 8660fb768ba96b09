/*
 * Produces one of two objects on request from three injected providers, choosing by the index
 * fixed at construction. Each get call queries the context provider, then the first and then the
 * second provider, and builds a new object from their results, so nothing is cached and every call
 * yields a fresh instance.
 */
package backend;

import android.content.Context;

import inject.ValueProvider;
import supplier.Supplier;
import time.Clock;
import transport.TransportBackend;

public final class BackendProvider implements Supplier {

	public final int caseIndex;
	public final ValueProvider contextProvider;
	public final ValueProvider firstProvider;
	public final ValueProvider secondProvider;

	public BackendProvider(ValueProvider contextProvider, ValueProvider firstProvider, ValueProvider secondProvider, int caseIndex) {
		this.caseIndex = caseIndex;
		this.contextProvider= contextProvider;
		this.firstProvider= firstProvider;
		this.secondProvider= secondProvider;
	}

	// index 0 builds the state from a context and two clocks, any other index builds the transport backend
	@Override
	public Object get() {
		int index= this.caseIndex;
		ValueProvider secondSource= this.secondProvider;
		ValueProvider firstSource= this.firstProvider;
		ValueProvider contextSource= this.contextProvider;
		switch(index) {
			case 0: {
				Object context= contextSource.get();
				Object firstObj= firstSource.get();
				Object secondObj= secondSource.get();
				// The casts throw ClassCastException unless the first and second providers yield
				// Clock values.
				return new LoadedState((Context)context, (Clock)firstObj, (Clock)secondObj);
			}

			default: {
				Object context= contextSource.get();
				Object nameObj= firstSource.get();
				Object verObj= secondSource.get();
				return new TransportBackend((Context)context, (String)nameObj, (Integer)verObj);
			}
		}
	}
}
