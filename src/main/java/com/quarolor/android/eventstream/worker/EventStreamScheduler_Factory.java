/*
 * Builds EventStreamScheduler objects for Dagger from an ESClientConfig provider and a WorkManager
 * provider. get() resolves both on each call and passes them to newInstance, which only calls the
 * constructor.
 */
package com.quarolor.android.eventstream.worker;

import androidx.work.WorkManager;

import com.quarolor.android.eventstream.dtos.ESClientConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventStreamScheduler_Factory implements Factory<EventStreamScheduler> {
  private final Provider<ESClientConfig> configProvider;

  private final Provider<WorkManager> workManagerProvider;

  public EventStreamScheduler_Factory(Provider<ESClientConfig> configProvider,
      Provider<WorkManager> workManagerProvider) {
    this.configProvider = configProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public EventStreamScheduler get() {
    // Both providers are asked on every call, so each scheduler gets whatever config and
    // WorkManager their bindings yield at that moment; nothing is cached here.
    return newInstance(configProvider.get(), workManagerProvider.get());
  }

  public static EventStreamScheduler_Factory create(Provider<ESClientConfig> configProvider,
      Provider<WorkManager> workManagerProvider) {
    return new EventStreamScheduler_Factory(configProvider, workManagerProvider);
  }

  public static EventStreamScheduler newInstance(ESClientConfig config, WorkManager workManager) {
    return new EventStreamScheduler(config, workManager);
  }
}
