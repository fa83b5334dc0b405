/*
 * Sets the subscription and key-value repository fields of an AdditionalTrialViewModel through
 * Dagger's MembersInjector contract. The two providers given to the constructor or to create are
 * held for the injector's whole life. Each injectMembers call takes one value from each provider,
 * subscription repository first, and writes it through a static setter. Other code can also call
 * these setters directly to set a single field.
 */
package com.talnonex.blink.home.additionaltrial;

import com.talnonex.blink.db.KeyValuePairRepository;
import com.talnonex.blink.db.SubscriptionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdditionalTrialViewModel_MembersInjector implements MembersInjector<AdditionalTrialViewModel> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<KeyValuePairRepository> keyValuePairRepositoryProvider;

  public AdditionalTrialViewModel_MembersInjector(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.keyValuePairRepositoryProvider = keyValuePairRepositoryProvider;
  }

  public static MembersInjector<AdditionalTrialViewModel> create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider) {
    return new AdditionalTrialViewModel_MembersInjector(subscriptionRepositoryProvider, keyValuePairRepositoryProvider);
  }

  @Override
  public void injectMembers(AdditionalTrialViewModel instance) {
    // The order matters only on failure: if the subscription provider throws, the key-value field
    // is never written.
    injectSubscriptionRepository(instance, subscriptionRepositoryProvider.get());
    injectKeyValuePairRepository(instance, keyValuePairRepositoryProvider.get());
  }

  public static void injectSubscriptionRepository(AdditionalTrialViewModel instance,
      SubscriptionRepository subscriptionRepository) {
    // Stores whatever is passed, null included, and replaces any earlier value.
    instance.subscriptionRepository = subscriptionRepository;
  }

  public static void injectKeyValuePairRepository(AdditionalTrialViewModel instance,
      KeyValuePairRepository keyValuePairRepository) {
    instance.keyValuePairRepository = keyValuePairRepository;
  }
}
