/*
 * Constructs a Sys from the core config and a ConnectionInfoProvider. On each get(), the config is
 * fetched before the connection info provider. Both then go to newInstance, which calls the
 * constructor.
 */
package com.quarolor.android.eventstream.dtos;

import com.quarolor.android.eventstream.observer.ConnectionInfoProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new Sys from the core config and connection info on every get().
 */
public final class Sys_Factory implements Factory<Sys> {
  private final Provider<ESCoreConfig> configProvider;

  private final Provider<ConnectionInfoProvider> connectionInfoProviderProvider;

  public Sys_Factory(Provider<ESCoreConfig> configProvider, Provider<ConnectionInfoProvider> connectionInfoProviderProvider) {
    this.configProvider = configProvider;
    this.connectionInfoProviderProvider = connectionInfoProviderProvider;
  }

  @Override
  public Sys get() {
    // The arguments are resolved anew on every call, so this factory keeps no Sys between calls.
    return newInstance(configProvider.get(), connectionInfoProviderProvider.get());
  }

  public static Sys_Factory create(Provider<ESCoreConfig> configProvider, Provider<ConnectionInfoProvider> connectionInfoProviderProvider) {
    return new Sys_Factory(configProvider, connectionInfoProviderProvider);
  }

  public static Sys newInstance(ESCoreConfig config, ConnectionInfoProvider connectionInfoProvider) {
    // The parameter order is config, then connection info, as in the constructor. Callers of this
    // static form must pass the two in that order.
    return new Sys(config, connectionInfoProvider);
  }
}
