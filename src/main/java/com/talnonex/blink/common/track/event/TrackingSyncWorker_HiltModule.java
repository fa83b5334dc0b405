/*
 * Adds the worker's assisted factory to a map keyed by its fully-qualified class name, where the
 * worker factory looks it up by name.
 */
package com.talnonex.blink.common.track.event;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface TrackingSyncWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.talnonex.blink.common.track.event.TrackingSyncWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(TrackingSyncWorker_AssistedFactory factory);
}
