/*
 * Builds PlusPlanBenefitsViewModel instances for Dagger. The factory keeps three providers, and
 * get() resolves each of them and hands the values to newInstance, which calls the constructor
 * with the entitlement repository first, then the subscription repository, then the
 * SavedStateHandle. create is the only way to get a factory, because the constructor is private.
 */
package com.talnonex.blink.settings.subscription.plus;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.common.subscription.SubscriptionRepository;
import com.talnonex.blink.db.EntitlementRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlusPlanBenefitsViewModel_Factory implements Factory<PlusPlanBenefitsViewModel> {
  private final Provider<EntitlementRepository> entitlementRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private PlusPlanBenefitsViewModel_Factory(
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.entitlementRepositoryProvider = entitlementRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PlusPlanBenefitsViewModel get() {
    // Resolves all three providers on every call, so every get() returns a new view model built
    // from whatever the providers return at that moment.
    return newInstance(entitlementRepositoryProvider.get(), subscriptionRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static PlusPlanBenefitsViewModel_Factory create(
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PlusPlanBenefitsViewModel_Factory(entitlementRepositoryProvider, subscriptionRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model directly from ready values. Its parameter order must stay in line with
   * the constructor and with the call in get().
   */
  public static PlusPlanBenefitsViewModel newInstance(EntitlementRepository entitlementRepository,
      SubscriptionRepository subscriptionRepository, SavedStateHandle savedStateHandle) {
    return new PlusPlanBenefitsViewModel(entitlementRepository, subscriptionRepository, savedStateHandle);
  }
}
