/*
 * Dagger MembersInjector for MediaListViewModel. On each injectMembers call it takes a web service
 * and an entitlement repository from their providers. The web service is set through the base view
 * model's injector, and the repository field is assigned by this class's static helper.
 */
package com.talnonex.blink.activities.video;

import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.db.EntitlementRepository;
import com.talnonex.blink.viewmodels.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaListViewModel_MembersInjector implements MembersInjector<MediaListViewModel> {
  private final Provider<BlinkWebService> webServiceProvider;

  private final Provider<EntitlementRepository> entitlementRepositoryProvider;

  public MediaListViewModel_MembersInjector(Provider<BlinkWebService> webServiceProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider) {
    this.webServiceProvider = webServiceProvider;
    this.entitlementRepositoryProvider = entitlementRepositoryProvider;
  }

  public static MembersInjector<MediaListViewModel> create(
      Provider<BlinkWebService> webServiceProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider) {
    return new MediaListViewModel_MembersInjector(webServiceProvider, entitlementRepositoryProvider);
  }

  @Override
  public void injectMembers(MediaListViewModel instance) {
    // Base-class field first, then the subclass's repository; each provider's get() is called once
    // per injection.
    BaseViewModel_MembersInjector.injectWebService(instance, webServiceProvider.get());
    injectEntitlementRepository(instance, entitlementRepositoryProvider.get());
  }

  /**
   * Static so a caller can set the field without a provider; it stores the value as given, with no
   * null check.
   */
  public static void injectEntitlementRepository(MediaListViewModel instance,
      EntitlementRepository entitlementRepository) {
    instance.entitlementRepository = entitlementRepository;
  }
}
