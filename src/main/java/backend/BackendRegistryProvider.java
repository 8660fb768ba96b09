/*
 * Builds a new BackendRegistry on every get call from a context and a LoadedState taken from two
 * providers; the backend provider must use index 0, since any other index yields a
 * TransportBackend and the cast to LoadedState fails.
 */
package backend;

import android.content.Context;

import inject.ValueProvider;
import supplier.ContextSupplier;
import supplier.Supplier;

public final class BackendRegistryProvider implements Supplier {

	public final ValueProvider contextProvider;
	public final ValueProvider backendProvider;

	public BackendRegistryProvider(ContextSupplier contextProvider, BackendProvider backendProvider) {
		this.contextProvider = contextProvider;
		this.backendProvider = backendProvider;

	}

	@Override
	public Object get() {
		Object context= this.contextProvider.get();
		Object config= this.backendProvider.get();
		return new BackendRegistry((Context)context, (LoadedState)config);
	}
}
