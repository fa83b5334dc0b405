package com.talnonex.blink.notification;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements the assisted worker factory by delegating to QuickActionWorker_Factory. The Context
 * and WorkerParameters arrive at creation time, and the delegate supplies the injected snooze use
 * case.
 */
public final class QuickActionWorker_AssistedFactory_Impl implements QuickActionWorker_AssistedFactory {
  private final QuickActionWorker_Factory delegateFactory;

  QuickActionWorker_AssistedFactory_Impl(QuickActionWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public QuickActionWorker create(Context app, WorkerParameters workerParams) {
    // Runtime arguments are forwarded unchanged, and a new worker results from each call.
    return delegateFactory.get(app, workerParams);
  }

  /**
   * This wraps one new implementation in InstanceFactory, whose get always returns that same
   * instance. This overload returns the javax.inject Provider type.
   */
  public static Provider<QuickActionWorker_AssistedFactory> create(
      QuickActionWorker_Factory delegateFactory) {
    return InstanceFactory.create(new QuickActionWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * This is the same construction as the method above, but it returns the dagger.internal Provider
   * type for callers that expect it.
   */
  public static dagger.internal.Provider<QuickActionWorker_AssistedFactory> createFactoryProvider(
      QuickActionWorker_Factory delegateFactory) {
    return InstanceFactory.create(new QuickActionWorker_AssistedFactory_Impl(delegateFactory));
  }
}
