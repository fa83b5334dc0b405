/*
 * Adds LiveViewLogsWorker's assisted factory to a multibound map of worker factories.
 */
package com.talnonex.blink.sync;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface LiveViewLogsWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.talnonex.blink.sync.LiveViewLogsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(LiveViewLogsWorker_AssistedFactory factory);
}
