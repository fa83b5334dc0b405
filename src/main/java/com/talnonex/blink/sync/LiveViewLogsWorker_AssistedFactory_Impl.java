/*
 * Creates LiveViewLogsWorker instances from a Context and WorkerParameters known only at run time
 * by passing both to a LiveViewLogsWorker_Factory, which supplies the worker's other dependencies.
 * Both static methods wrap one new adapter in an InstanceFactory, so every call to the returned
 * provider yields that same adapter.
 */
package com.talnonex.blink.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LiveViewLogsWorker_AssistedFactory_Impl implements LiveViewLogsWorker_AssistedFactory {
  private final LiveViewLogsWorker_Factory delegateFactory;

  LiveViewLogsWorker_AssistedFactory_Impl(LiveViewLogsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LiveViewLogsWorker create(Context context, WorkerParameters workerParams) {
    // Both arguments go through unchanged, with no null checks here.
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<LiveViewLogsWorker_AssistedFactory> create(
      LiveViewLogsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new LiveViewLogsWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<LiveViewLogsWorker_AssistedFactory> createFactoryProvider(
      LiveViewLogsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new LiveViewLogsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
