/*
 * Builds ManagePlusPlanViewModel instances from a camera repository provider and a subscription
 * repository provider. create and the constructor only store the providers. get resolves both and
 * passes them to newInstance, which calls the constructor, so each get returns a new view model.
 */
package com.talnonex.blink.apphome.ui.account.plans.plus;

import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagePlusPlanViewModel_Factory implements Factory<ManagePlusPlanViewModel> {
  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public ManagePlusPlanViewModel_Factory(Provider<CameraRepository> cameraRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public ManagePlusPlanViewModel get() {
    // Camera repository is obtained before the subscription repository, matching the constructor's
    // parameter order; each is fetched once per call.
    return newInstance(cameraRepositoryProvider.get(), subscriptionRepositoryProvider.get());
  }

  public static ManagePlusPlanViewModel_Factory create(
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new ManagePlusPlanViewModel_Factory(cameraRepositoryProvider, subscriptionRepositoryProvider);
  }

  public static ManagePlusPlanViewModel newInstance(CameraRepository cameraRepository,
      SubscriptionRepository subscriptionRepository) {
    return new ManagePlusPlanViewModel(cameraRepository, subscriptionRepository);
  }
}
