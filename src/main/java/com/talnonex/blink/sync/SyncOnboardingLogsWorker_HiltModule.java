/*
 * Adds SyncOnboardingLogsWorker's assisted factory to the multibound map of worker factories.
 */
package com.talnonex.blink.sync;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SyncOnboardingLogsWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.talnonex.blink.sync.SyncOnboardingLogsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      SyncOnboardingLogsWorker_AssistedFactory factory);
}
