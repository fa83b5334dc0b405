/*
 * Builds BackPlatePlaceDoorbellViewModel for Dagger, taking a CheckWirelessConnectionsUseCase from
 * a provider. create wraps the provider in a factory, and newInstance calls the constructor
 * directly, so injected and manual construction go through the same step.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BackPlatePlaceDoorbellViewModel_Factory implements Factory<BackPlatePlaceDoorbellViewModel> {
  private final Provider<CheckWirelessConnectionsUseCase> checkConnectionUseCaseProvider;

  private BackPlatePlaceDoorbellViewModel_Factory(
      Provider<CheckWirelessConnectionsUseCase> checkConnectionUseCaseProvider) {
    this.checkConnectionUseCaseProvider = checkConnectionUseCaseProvider;
  }

  @Override
  public BackPlatePlaceDoorbellViewModel get() {
    // Asks the provider again on every call, so each get creates a new view model with whatever
    // use case the provider returns at that moment.
    return newInstance(checkConnectionUseCaseProvider.get());
  }

  public static BackPlatePlaceDoorbellViewModel_Factory create(
      Provider<CheckWirelessConnectionsUseCase> checkConnectionUseCaseProvider) {
    return new BackPlatePlaceDoorbellViewModel_Factory(checkConnectionUseCaseProvider);
  }

  public static BackPlatePlaceDoorbellViewModel newInstance(
      CheckWirelessConnectionsUseCase checkConnectionUseCase) {
    return new BackPlatePlaceDoorbellViewModel(checkConnectionUseCase);
  }
}
