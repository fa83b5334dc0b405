/*
 * Builds CheckLotusConnectionsViewModel instances for Dagger from three providers: command API,
 * doorbell API and application context. get() pulls one value from each provider and passes them
 * to newInstance, which calls the constructor. create() is the public way to build the factory,
 * since its constructor is private.
 */
package com.talnonex.blink.adddevice.lotus;

import android.content.Context;

import com.talnonex.blink.common.device.camera.doorbell.DoorbellApi;
import com.talnonex.blink.common.device.network.command.CommandApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckLotusConnectionsViewModel_Factory implements Factory<CheckLotusConnectionsViewModel> {
  private final Provider<CommandApi> commandApiProvider;

  private final Provider<DoorbellApi> doorbellApiProvider;

  private final Provider<Context> appContextProvider;

  private CheckLotusConnectionsViewModel_Factory(Provider<CommandApi> commandApiProvider,
      Provider<DoorbellApi> doorbellApiProvider, Provider<Context> appContextProvider) {
    this.commandApiProvider = commandApiProvider;
    this.doorbellApiProvider = doorbellApiProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public CheckLotusConnectionsViewModel get() {
    // Dependencies are fetched in constructor order on each call; a provider that throws stops
    // construction before the view model exists.
    return newInstance(commandApiProvider.get(), doorbellApiProvider.get(), appContextProvider.get());
  }

  public static CheckLotusConnectionsViewModel_Factory create(
      Provider<CommandApi> commandApiProvider, Provider<DoorbellApi> doorbellApiProvider,
      Provider<Context> appContextProvider) {
    return new CheckLotusConnectionsViewModel_Factory(commandApiProvider, doorbellApiProvider, appContextProvider);
  }

  // Usable without providers when the caller already holds all three dependencies.
  public static CheckLotusConnectionsViewModel newInstance(CommandApi commandApi,
      DoorbellApi doorbellApi, Context appContext) {
    return new CheckLotusConnectionsViewModel(commandApi, doorbellApi, appContext);
  }
}
