/*
 * Supplies DisarmSystemViewModel objects to Dagger. The constructor stores both providers once.
 * Each get() call asks both providers again and passes what they return to the constructor through
 * newInstance, so each call builds a new view model.
 */
package com.talnonex.blink.adddevice.disarm;

import com.talnonex.blink.common.device.network.command.CommandApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisarmSystemViewModel_Factory implements Factory<DisarmSystemViewModel> {
  private final Provider<DisarmSystemRepository> disarmSystemRepositoryProvider;

  private final Provider<CommandApi> commandApiProvider;

  public DisarmSystemViewModel_Factory(Provider<DisarmSystemRepository> disarmSystemRepositoryProvider,
      Provider<CommandApi> commandApiProvider) {
    this.disarmSystemRepositoryProvider = disarmSystemRepositoryProvider;
    this.commandApiProvider = commandApiProvider;
  }

  @Override
  public DisarmSystemViewModel get() {
    // The repository is taken before the command API, in the constructor's parameter order.
    return newInstance(disarmSystemRepositoryProvider.get(), commandApiProvider.get());
  }

  public static DisarmSystemViewModel_Factory create(Provider<DisarmSystemRepository> disarmSystemRepositoryProvider,
      Provider<CommandApi> commandApiProvider) {
    return new DisarmSystemViewModel_Factory(disarmSystemRepositoryProvider, commandApiProvider);
  }

  public static DisarmSystemViewModel newInstance(DisarmSystemRepository disarmSystemRepository,
      CommandApi commandApi) {
    return new DisarmSystemViewModel(disarmSystemRepository, commandApi);
  }
}
