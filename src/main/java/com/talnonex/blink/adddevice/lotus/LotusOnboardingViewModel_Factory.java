/*
 * Creates LotusOnboardingViewModel instances for Dagger from seven providers: the onboarding
 * repository, camera repository, command API, doorbell API, chime configuration command queue,
 * application Context and SavedStateHandle. create captures the providers once. Each get call asks
 * every provider for a value and hands all seven to newInstance, which calls the view model
 * constructor with them in the same order. Whether two get calls share a dependency depends on
 * that dependency's provider, not on this class.
 */
package com.talnonex.blink.adddevice.lotus;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.adddevice.lotus.chime.ChimeConfigCommandQueue;
import com.talnonex.blink.common.device.camera.doorbell.DoorbellApi;
import com.talnonex.blink.common.device.network.command.CommandApi;
import com.talnonex.blink.db.CameraRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LotusOnboardingViewModel_Factory implements Factory<LotusOnboardingViewModel> {
  private final Provider<LotusOnboardingRepository> lotusOnboardingRepositoryProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<CommandApi> commandApiProvider;

  private final Provider<DoorbellApi> doorbellApiProvider;

  // Supplies the chime configuration queue passed to the constructor as commandQueue.
  private final Provider<ChimeConfigCommandQueue> commandQueueProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Private, so instances come only from create.
  private LotusOnboardingViewModel_Factory(
      Provider<LotusOnboardingRepository> lotusOnboardingRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider, Provider<CommandApi> commandApiProvider,
      Provider<DoorbellApi> doorbellApiProvider,
      Provider<ChimeConfigCommandQueue> commandQueueProvider, Provider<Context> appContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.lotusOnboardingRepositoryProvider = lotusOnboardingRepositoryProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.commandApiProvider = commandApiProvider;
    this.doorbellApiProvider = doorbellApiProvider;
    this.commandQueueProvider = commandQueueProvider;
    this.appContextProvider = appContextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LotusOnboardingViewModel get() {
    // Pulls one value from each provider on every call, in the order the view model constructor
    // expects, and builds a new view model each time.
    return newInstance(lotusOnboardingRepositoryProvider.get(), cameraRepositoryProvider.get(), commandApiProvider.get(), doorbellApiProvider.get(), commandQueueProvider.get(), appContextProvider.get(), savedStateHandleProvider.get());
  }

  public static LotusOnboardingViewModel_Factory create(
      Provider<LotusOnboardingRepository> lotusOnboardingRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider, Provider<CommandApi> commandApiProvider,
      Provider<DoorbellApi> doorbellApiProvider,
      Provider<ChimeConfigCommandQueue> commandQueueProvider, Provider<Context> appContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LotusOnboardingViewModel_Factory(lotusOnboardingRepositoryProvider, cameraRepositoryProvider, commandApiProvider, doorbellApiProvider, commandQueueProvider, appContextProvider, savedStateHandleProvider);
  }

  public static LotusOnboardingViewModel newInstance(
      LotusOnboardingRepository lotusOnboardingRepository, CameraRepository cameraRepository,
      CommandApi commandApi, DoorbellApi doorbellApi, ChimeConfigCommandQueue commandQueue,
      Context appContext, SavedStateHandle savedStateHandle) {
    // Argument order here must match the LotusOnboardingViewModel constructor's parameter list.
    return new LotusOnboardingViewModel(lotusOnboardingRepository, cameraRepository, commandApi, doorbellApi, commandQueue, appContext, savedStateHandle);
  }
}
