/*
 * Gives a RosieCalibrateSpinnerViewModel its web service and accessory repository after
 * construction, following Dagger's MembersInjector contract. injectMembers reads each provider
 * once per call and writes the values in a fixed order: first the shared base-class field through
 * BaseViewModel_MembersInjector, then the accessory repository field.
 */
package com.talnonex.blink.activities.home.rosiesettings;

import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.db.accessories.AccessoryRepository;
import com.talnonex.blink.viewmodels.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RosieCalibrateSpinnerViewModel_MembersInjector implements MembersInjector<RosieCalibrateSpinnerViewModel> {
  private final Provider<BlinkWebService> webServiceProvider;

  private final Provider<AccessoryRepository> accessoryRepoProvider;

  public RosieCalibrateSpinnerViewModel_MembersInjector(
      Provider<BlinkWebService> webServiceProvider,
      Provider<AccessoryRepository> accessoryRepoProvider) {
    this.webServiceProvider = webServiceProvider;
    this.accessoryRepoProvider = accessoryRepoProvider;
  }

  public static MembersInjector<RosieCalibrateSpinnerViewModel> create(
      Provider<BlinkWebService> webServiceProvider,
      Provider<AccessoryRepository> accessoryRepoProvider) {
    return new RosieCalibrateSpinnerViewModel_MembersInjector(webServiceProvider, accessoryRepoProvider);
  }

  @Override
  public void injectMembers(RosieCalibrateSpinnerViewModel instance) {
    BaseViewModel_MembersInjector.injectWebService(instance, webServiceProvider.get());
    injectAccessoryRepo(instance, accessoryRepoProvider.get());
  }

  /**
   * Writes the field directly, so accessoryRepo must stay visible to this package; any caller in
   * reach can use it to set the repository without a provider.
   */
  public static void injectAccessoryRepo(RosieCalibrateSpinnerViewModel instance,
      AccessoryRepository accessoryRepo) {
    instance.accessoryRepo = accessoryRepo;
  }
}
