/*
 * Builds SystemSettingsViewModel instances for Dagger. get pulls a NetworkRepository and then a
 * CameraRepository from the two stored providers and passes them to newInstance, which calls the
 * view-model constructor. create wraps the two providers in a new factory, and newInstance can be
 * called directly when both repositories are already at hand.
 */
package com.talnonex.blink.apphome.ui.settings;

import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.NetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemSettingsViewModel_Factory implements Factory<SystemSettingsViewModel> {
  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  public SystemSettingsViewModel_Factory(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
  }

  @Override
  public SystemSettingsViewModel get() {
    // Both providers are asked on every call, so whether view models share repositories depends on
    // how those providers are scoped.
    return newInstance(networkRepositoryProvider.get(), cameraRepositoryProvider.get());
  }

  public static SystemSettingsViewModel_Factory create(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider) {
    return new SystemSettingsViewModel_Factory(networkRepositoryProvider, cameraRepositoryProvider);
  }

  public static SystemSettingsViewModel newInstance(NetworkRepository networkRepository,
      CameraRepository cameraRepository) {
    return new SystemSettingsViewModel(networkRepository, cameraRepository);
  }
}
