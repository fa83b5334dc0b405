/*
 * Creates WiringSwitchPowerBackOnViewModel for Dagger. create stores a provider of
 * CheckWirelessConnectionsUseCase. Each get call asks that provider for a use case and passes it
 * to newInstance, which invokes the constructor. The view model is therefore built per call, while
 * whether the use case is shared depends on the provider.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WiringSwitchPowerBackOnViewModel_Factory implements Factory<WiringSwitchPowerBackOnViewModel> {
  private final Provider<CheckWirelessConnectionsUseCase> checkConnectionUseCaseProvider;

  private WiringSwitchPowerBackOnViewModel_Factory(
      Provider<CheckWirelessConnectionsUseCase> checkConnectionUseCaseProvider) {
    this.checkConnectionUseCaseProvider = checkConnectionUseCaseProvider;
  }

  @Override
  public WiringSwitchPowerBackOnViewModel get() {
    return newInstance(checkConnectionUseCaseProvider.get());
  }

  public static WiringSwitchPowerBackOnViewModel_Factory create(
      Provider<CheckWirelessConnectionsUseCase> checkConnectionUseCaseProvider) {
    return new WiringSwitchPowerBackOnViewModel_Factory(checkConnectionUseCaseProvider);
  }

  public static WiringSwitchPowerBackOnViewModel newInstance(
      CheckWirelessConnectionsUseCase checkConnectionUseCase) {
    return new WiringSwitchPowerBackOnViewModel(checkConnectionUseCase);
  }
}
