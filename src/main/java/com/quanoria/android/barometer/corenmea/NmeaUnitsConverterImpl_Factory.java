/*
 * Supplies NmeaUnitsConverterImpl objects that need no dependencies. create always returns one
 * shared factory, held in a nested class that Java initializes on first access, while every get()
 * builds a new converter.
 */
package com.quanoria.android.barometer.corenmea;

import fh.a_2;

public final class NmeaUnitsConverterImpl_Factory implements a_2 {
  @Override
  public NmeaUnitsConverterImpl get() {
    return newInstance();
  }

  public static NmeaUnitsConverterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NmeaUnitsConverterImpl newInstance() {
    return new NmeaUnitsConverterImpl();
  }

  public static final class InstanceHolder {
    private static final NmeaUnitsConverterImpl_Factory INSTANCE = new NmeaUnitsConverterImpl_Factory();

    private InstanceHolder() {}
  }
}
