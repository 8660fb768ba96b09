/*
 * Supplies one of several fixed components, chosen by the integer id given at construction, so one
 * class can back several providers. Id 0 yields a new single-thread executor wrapper on each call,
 * 1 a constant name string, 2 and 3 shared default values, and 4 or any other id a new TimeSource.
 */
package app.metrics;

import clock.TimeSource;

import executor.ExecutorWrapper;

import inject.ValueProvider;

import java.util.concurrent.Executors;

import storage.StoreDefaults;
import storage.StoreOptions;

public final class ComponentProvider implements ValueProvider
{
	public final int id;

	public ComponentProvider(int id)
	{
		this.id = id;
	}

	@Override
	public Object get()
	{
		int kind = this.id;
		switch (kind)
		{
			case 0:
				return new ExecutorWrapper(Executors.newSingleThreadExecutor(), 1);
			case 1:
				return "com.google.android.datatransport.events";
			case 2:
				return StoreDefaults.defaultValue;
			case 3:
			{
				// StoreOptions.defaults is checked because this provider must not return null; a
				// null here fails at once with a NullPointerException carrying the provider
				// message.
				StoreOptions options = StoreOptions.defaults;
				if (options == null)
				{
					throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
				}
				return options;
			}
			case 4:
			{
				TimeSource timeSource;
				switch (kind)
				{
					case 4:
						timeSource = new TimeSource(1);
						break;
					default:
						timeSource = new TimeSource(0);
						break;
				}
				return timeSource;
			}
			default:
			{
				TimeSource timeSource;
				// Reached only for ids outside 0 to 4, so kind is never 4 here and this branch
				// always builds TimeSource(0).
				switch (kind)
				{
					case 4:
						timeSource = new TimeSource(1);
						break;
					default:
						timeSource = new TimeSource(0);
						break;
				}
				return timeSource;
			}
		}
	}
}
