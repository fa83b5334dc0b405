/*
 * Populates a HomescreenPopupViewModel with seven dependencies taken from Dagger providers. The
 * constructor or create keeps the providers, and injectMembers then calls get on each one exactly
 * once and hands the result to a static setter that writes one field of the view model. The
 * inherited web service goes first, through BaseViewModel_MembersInjector, followed by the six
 * repositories declared on HomescreenPopupViewModel in a fixed order. Because the setters are
 * public and static, a single field can also be replaced on its own without touching the others.
 */
package com.talnonex.blink.apphome.ui.popup;

import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.KeyValuePairRepository;
import com.talnonex.blink.db.NetworkRepository;
import com.talnonex.blink.db.SubscriptionRepository;
import com.talnonex.blink.db.accessories.AccessoryRepository;
import com.talnonex.blink.featureflag.FeatureFlagRepository;
import com.talnonex.blink.viewmodels.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomescreenPopupViewModel_MembersInjector
    implements MembersInjector<HomescreenPopupViewModel> {
  private final Provider<BlinkWebService> webServiceProvider;

  private final Provider<AccessoryRepository> accessoryRepositoryProvider;

  private final Provider<KeyValuePairRepository> keyValuePairRepositoryProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  /**
   * Carries the plural name of the subscriptionsRepository field it fills, unlike the singular
   * name used for the same repository type in the manage-plans injector.
   */
  private final Provider<SubscriptionRepository> subscriptionsRepositoryProvider;

  /**
   * Parameter order here must match create and the field list. Every parameter has a distinct
   * generic type, so passing them in the wrong order fails to compile rather than silently
   * swapping two repositories.
   */
  public HomescreenPopupViewModel_MembersInjector(Provider<BlinkWebService> webServiceProvider,
      Provider<AccessoryRepository> accessoryRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionsRepositoryProvider) {
    this.webServiceProvider = webServiceProvider;
    this.accessoryRepositoryProvider = accessoryRepositoryProvider;
    this.keyValuePairRepositoryProvider = keyValuePairRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
  }

  public static MembersInjector<HomescreenPopupViewModel> create(
      Provider<BlinkWebService> webServiceProvider,
      Provider<AccessoryRepository> accessoryRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionsRepositoryProvider) {
    return new HomescreenPopupViewModel_MembersInjector(webServiceProvider, accessoryRepositoryProvider, keyValuePairRepositoryProvider, networkRepositoryProvider, cameraRepositoryProvider, featureFlagRepositoryProvider, subscriptionsRepositoryProvider);
  }

  @Override
  public void injectMembers(HomescreenPopupViewModel instance) {
    // Providers are queried in this order, so any work a provider does when building its object
    // runs in the same sequence: web service, accessories, key-value pairs, network, camera,
    // feature flags, then subscriptions.
    BaseViewModel_MembersInjector.injectWebService(instance, webServiceProvider.get());
    injectAccessoryRepository(instance, accessoryRepositoryProvider.get());
    injectKeyValuePairRepository(instance, keyValuePairRepositoryProvider.get());
    injectNetworkRepository(instance, networkRepositoryProvider.get());
    injectCameraRepository(instance, cameraRepositoryProvider.get());
    injectFeatureFlagRepository(instance, featureFlagRepositoryProvider.get());
    injectSubscriptionsRepository(instance, subscriptionsRepositoryProvider.get());
  }

  public static void injectAccessoryRepository(HomescreenPopupViewModel instance,
      AccessoryRepository accessoryRepository) {
    instance.accessoryRepository = accessoryRepository;
  }

  public static void injectKeyValuePairRepository(HomescreenPopupViewModel instance,
      KeyValuePairRepository keyValuePairRepository) {
    instance.keyValuePairRepository = keyValuePairRepository;
  }

  public static void injectNetworkRepository(HomescreenPopupViewModel instance,
      NetworkRepository networkRepository) {
    instance.networkRepository = networkRepository;
  }

  public static void injectCameraRepository(HomescreenPopupViewModel instance,
      CameraRepository cameraRepository) {
    instance.cameraRepository = cameraRepository;
  }

  public static void injectFeatureFlagRepository(HomescreenPopupViewModel instance,
      FeatureFlagRepository featureFlagRepository) {
    instance.featureFlagRepository = featureFlagRepository;
  }

  /**
   * Assigns subscriptionsRepository directly, so that field must not be private in
   * HomescreenPopupViewModel. Calling this after injectMembers replaces the instance set earlier.
   */
  public static void injectSubscriptionsRepository(HomescreenPopupViewModel instance,
      SubscriptionRepository subscriptionsRepository) {
    instance.subscriptionsRepository = subscriptionsRepository;
  }
}
