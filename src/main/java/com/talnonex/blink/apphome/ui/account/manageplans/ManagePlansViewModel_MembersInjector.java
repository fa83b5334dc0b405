/*
 * Fills the dependency fields of a ManagePlansViewModel from four Dagger providers. The
 * constructor or create stores the providers, and injectMembers then asks each one for an instance
 * and writes it into the view model. The inherited web service is set through
 * BaseViewModel_MembersInjector before the three repositories declared on ManagePlansViewModel
 * itself. Each static inject method assigns one field and can be called on its own.
 */
package com.talnonex.blink.apphome.ui.account.manageplans;

import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.KeyValuePairRepository;
import com.talnonex.blink.db.SubscriptionRepository;
import com.talnonex.blink.viewmodels.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagePlansViewModel_MembersInjector
    implements MembersInjector<ManagePlansViewModel> {
  /**
   * Providers are stored rather than instances, so every injectMembers call fetches values afresh.
   * Whether the same object comes back each time depends on how the binding is scoped, not on this
   * class.
   */
  private final Provider<BlinkWebService> webServiceProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<KeyValuePairRepository> keyValuePairRepositoryProvider;

  public ManagePlansViewModel_MembersInjector(Provider<BlinkWebService> webServiceProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider) {
    this.webServiceProvider = webServiceProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.keyValuePairRepositoryProvider = keyValuePairRepositoryProvider;
  }

  public static MembersInjector<ManagePlansViewModel> create(
      Provider<BlinkWebService> webServiceProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider) {
    return new ManagePlansViewModel_MembersInjector(webServiceProvider, subscriptionRepositoryProvider, cameraRepositoryProvider, keyValuePairRepositoryProvider);
  }

  @Override
  public void injectMembers(ManagePlansViewModel instance) {
    // The inherited web service field goes through BaseViewModel_MembersInjector rather than being
    // assigned here, and it is set before the three subclass fields. Each get() in this method
    // runs exactly once per injectMembers call.
    BaseViewModel_MembersInjector.injectWebService(instance, webServiceProvider.get());
    injectSubscriptionRepository(instance, subscriptionRepositoryProvider.get());
    injectCameraRepository(instance, cameraRepositoryProvider.get());
    injectKeyValuePairRepository(instance, keyValuePairRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so subscriptionRepository must stay visible to this package in
   * ManagePlansViewModel. A null argument is stored as is, and a second call overwrites the first
   * value.
   */
  public static void injectSubscriptionRepository(ManagePlansViewModel instance,
      SubscriptionRepository subscriptionRepository) {
    instance.subscriptionRepository = subscriptionRepository;
  }

  public static void injectCameraRepository(ManagePlansViewModel instance,
      CameraRepository cameraRepository) {
    instance.cameraRepository = cameraRepository;
  }

  public static void injectKeyValuePairRepository(ManagePlansViewModel instance,
      KeyValuePairRepository keyValuePairRepository) {
    instance.keyValuePairRepository = keyValuePairRepository;
  }
}
