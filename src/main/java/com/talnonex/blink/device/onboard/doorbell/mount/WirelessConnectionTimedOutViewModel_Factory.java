/*
 * Builds WirelessConnectionTimedOutViewModel on demand. The provider kept by create is queried on
 * every get, and the use case it returns goes through newInstance to the constructor.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WirelessConnectionTimedOutViewModel_Factory implements Factory<WirelessConnectionTimedOutViewModel> {
  private final Provider<CheckWirelessConnectionsUseCase> checkConnectionUseCaseProvider;

  private WirelessConnectionTimedOutViewModel_Factory(
      Provider<CheckWirelessConnectionsUseCase> checkConnectionUseCaseProvider) {
    this.checkConnectionUseCaseProvider = checkConnectionUseCaseProvider;
  }

  @Override
  public WirelessConnectionTimedOutViewModel get() {
    // Returns a new view model on every get call; nothing is cached in this factory.
    return newInstance(checkConnectionUseCaseProvider.get());
  }

  public static WirelessConnectionTimedOutViewModel_Factory create(
      Provider<CheckWirelessConnectionsUseCase> checkConnectionUseCaseProvider) {
    return new WirelessConnectionTimedOutViewModel_Factory(checkConnectionUseCaseProvider);
  }

  /**
   * Static path for callers that already hold a CheckWirelessConnectionsUseCase and need no
   * provider.
   */
  public static WirelessConnectionTimedOutViewModel newInstance(
      CheckWirelessConnectionsUseCase checkConnectionUseCase) {
    return new WirelessConnectionTimedOutViewModel(checkConnectionUseCase);
  }
}
