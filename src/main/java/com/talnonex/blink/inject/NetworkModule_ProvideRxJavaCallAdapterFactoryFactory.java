/*
 * Supplies Retrofit's RxJavaCallAdapterFactory by calling NetworkModule's INSTANCE on each get(),
 * throwing if the module returns null. The factory keeps no state, so create() returns one shared
 * instance that InstanceHolder builds lazily on first use.
 */
package com.talnonex.blink.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public final class NetworkModule_ProvideRxJavaCallAdapterFactoryFactory implements Factory<RxJavaCallAdapterFactory> {
  @Override
  public RxJavaCallAdapterFactory get() {
    return provideRxJavaCallAdapterFactory();
  }

  public static NetworkModule_ProvideRxJavaCallAdapterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RxJavaCallAdapterFactory provideRxJavaCallAdapterFactory() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRxJavaCallAdapterFactory());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvideRxJavaCallAdapterFactoryFactory INSTANCE = new NetworkModule_ProvideRxJavaCallAdapterFactoryFactory();
  }
}
