/*
 * Builds the nested EventStreamWorker.Factory for Dagger. The dispatcher provider is resolved when
 * get() runs. The repository provider is handed over unresolved, so a repository is produced only
 * when EventStreamWorker.Factory itself calls it.
 */
package com.quarolor.android.eventstream.worker;

import com.quarolor.android.architecture.coroutines.DispatcherProvider;
import com.quarolor.android.eventstream.EventStreamRepositoryV2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventStreamWorker_Factory_Factory implements Factory<EventStreamWorker.Factory> {
  private final Provider<EventStreamRepositoryV2> repositoryProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public EventStreamWorker_Factory_Factory(Provider<EventStreamRepositoryV2> repositoryProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public EventStreamWorker.Factory get() {
    // repositoryProvider is passed as-is to match newInstance's Provider parameter, while
    // dispatchers are resolved now.
    return newInstance(repositoryProvider, dispatchersProvider.get());
  }

  public static EventStreamWorker_Factory_Factory create(
      Provider<EventStreamRepositoryV2> repositoryProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new EventStreamWorker_Factory_Factory(repositoryProvider, dispatchersProvider);
  }

  public static EventStreamWorker.Factory newInstance(
      Provider<EventStreamRepositoryV2> repository, DispatcherProvider dispatchers) {
    return new EventStreamWorker.Factory(repository, dispatchers);
  }
}
