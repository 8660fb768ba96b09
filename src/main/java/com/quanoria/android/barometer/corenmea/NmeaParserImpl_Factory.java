/*
 * Builds NmeaParserImpl objects from two a_2 sources stored at construction. Each get() asks both
 * sources for a value, casts the results to NmeaUnitsConverter and CoroutineDispatcher, and passes
 * them to newInstance, which creates a new parser on every call. A source of the wrong type
 * surfaces as ClassCastException. The static create and newInstance methods expose the same two
 * steps separately.
 */
package com.quanoria.android.barometer.corenmea;

import fh.a_2;

import kotlinx.coroutines.CoroutineDispatcher;

public final class NmeaParserImpl_Factory implements a_2 {
  private final a_2 unitsConverterProvider;

  private final a_2 ioDispatcherProvider;

  public NmeaParserImpl_Factory(a_2 unitsConverterProvider, a_2 ioDispatcherProvider) {
    this.unitsConverterProvider = unitsConverterProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public NmeaParserImpl get() {
    return newInstance((NmeaUnitsConverter) unitsConverterProvider.get(),
        (CoroutineDispatcher) ioDispatcherProvider.get());
  }

  public static NmeaParserImpl_Factory create(a_2 unitsConverterProvider,
      a_2 ioDispatcherProvider) {
    return new NmeaParserImpl_Factory(unitsConverterProvider, ioDispatcherProvider);
  }

  public static NmeaParserImpl newInstance(NmeaUnitsConverter unitsConverter,
      CoroutineDispatcher ioDispatcher) {
    return new NmeaParserImpl(unitsConverter, ioDispatcher);
  }
}
