/*
 * Builds EventStreamTracker objects for Dagger from five providers: dispatchers, an event-to-JSON
 * mapper, the repository, client config and auth info. The constructor and create only store the
 * providers, so no dependency is resolved until get() runs. get() then asks each provider for a
 * value and hands the values to newInstance, which only calls the constructor.
 */
package com.quarolor.android.eventstream.tracker;

import com.quarolor.android.architecture.coroutines.DispatcherProvider;
import com.quarolor.android.eventstream.EventStreamRepositoryV2;
import com.quarolor.android.eventstream.dtos.ESClientConfig;
import com.quarolor.android.eventstream.dtos.EventToJsonMapper;
import com.quarolor.android.eventstream.observer.AuthInfoProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventStreamTracker_Factory implements Factory<EventStreamTracker> {
  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<EventToJsonMapper> eventToJsonMapperProvider;

  private final Provider<EventStreamRepositoryV2> repositoryProvider;

  private final Provider<ESClientConfig> configProvider;

  private final Provider<AuthInfoProvider> authInfoProvider;

  public EventStreamTracker_Factory(Provider<DispatcherProvider> dispatchersProvider,
      Provider<EventToJsonMapper> eventToJsonMapperProvider,
      Provider<EventStreamRepositoryV2> repositoryProvider,
      Provider<ESClientConfig> configProvider, Provider<AuthInfoProvider> authInfoProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.eventToJsonMapperProvider = eventToJsonMapperProvider;
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
    this.authInfoProvider = authInfoProvider;
  }

  @Override
  public EventStreamTracker get() {
    // Every call resolves all five providers again, so whether two trackers share a repository or
    // config depends on how those providers are scoped, not on this factory. The argument order
    // must match the constructor's parameter order.
    return newInstance(dispatchersProvider.get(), eventToJsonMapperProvider.get(), repositoryProvider.get(), configProvider.get(), authInfoProvider.get());
  }

  public static EventStreamTracker_Factory create(
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<EventToJsonMapper> eventToJsonMapperProvider,
      Provider<EventStreamRepositoryV2> repositoryProvider,
      Provider<ESClientConfig> configProvider, Provider<AuthInfoProvider> authInfoProvider) {
    return new EventStreamTracker_Factory(dispatchersProvider, eventToJsonMapperProvider, repositoryProvider, configProvider, authInfoProvider);
  }

  /**
   * Static path for callers that already hold the dependencies; it skips the providers entirely.
   */
  public static EventStreamTracker newInstance(DispatcherProvider dispatchers,
      EventToJsonMapper eventToJsonMapper, EventStreamRepositoryV2 repository,
      ESClientConfig config, AuthInfoProvider authInfoProvider) {
    return new EventStreamTracker(dispatchers, eventToJsonMapper, repository, config, authInfoProvider);
  }
}
