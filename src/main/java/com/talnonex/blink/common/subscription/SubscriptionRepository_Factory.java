/*
 * Supplies SubscriptionRepository objects to Dagger from eight providers: subscription and message
 * DAOs, read and write subscription APIs, a sync module table repository, a preferences
 * repository, a coroutine dispatcher and a feature resolver. create captures the providers. get
 * draws one value from each in constructor order and passes them to newInstance, which calls the
 * constructor. The factory holds no other state and caches nothing, so every get yields a separate
 * repository object.
 */
package com.talnonex.blink.common.subscription;

import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.persistence.PreferencesRepository;
import com.talnonex.blink.db.MessageDao;
import com.talnonex.blink.db.SyncModuleTableRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionRepository_Factory implements Factory<SubscriptionRepository> {
  private final Provider<SubscriptionDao> subscriptionDaoProvider;

  private final Provider<ReadSubscriptionApi> readSubscriptionApiProvider;

  private final Provider<WriteSubscriptionApi> writeSubscriptionApiProvider;

  private final Provider<SyncModuleTableRepository> syncModuleTableRepositoryProvider;

  private final Provider<MessageDao> messageDaoProvider;

  // Typed as the general PreferencesRepository, while the constructor parameter it feeds is named
  // subscriptionPreferences.
  private final Provider<PreferencesRepository> subscriptionPreferencesProvider;

  // Plain CoroutineDispatcher type, so the binding behind this provider alone determines which
  // dispatcher the repository receives.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  // Private, so instances come only from create.
  private SubscriptionRepository_Factory(Provider<SubscriptionDao> subscriptionDaoProvider,
      Provider<ReadSubscriptionApi> readSubscriptionApiProvider,
      Provider<WriteSubscriptionApi> writeSubscriptionApiProvider,
      Provider<SyncModuleTableRepository> syncModuleTableRepositoryProvider,
      Provider<MessageDao> messageDaoProvider,
      Provider<PreferencesRepository> subscriptionPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    this.subscriptionDaoProvider = subscriptionDaoProvider;
    this.readSubscriptionApiProvider = readSubscriptionApiProvider;
    this.writeSubscriptionApiProvider = writeSubscriptionApiProvider;
    this.syncModuleTableRepositoryProvider = syncModuleTableRepositoryProvider;
    this.messageDaoProvider = messageDaoProvider;
    this.subscriptionPreferencesProvider = subscriptionPreferencesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.featureResolverProvider = featureResolverProvider;
  }

  @Override
  public SubscriptionRepository get() {
    // Java evaluates these provider calls left to right in constructor order, so any provider
    // whose get does work runs in that sequence.
    return newInstance(subscriptionDaoProvider.get(), readSubscriptionApiProvider.get(), writeSubscriptionApiProvider.get(), syncModuleTableRepositoryProvider.get(), messageDaoProvider.get(), subscriptionPreferencesProvider.get(), ioDispatcherProvider.get(), featureResolverProvider.get());
  }

  // Only stores the providers; no dependency is resolved until get is called.
  public static SubscriptionRepository_Factory create(
      Provider<SubscriptionDao> subscriptionDaoProvider,
      Provider<ReadSubscriptionApi> readSubscriptionApiProvider,
      Provider<WriteSubscriptionApi> writeSubscriptionApiProvider,
      Provider<SyncModuleTableRepository> syncModuleTableRepositoryProvider,
      Provider<MessageDao> messageDaoProvider,
      Provider<PreferencesRepository> subscriptionPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    return new SubscriptionRepository_Factory(subscriptionDaoProvider, readSubscriptionApiProvider, writeSubscriptionApiProvider, syncModuleTableRepositoryProvider, messageDaoProvider, subscriptionPreferencesProvider, ioDispatcherProvider, featureResolverProvider);
  }

  // Bypasses the providers entirely, and get relies on it, so both paths construct the repository
  // the same way.
  public static SubscriptionRepository newInstance(SubscriptionDao subscriptionDao,
      ReadSubscriptionApi readSubscriptionApi, WriteSubscriptionApi writeSubscriptionApi,
      SyncModuleTableRepository syncModuleTableRepository, MessageDao messageDao,
      PreferencesRepository subscriptionPreferences, CoroutineDispatcher ioDispatcher,
      FeatureResolver featureResolver) {
    return new SubscriptionRepository(subscriptionDao, readSubscriptionApi, writeSubscriptionApi, syncModuleTableRepository, messageDao, subscriptionPreferences, ioDispatcher, featureResolver);
  }
}
