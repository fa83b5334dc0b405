/*
 * Creates the add-device options view model from providers of an entitlement repository, an
 * account repository and a feature resolver. create() stores the providers. get() takes one value
 * from each and passes them to newInstance, which calls the constructor with the arguments in the
 * same order.
 */
package com.talnonex.blink.adddevice;

import com.talnonex.blink.common.account.AccountRepository;
import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.db.EntitlementRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddDeviceOptionsViewModel_Factory implements Factory<AddDeviceOptionsViewModel> {
  private final Provider<EntitlementRepository> entitlementRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  // Private, so instances come only from create(), which keeps the three providers as given.
  private AddDeviceOptionsViewModel_Factory(
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    this.entitlementRepositoryProvider = entitlementRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.featureResolverProvider = featureResolverProvider;
  }

  @Override
  public AddDeviceOptionsViewModel get() {
    // Providers are read on every call, so whether view models share a dependency depends on each
    // provider's scope.
    return newInstance(entitlementRepositoryProvider.get(), accountRepositoryProvider.get(), featureResolverProvider.get());
  }

  public static AddDeviceOptionsViewModel_Factory create(
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    return new AddDeviceOptionsViewModel_Factory(entitlementRepositoryProvider, accountRepositoryProvider, featureResolverProvider);
  }

  public static AddDeviceOptionsViewModel newInstance(EntitlementRepository entitlementRepository,
      AccountRepository accountRepository, FeatureResolver featureResolver) {
    // Argument order mirrors the constructor, so changes there must be matched here and in get().
    return new AddDeviceOptionsViewModel(entitlementRepository, accountRepository, featureResolver);
  }
}
