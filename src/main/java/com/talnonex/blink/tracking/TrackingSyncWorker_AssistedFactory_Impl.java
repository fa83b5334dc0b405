/*
 * Implements the worker's assisted factory by handing the context and worker parameters to
 * TrackingSyncWorker_Factory, which adds the injected dependencies.
 */
package com.talnonex.blink.tracking;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TrackingSyncWorker_AssistedFactory_Impl implements TrackingSyncWorker_AssistedFactory {
  private final TrackingSyncWorker_Factory delegateFactory;

  TrackingSyncWorker_AssistedFactory_Impl(TrackingSyncWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TrackingSyncWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<TrackingSyncWorker_AssistedFactory> create(
      TrackingSyncWorker_Factory delegateFactory) {
    // Wraps one implementation in a provider that returns that same instance on every get().
    return InstanceFactory.create(new TrackingSyncWorker_AssistedFactory_Impl(delegateFactory));
  }
}
