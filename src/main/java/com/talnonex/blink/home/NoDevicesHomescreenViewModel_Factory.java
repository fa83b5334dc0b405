/*
 * Builds NoDevicesHomescreenViewModel instances for Dagger. create() passes six providers, one per
 * constructor argument, to the private constructor. Each get() pulls a current value from every
 * provider and hands them, in constructor order, to newInstance, which calls the constructor.
 * newInstance can also be used on its own when all six dependencies are already at hand.
 */
package com.talnonex.blink.home;

import com.talnonex.blink.common.subscription.SubscriptionRepository;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.db.KeyValuePairRepository;
import com.talnonex.blink.db.MessageRepository;
import com.talnonex.blink.home.card.ContentCardRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class NoDevicesHomescreenViewModel_Factory implements Factory<NoDevicesHomescreenViewModel> {
  /**
   * Each field keeps a Provider rather than a value, so objects are obtained when get() runs, not
   * when the factory is created.
   */
  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<KeyValuePairRepository> keyValuePairRepositoryProvider;

  private final Provider<ContentCardRepository> contentCardRepositoryProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private NoDevicesHomescreenViewModel_Factory(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<ContentCardRepository> contentCardRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.keyValuePairRepositoryProvider = keyValuePairRepositoryProvider;
    this.contentCardRepositoryProvider = contentCardRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public NoDevicesHomescreenViewModel get() {
    // Every call returns a new ViewModel. The six arguments follow the constructor's parameter
    // order, so any change to that order or count must be mirrored here, in create() and in
    // newInstance.
    return newInstance(messageRepositoryProvider.get(), subscriptionRepositoryProvider.get(), keyValuePairRepositoryProvider.get(), contentCardRepositoryProvider.get(), eventTrackerProvider.get(), ioDispatcherProvider.get());
  }

  public static NoDevicesHomescreenViewModel_Factory create(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<ContentCardRepository> contentCardRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // The private constructor makes this the only way to build the factory. The providers are
    // stored as given and first used in get().
    return new NoDevicesHomescreenViewModel_Factory(messageRepositoryProvider, subscriptionRepositoryProvider, keyValuePairRepositoryProvider, contentCardRepositoryProvider, eventTrackerProvider, ioDispatcherProvider);
  }

  /**
   * A plain constructor call that skips the providers, for callers that already hold the
   * dependencies.
   */
  public static NoDevicesHomescreenViewModel newInstance(MessageRepository messageRepository,
      SubscriptionRepository subscriptionRepository,
      KeyValuePairRepository keyValuePairRepository,
      ContentCardRepository contentCardRepository, EventTracker eventTracker,
      CoroutineDispatcher ioDispatcher) {
    return new NoDevicesHomescreenViewModel(messageRepository, subscriptionRepository, keyValuePairRepository, contentCardRepository, eventTracker, ioDispatcher);
  }
}
