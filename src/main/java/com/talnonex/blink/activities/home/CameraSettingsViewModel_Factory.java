/*
 * Builds CameraSettingsViewModel instances for Dagger from three providers, which supply the
 * accessory, feature-flag and camera repositories. get resolves each provider and passes the
 * results to newInstance, which calls the view-model constructor with the arguments in that fixed
 * order.
 */
package com.talnonex.blink.activities.home;

import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.accessories.AccessoryRepository;
import com.talnonex.blink.featureflag.FeatureFlagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraSettingsViewModel_Factory implements Factory<CameraSettingsViewModel> {
  private final Provider<AccessoryRepository> accessoryRepoProvider;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  public CameraSettingsViewModel_Factory(Provider<AccessoryRepository> accessoryRepoProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider) {
    this.accessoryRepoProvider = accessoryRepoProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
  }

  /**
   * Returns a new view model on every call, because newInstance always uses new. The three
   * providers are asked in argument order each time.
   */
  @Override
  public CameraSettingsViewModel get() {
    return newInstance(accessoryRepoProvider.get(), featureFlagRepositoryProvider.get(), cameraRepositoryProvider.get());
  }

  /**
   * Only wraps the providers. Nothing is resolved or built until get is called.
   */
  public static CameraSettingsViewModel_Factory create(
      Provider<AccessoryRepository> accessoryRepoProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider) {
    return new CameraSettingsViewModel_Factory(accessoryRepoProvider, featureFlagRepositoryProvider, cameraRepositoryProvider);
  }

  /**
   * Static, so a view model can also be built from ready repository instances without any
   * providers.
   */
  public static CameraSettingsViewModel newInstance(AccessoryRepository accessoryRepo,
      FeatureFlagRepository featureFlagRepository, CameraRepository cameraRepository) {
    return new CameraSettingsViewModel(accessoryRepo, featureFlagRepository, cameraRepository);
  }
}
