package backend;

import android.content.Context;

import provider.Provider;
import supplier.Supplier;
import time.Clock;
import transport.TransportBackend;
import values.ValueProvider;

public final class BackendProvider implements Supplier {

	public final int caseIndex;
	public final Provider contextProvider;
	public final Provider firstProvider;
	public final Provider secondProvider;

	/**
	 * caseIndex fixes what get() returns. The two value providers must yield the types that branch
	 * casts to.
	 */
	public BackendProvider(Provider contextProvider, ValueProvider firstProvider, ValueProvider secondProvider, int caseIndex) {
		this.caseIndex = caseIndex;
		this.contextProvider= contextProvider;
		this.firstProvider= firstProvider;
		this.secondProvider= secondProvider;
	}

	// index 0 builds the state from a context and two clocks, any other index builds the transport backend
	@Override
	public Object get() {
		// Every call asks each provider once and builds a new object, so nothing is cached here. A
		// provider of the wrong type fails with ClassCastException at this point.
		int index= this.caseIndex;
		Provider secondSource= this.secondProvider;
		Provider firstSource= this.firstProvider;
		Provider contextSource= this.contextProvider;
		switch(index) {
			case 0: {
				Object context= contextSource.get();
				Object firstObj= firstSource.get();
				Object secondObj= secondSource.get();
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
