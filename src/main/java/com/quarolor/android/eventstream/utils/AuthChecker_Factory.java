/*
 * Creates a new AuthChecker from the provider's current ESClientConfig on every get(), and
 * newInstance builds one directly from a config the caller already holds.
 */
package com.quarolor.android.eventstream.utils;

import com.quarolor.android.eventstream.dtos.ESClientConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthChecker_Factory implements Factory<AuthChecker> {
  private final Provider<ESClientConfig> configProvider;

  public AuthChecker_Factory(Provider<ESClientConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public AuthChecker get() {
    return newInstance(configProvider.get());
  }

  public static AuthChecker_Factory create(Provider<ESClientConfig> configProvider) {
    return new AuthChecker_Factory(configProvider);
  }

  public static AuthChecker newInstance(ESClientConfig config) {
    return new AuthChecker(config);
  }
}
