/*
 * Creates QuickActionWorker instances by combining two values known only at run time, a Context
 * and WorkerParameters, with a QuickActionSnoozeUseCase taken from a provider captured at create
 * time. The assisted factory implementation calls get, and get calls newInstance, which runs the
 * worker's constructor.
 */
package com.talnonex.blink.notification;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Provider;

public final class QuickActionWorker_Factory {
  private final Provider<QuickActionSnoozeUseCase> quickActionSnoozeUseCaseProvider;

  private QuickActionWorker_Factory(
      Provider<QuickActionSnoozeUseCase> quickActionSnoozeUseCaseProvider) {
    this.quickActionSnoozeUseCaseProvider = quickActionSnoozeUseCaseProvider;
  }

  /**
   * A snooze use case is requested from the provider on every call, alongside the caller's runtime
   * arguments.
   */
  public QuickActionWorker get(Context app, WorkerParameters workerParams) {
    return newInstance(app, workerParams, quickActionSnoozeUseCaseProvider.get());
  }

  public static QuickActionWorker_Factory create(
      Provider<QuickActionSnoozeUseCase> quickActionSnoozeUseCaseProvider) {
    return new QuickActionWorker_Factory(quickActionSnoozeUseCaseProvider);
  }

  public static QuickActionWorker newInstance(Context app, WorkerParameters workerParams,
      QuickActionSnoozeUseCase quickActionSnoozeUseCase) {
    return new QuickActionWorker(app, workerParams, quickActionSnoozeUseCase);
  }
}
