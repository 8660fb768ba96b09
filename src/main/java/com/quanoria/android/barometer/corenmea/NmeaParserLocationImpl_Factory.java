/*
 * Produces NmeaParserLocationImpl objects the same way as the NmeaParserImpl factory: two a_2
 * sources are stored at construction, both are read on every get(), and each call builds a new
 * instance.
 */
package com.quanoria.android.barometer.corenmea;

import fh.a_2;

import kotlinx.coroutines.CoroutineDispatcher;

public final class NmeaParserLocationImpl_Factory implements a_2 {
  private final a_2 unitsConverterProvider;

  private final a_2 ioDispatcherProvider;

  public NmeaParserLocationImpl_Factory(a_2 unitsConverterProvider, a_2 ioDispatcherProvider) {
    this.unitsConverterProvider = unitsConverterProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public NmeaParserLocationImpl get() {
    // Argument order matters here: the first source must yield a NmeaUnitsConverter and the second
    // a CoroutineDispatcher, or the casts throw ClassCastException.
    return newInstance((NmeaUnitsConverter) unitsConverterProvider.get(),
        (CoroutineDispatcher) ioDispatcherProvider.get());
  }

  public static NmeaParserLocationImpl_Factory create(a_2 unitsConverterProvider,
      a_2 ioDispatcherProvider) {
    return new NmeaParserLocationImpl_Factory(unitsConverterProvider, ioDispatcherProvider);
  }

  public static NmeaParserLocationImpl newInstance(NmeaUnitsConverter unitsConverter,
      CoroutineDispatcher ioDispatcher) {
    return new NmeaParserLocationImpl(unitsConverter, ioDispatcher);
  }
}
