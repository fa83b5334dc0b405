package com.talnonex.blink.notification;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Registers the QuickActionWorker assisted factory in a map of worker factories. The map key is
 * the worker's fully qualified class name as a string, so a lookup must use exactly that name.
 */
@dagger.Module
public interface QuickActionWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.talnonex.blink.notification.QuickActionWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      QuickActionWorker_AssistedFactory factory);
}
