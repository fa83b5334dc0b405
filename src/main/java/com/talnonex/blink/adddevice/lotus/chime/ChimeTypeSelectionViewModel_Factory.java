/*
 * Supplies ChimeTypeSelectionViewModel instances to Dagger. create stores a repository provider
 * and an application Context provider. Each get call reads both providers and passes the values to
 * newInstance, which calls the view model constructor. newInstance also lets callers build the
 * view model from values they already hold.
 */
package com.talnonex.blink.adddevice.lotus.chime;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChimeTypeSelectionViewModel_Factory implements Factory<ChimeTypeSelectionViewModel> {
  private final Provider<ChimeConfigRepository> chimeConfigRepositoryProvider;

  private final Provider<Context> appContextProvider;

  private ChimeTypeSelectionViewModel_Factory(
      Provider<ChimeConfigRepository> chimeConfigRepositoryProvider,
      Provider<Context> appContextProvider) {
    this.chimeConfigRepositoryProvider = chimeConfigRepositoryProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ChimeTypeSelectionViewModel get() {
    // Both providers are read again on every get, so whether view models share one repository
    // depends on what the provider returns.
    return newInstance(chimeConfigRepositoryProvider.get(), appContextProvider.get());
  }

  public static ChimeTypeSelectionViewModel_Factory create(
      Provider<ChimeConfigRepository> chimeConfigRepositoryProvider,
      Provider<Context> appContextProvider) {
    return new ChimeTypeSelectionViewModel_Factory(chimeConfigRepositoryProvider, appContextProvider);
  }

  public static ChimeTypeSelectionViewModel newInstance(
      ChimeConfigRepository chimeConfigRepository, Context appContext) {
    return new ChimeTypeSelectionViewModel(chimeConfigRepository, appContext);
  }
}
