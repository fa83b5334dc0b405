/*
 * Creates EnterSerialNumberManuallyViewModel for Dagger from two providers: the serial number use
 * case and the coroutine dispatcher for IO work. create() wraps the providers once. Each get()
 * reads both and hands them to newInstance, which can also be called directly with ready values.
 */
package com.talnonex.blink.device.onboard.serial;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class EnterSerialNumberManuallyViewModel_Factory implements Factory<EnterSerialNumberManuallyViewModel> {
  private final Provider<SerialNumberUseCase> serialNumberUseCaseProvider;

  /**
   * Supplies the dispatcher that the view model receives as its ioDispatcher argument; the binding
   * behind this provider decides which dispatcher that is.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private EnterSerialNumberManuallyViewModel_Factory(
      Provider<SerialNumberUseCase> serialNumberUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.serialNumberUseCaseProvider = serialNumberUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public EnterSerialNumberManuallyViewModel get() {
    // Argument order follows the view model constructor: use case first, dispatcher second.
    return newInstance(serialNumberUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static EnterSerialNumberManuallyViewModel_Factory create(
      Provider<SerialNumberUseCase> serialNumberUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new EnterSerialNumberManuallyViewModel_Factory(serialNumberUseCaseProvider, ioDispatcherProvider);
  }

  public static EnterSerialNumberManuallyViewModel newInstance(
      SerialNumberUseCase serialNumberUseCase, CoroutineDispatcher ioDispatcher) {
    return new EnterSerialNumberManuallyViewModel(serialNumberUseCase, ioDispatcher);
  }
}
