/*
 * Builds AddingStepViewModel instances for Dagger. The factory holds one Provider per constructor
 * dependency. Each get() call takes a value from every provider and hands them to newInstance,
 * which calls the constructor directly. create() is how the factory is wired into the graph, and
 * newInstance can also be called on its own when the five dependencies are already in hand.
 */
package com.talnonex.blink.adddevice.lotus;

import android.content.Context;

import com.talnonex.blink.common.device.camera.doorbell.DoorbellApi;
import com.talnonex.blink.common.device.network.command.CommandApi;
import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.utils.SyncManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddingStepViewModel_Factory implements Factory<AddingStepViewModel> {
  // Providers are stored rather than their values so each get() asks them again; whether that
  // yields a shared or a new object depends on how each dependency is bound.
  private final Provider<CommandApi> commandApiProvider;

  private final Provider<DoorbellApi> doorbellApiProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  private final Provider<Context> appContextProvider;

  private AddingStepViewModel_Factory(Provider<CommandApi> commandApiProvider,
      Provider<DoorbellApi> doorbellApiProvider, Provider<SyncManager> syncManagerProvider,
      Provider<FeatureResolver> featureResolverProvider, Provider<Context> appContextProvider) {
    this.commandApiProvider = commandApiProvider;
    this.doorbellApiProvider = doorbellApiProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.featureResolverProvider = featureResolverProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AddingStepViewModel get() {
    // Arguments are fetched in constructor order; if any provider throws, no view model is created
    // and the exception propagates to the caller of get().
    return newInstance(commandApiProvider.get(), doorbellApiProvider.get(), syncManagerProvider.get(), featureResolverProvider.get(), appContextProvider.get());
  }

  // Only way to obtain a factory, since the constructor is private; no provider is queried until
  // get() is called.
  public static AddingStepViewModel_Factory create(Provider<CommandApi> commandApiProvider,
      Provider<DoorbellApi> doorbellApiProvider, Provider<SyncManager> syncManagerProvider,
      Provider<FeatureResolver> featureResolverProvider, Provider<Context> appContextProvider) {
    return new AddingStepViewModel_Factory(commandApiProvider, doorbellApiProvider, syncManagerProvider, featureResolverProvider, appContextProvider);
  }

  // Bypasses the providers entirely, so callers must supply all five dependencies already
  // resolved.
  public static AddingStepViewModel newInstance(CommandApi commandApi, DoorbellApi doorbellApi,
      SyncManager syncManager, FeatureResolver featureResolver, Context appContext) {
    return new AddingStepViewModel(commandApi, doorbellApi, syncManager, featureResolver, appContext);
  }
}
