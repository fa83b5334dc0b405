/*
 * Creates NoDevicesViewModel instances for Dagger from seven providers: a flag resolver, a
 * legacy-banner use case, the message, subscription, key-value and tracking repositories, and an
 * IO coroutine dispatcher. The constructor stores the providers, and they are read only when get
 * is called, so each call builds a new view model from what the providers return at that moment.
 * newInstance holds the constructor call itself, and create is a static alias for the constructor.
 * The argument order is the same across the constructor, create, get and newInstance, and it must
 * match the view model's constructor.
 */
package com.talnonex.blink.home;

import com.talnonex.blink.common.track.event.TrackingRepository;
import com.talnonex.blink.db.KeyValuePairRepository;
import com.talnonex.blink.db.MessageRepository;
import com.talnonex.blink.db.SubscriptionRepository;
import com.talnonex.blink.flag.ResolveFlagUseCase;
import com.talnonex.blink.utils.ShowLegacyBannerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class NoDevicesViewModel_Factory implements Factory<NoDevicesViewModel> {
  private final Provider<ResolveFlagUseCase> resolveFlagUseCaseProvider;

  private final Provider<ShowLegacyBannerUseCase> showLegacyBannerUseCaseProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<KeyValuePairRepository> keyValuePairRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  /**
   * Passes whatever dispatcher this provider yields to the view model as ioDispatcher, unchanged.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public NoDevicesViewModel_Factory(Provider<ResolveFlagUseCase> resolveFlagUseCaseProvider,
      Provider<ShowLegacyBannerUseCase> showLegacyBannerUseCaseProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.resolveFlagUseCaseProvider = resolveFlagUseCaseProvider;
    this.showLegacyBannerUseCaseProvider = showLegacyBannerUseCaseProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.keyValuePairRepositoryProvider = keyValuePairRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public NoDevicesViewModel get() {
    // Calls each provider's get once, from left to right in constructor order. If one throws, no
    // view model is built and the later providers are not called.
    return newInstance(resolveFlagUseCaseProvider.get(), showLegacyBannerUseCaseProvider.get(), messageRepositoryProvider.get(), subscriptionRepositoryProvider.get(), keyValuePairRepositoryProvider.get(), trackingRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static NoDevicesViewModel_Factory create(
      Provider<ResolveFlagUseCase> resolveFlagUseCaseProvider,
      Provider<ShowLegacyBannerUseCase> showLegacyBannerUseCaseProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Does no null checks, so a null provider only shows up when get is first called.
    return new NoDevicesViewModel_Factory(resolveFlagUseCaseProvider, showLegacyBannerUseCaseProvider, messageRepositoryProvider, subscriptionRepositoryProvider, keyValuePairRepositoryProvider, trackingRepositoryProvider, ioDispatcherProvider);
  }

  public static NoDevicesViewModel newInstance(ResolveFlagUseCase resolveFlagUseCase,
      ShowLegacyBannerUseCase showLegacyBannerUseCase, MessageRepository messageRepository,
      SubscriptionRepository subscriptionRepository, KeyValuePairRepository keyValuePairRepository,
      TrackingRepository trackingRepository, CoroutineDispatcher ioDispatcher) {
    // Static, so code that already holds all seven dependencies can build the view model directly.
    // The parameter types are all different, so if the view model's constructor is reordered, this
    // call fails to compile instead of passing values into the wrong slots.
    return new NoDevicesViewModel(resolveFlagUseCase, showLegacyBannerUseCase, messageRepository, subscriptionRepository, keyValuePairRepository, trackingRepository, ioDispatcher);
  }
}
