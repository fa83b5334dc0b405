/*
 * Creates CameraKommandPoller objects for dependency injection. create() stores providers for the
 * command API, an application coroutine scope and an IO dispatcher. Each get() resolves all three
 * left to right and passes them through newInstance to the constructor, so every call builds a new
 * poller.
 */
package com.talnonex.blink.device.network.command;

import com.talnonex.blink.common.device.network.command.CommandApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CameraKommandPoller_Factory implements Factory<CameraKommandPoller> {
  private final Provider<CommandApi> commandApiProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private CameraKommandPoller_Factory(Provider<CommandApi> commandApiProvider,
      Provider<CoroutineScope> appScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.commandApiProvider = commandApiProvider;
    this.appScopeProvider = appScopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CameraKommandPoller get() {
    // Arguments are evaluated left to right, so if a provider throws, the later providers are
    // never queried and no poller is built.
    return newInstance(commandApiProvider.get(), appScopeProvider.get(), ioDispatcherProvider.get());
  }

  public static CameraKommandPoller_Factory create(Provider<CommandApi> commandApiProvider,
      Provider<CoroutineScope> appScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CameraKommandPoller_Factory(commandApiProvider, appScopeProvider, ioDispatcherProvider);
  }

  // Static entry point that skips the providers, for callers already holding the three
  // dependencies.
  public static CameraKommandPoller newInstance(CommandApi commandApi, CoroutineScope appScope,
      CoroutineDispatcher ioDispatcher) {
    return new CameraKommandPoller(commandApi, appScope, ioDispatcher);
  }
}
