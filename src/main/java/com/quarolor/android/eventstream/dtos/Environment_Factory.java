/*
 * Constructs the Environment directly from the ESCoreConfig, with no module in between. get()
 * resolves the config, and newInstance calls the constructor.
 */
package com.quarolor.android.eventstream.dtos;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new Environment from the core config on every get().
 */
public final class Environment_Factory implements Factory<Environment> {
  private final Provider<ESCoreConfig> configProvider;

  public Environment_Factory(Provider<ESCoreConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public Environment get() {
    return newInstance(configProvider.get());
  }

  public static Environment_Factory create(Provider<ESCoreConfig> configProvider) {
    return new Environment_Factory(configProvider);
  }

  public static Environment newInstance(ESCoreConfig config) {
    // There is no null check here, unlike the module-based factories, because a constructor call
    // cannot yield null.
    return new Environment(config);
  }
}
