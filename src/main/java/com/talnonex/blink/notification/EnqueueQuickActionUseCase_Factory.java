/*
 * Builds EnqueueQuickActionUseCase instances from a WorkManager provider captured by create, with
 * get resolving the manager and newInstance calling the constructor.
 */
package com.talnonex.blink.notification;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnqueueQuickActionUseCase_Factory implements Factory<EnqueueQuickActionUseCase> {
  private final Provider<WorkManager> workManagerProvider;

  private EnqueueQuickActionUseCase_Factory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public EnqueueQuickActionUseCase get() {
    // Each call yields a new use case around whatever WorkManager the provider returns.
    return newInstance(workManagerProvider.get());
  }

  public static EnqueueQuickActionUseCase_Factory create(
      Provider<WorkManager> workManagerProvider) {
    return new EnqueueQuickActionUseCase_Factory(workManagerProvider);
  }

  public static EnqueueQuickActionUseCase newInstance(WorkManager workManager) {
    return new EnqueueQuickActionUseCase(workManager);
  }
}
