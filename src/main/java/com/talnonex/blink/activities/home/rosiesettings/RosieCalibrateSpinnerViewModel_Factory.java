/*
 * Builds RosieCalibrateSpinnerViewModel instances for Dagger. The factory holds one Provider for
 * each constructor dependency. Each get() call pulls a value from every provider and passes them,
 * in constructor order, to newInstance. The static create method only wraps a set of providers in
 * a factory. newInstance lets a caller that already holds all four dependencies build the view
 * model directly. No state is shared between calls except the providers, so whether two view
 * models share a repository or sync manager depends only on how those providers are scoped.
 */
package com.talnonex.blink.activities.home.rosiesettings;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.api.routing.CameraWebServiceProvider;
import com.talnonex.blink.db.accessories.AccessoryRepository;
import com.talnonex.blink.utils.SyncManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RosieCalibrateSpinnerViewModel_Factory implements Factory<RosieCalibrateSpinnerViewModel> {
  private final Provider<AccessoryRepository> accessoryRepoProvider;

  private final Provider<CameraWebServiceProvider> cameraWebServiceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  // Supplies the SavedStateHandle, which is passed as the fourth and last constructor argument.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public RosieCalibrateSpinnerViewModel_Factory(
      Provider<AccessoryRepository> accessoryRepoProvider,
      Provider<CameraWebServiceProvider> cameraWebServiceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.accessoryRepoProvider = accessoryRepoProvider;
    this.cameraWebServiceProvider = cameraWebServiceProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RosieCalibrateSpinnerViewModel get() {
    // Each provider is queried once per call, so every new view model receives whatever its
    // providers return at that moment.
    return newInstance(accessoryRepoProvider.get(), cameraWebServiceProvider.get(), syncManagerProvider.get(), savedStateHandleProvider.get());
  }

  public static RosieCalibrateSpinnerViewModel_Factory create(
      Provider<AccessoryRepository> accessoryRepoProvider,
      Provider<CameraWebServiceProvider> cameraWebServiceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RosieCalibrateSpinnerViewModel_Factory(accessoryRepoProvider, cameraWebServiceProvider, syncManagerProvider, savedStateHandleProvider);
  }

  public static RosieCalibrateSpinnerViewModel newInstance(AccessoryRepository accessoryRepo,
      CameraWebServiceProvider cameraWebServiceProvider, SyncManager syncManager,
      SavedStateHandle savedStateHandle) {
    return new RosieCalibrateSpinnerViewModel(accessoryRepo, cameraWebServiceProvider, syncManager, savedStateHandle);
  }
}
