/*
 * Lazily creates and caches one backend instance per name, using a factory looked up by that name
 * together with the context and clocks of the shared LoadedState.
 */
package backend;

import android.content.Context;

import com.facebook.internal.c0_2;
import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class BackendRegistry {

	public final HashMap backends;

	public final c0_2 factoryRegistry;

	public final LoadedState config;

	public BackendRegistry(Context context, LoadedState state) {
		c0_2 factoryRegistry= new c0_2(context);
		this.backends= new HashMap();
		this.factoryRegistry = factoryRegistry;
		this.config = state;
	}

	/**
	 * Synchronized so concurrent callers share one cached instance; when no factory is found it
	 * returns null without caching, so each later call for that name repeats the lookup.
	 */
	public synchronized BackendInstance getBackend(String backendName) {

		if(this.backends.containsKey(backendName))
			return (BackendInstance)this.backends.get(backendName);

		CctBackendFactory factory= factoryRegistry.d(backendName);

		if(factory == null)
			return null;

		LoadedState state= this.config;
		BackendArgs args= new BackendArgs(state.context, state.wallClock, state.monotonicClock, backendName);
		BackendInstance instance;
		HashMap backends= this.backends;
		backends.put(backendName, instance= factory.create(args));
		return instance;
	}
}
