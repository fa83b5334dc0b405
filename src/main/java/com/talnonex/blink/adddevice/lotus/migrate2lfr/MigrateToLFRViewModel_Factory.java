/*
 * Creates MigrateToLFRViewModel instances for Dagger from five providers: the command API, the
 * doorbell API, the sync manager, a coroutine dispatcher and a SavedStateHandle. create only
 * captures the providers. Each get() reads every provider once, in constructor order, and passes
 * the values through newInstance to the constructor. Because the dispatcher arrives as a
 * dependency, the view model uses whichever one the binding supplies.
 */
package com.talnonex.blink.adddevice.lotus.migrate2lfr;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.common.device.camera.doorbell.DoorbellApi;
import com.talnonex.blink.common.device.network.command.CommandApi;
import com.talnonex.blink.utils.SyncManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MigrateToLFRViewModel_Factory implements Factory<MigrateToLFRViewModel> {
  private final Provider<CommandApi> commandApiProvider;

  private final Provider<DoorbellApi> doorbellApiProvider;

  private final Provider<SyncManager> syncManagerProvider;

  /**
   * The name marks the dispatcher's I/O role, but the type alone admits any CoroutineDispatcher
   * the binding supplies.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private MigrateToLFRViewModel_Factory(Provider<CommandApi> commandApiProvider,
      Provider<DoorbellApi> doorbellApiProvider, Provider<SyncManager> syncManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.commandApiProvider = commandApiProvider;
    this.doorbellApiProvider = doorbellApiProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MigrateToLFRViewModel get() {
    // Calls get() anew for each view model, so scoped bindings yield shared values and unscoped
    // bindings yield new ones per call.
    return newInstance(commandApiProvider.get(), doorbellApiProvider.get(), syncManagerProvider.get(), ioDispatcherProvider.get(), savedStateHandleProvider.get());
  }

  public static MigrateToLFRViewModel_Factory create(Provider<CommandApi> commandApiProvider,
      Provider<DoorbellApi> doorbellApiProvider, Provider<SyncManager> syncManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MigrateToLFRViewModel_Factory(commandApiProvider, doorbellApiProvider, syncManagerProvider, ioDispatcherProvider, savedStateHandleProvider);
  }

  /**
   * Static entry that builds the view model from ready values; arguments go to the constructor by
   * position, in the same order as here.
   */
  public static MigrateToLFRViewModel newInstance(CommandApi commandApi, DoorbellApi doorbellApi,
      SyncManager syncManager, CoroutineDispatcher ioDispatcher,
      SavedStateHandle savedStateHandle) {
    return new MigrateToLFRViewModel(commandApi, doorbellApi, syncManager, ioDispatcher, savedStateHandle);
  }
}
