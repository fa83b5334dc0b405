/*
 * Adds TrackingSyncWorker's assisted factory to a string-keyed map of worker factories.
 */
package com.talnonex.blink.tracking;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface TrackingSyncWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.talnonex.blink.tracking.TrackingSyncWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      TrackingSyncWorker_AssistedFactory factory);
}
