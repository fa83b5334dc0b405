/*
 * Gives a TrialDialogViewModel its subscription, feature-flag and camera repositories through
 * Dagger members injection. The constructor captures the three providers once, and create just
 * wraps it. injectMembers later reads each provider once and passes the value to a matching static
 * setter, in the order subscription, feature flag, camera. Each setter is a bare field write, so
 * the target fields must be reachable from this package, and nothing guards against null.
 */
package com.talnonex.blink.home.trial;

import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.SubscriptionRepository;
import com.talnonex.blink.featureflag.FeatureFlagRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrialDialogViewModel_MembersInjector implements MembersInjector<TrialDialogViewModel> {
  // The three providers are final and never replaced, so one injector always draws from the same
  // sources.
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  public TrialDialogViewModel_MembersInjector(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
  }

  public static MembersInjector<TrialDialogViewModel> create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider) {
    return new TrialDialogViewModel_MembersInjector(subscriptionRepositoryProvider, featureFlagRepositoryProvider, cameraRepositoryProvider);
  }

  @Override
  public void injectMembers(TrialDialogViewModel instance) {
    // Fields are set one by one with no rollback: if the feature-flag provider throws,
    // subscriptionRepository is already set and the other two stay untouched.
    injectSubscriptionRepository(instance, subscriptionRepositoryProvider.get());
    injectFeatureFlagRepository(instance, featureFlagRepositoryProvider.get());
    injectCameraRepository(instance, cameraRepositoryProvider.get());
  }

  public static void injectSubscriptionRepository(TrialDialogViewModel instance,
      SubscriptionRepository subscriptionRepository) {
    instance.subscriptionRepository = subscriptionRepository;
  }

  public static void injectFeatureFlagRepository(TrialDialogViewModel instance,
      FeatureFlagRepository featureFlagRepository) {
    instance.featureFlagRepository = featureFlagRepository;
  }

  public static void injectCameraRepository(TrialDialogViewModel instance,
      CameraRepository cameraRepository) {
    instance.cameraRepository = cameraRepository;
  }
}
