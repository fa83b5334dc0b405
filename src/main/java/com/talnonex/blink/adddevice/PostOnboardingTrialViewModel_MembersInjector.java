/*
 * Fills the injectable fields of a PostOnboardingTrialViewModel once it has been created, under
 * Dagger's MembersInjector contract. It holds one Provider per dependency. injectMembers takes a
 * value from each provider and passes it to a static setter. The web service goes through the base
 * view model's injector, and the two repositories are set here.
 */
package com.talnonex.blink.adddevice;

import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.db.EntitlementRepository;
import com.talnonex.blink.db.SubscriptionRepository;
import com.talnonex.blink.viewmodels.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostOnboardingTrialViewModel_MembersInjector implements MembersInjector<PostOnboardingTrialViewModel> {
  private final Provider<BlinkWebService> webServiceProvider;

  private final Provider<SubscriptionRepository> subscriptionRepoProvider;

  private final Provider<EntitlementRepository> entitementsRepoProvider;

  public PostOnboardingTrialViewModel_MembersInjector(Provider<BlinkWebService> webServiceProvider,
      Provider<SubscriptionRepository> subscriptionRepoProvider,
      Provider<EntitlementRepository> entitementsRepoProvider) {
    this.webServiceProvider = webServiceProvider;
    this.subscriptionRepoProvider = subscriptionRepoProvider;
    this.entitementsRepoProvider = entitementsRepoProvider;
  }

  public static MembersInjector<PostOnboardingTrialViewModel> create(
      Provider<BlinkWebService> webServiceProvider,
      Provider<SubscriptionRepository> subscriptionRepoProvider,
      Provider<EntitlementRepository> entitementsRepoProvider) {
    return new PostOnboardingTrialViewModel_MembersInjector(webServiceProvider, subscriptionRepoProvider, entitementsRepoProvider);
  }

  @Override
  public void injectMembers(PostOnboardingTrialViewModel instance) {
    // The field declared on the base view model is set first, then this subclass's own fields.
    // Each call takes a fresh get() from every provider, so whether instances are shared depends
    // on how those providers are scoped.
    BaseViewModel_MembersInjector.injectWebService(instance, webServiceProvider.get());
    injectSubscriptionRepo(instance, subscriptionRepoProvider.get());
    injectEntitementsRepo(instance, entitementsRepoProvider.get());
  }

  /**
   * Writes the field directly, so subscriptionRepo must not be private and must stay visible from
   * this package.
   */
  public static void injectSubscriptionRepo(PostOnboardingTrialViewModel instance,
      SubscriptionRepository subscriptionRepo) {
    instance.subscriptionRepo = subscriptionRepo;
  }

  public static void injectEntitementsRepo(PostOnboardingTrialViewModel instance,
      EntitlementRepository entitementsRepo) {
    instance.entitementsRepo = entitementsRepo;
  }
}
