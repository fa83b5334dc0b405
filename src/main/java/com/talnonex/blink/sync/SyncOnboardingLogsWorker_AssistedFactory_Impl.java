/*
 * Creates SyncOnboardingLogsWorker instances from a run-time Context and WorkerParameters by
 * forwarding them to a SyncOnboardingLogsWorker_Factory, which fills in the worker's remaining
 * dependencies. Each static method builds a single adapter and wraps it in an InstanceFactory,
 * whose provider returns that one adapter on every request.
 */
package com.talnonex.blink.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SyncOnboardingLogsWorker_AssistedFactory_Impl implements SyncOnboardingLogsWorker_AssistedFactory {
  private final SyncOnboardingLogsWorker_Factory delegateFactory;

  SyncOnboardingLogsWorker_AssistedFactory_Impl(SyncOnboardingLogsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SyncOnboardingLogsWorker create(Context context, WorkerParameters workerParams) {
    // The arguments are passed as given, with no checks here.
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<SyncOnboardingLogsWorker_AssistedFactory> create(
      SyncOnboardingLogsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SyncOnboardingLogsWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SyncOnboardingLogsWorker_AssistedFactory> createFactoryProvider(
      SyncOnboardingLogsWorker_Factory delegateFactory) {
    // This does the same work as create, but is typed to Dagger's internal Provider rather than
    // javax.inject.Provider.
    return InstanceFactory.create(new SyncOnboardingLogsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
