/*
 * Builds LiveViewLogsWorker objects by combining the Context and WorkerParameters supplied at
 * creation time with a LogApi taken from a Dagger provider.
 */
package com.talnonex.blink.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.talnonex.blink.common.log.LogApi;

import dagger.internal.Provider;

public final class LiveViewLogsWorker_Factory {
  /**
   * Queried on every get call, so whether workers share one LogApi depends on how LogApi is bound.
   */
  private final Provider<LogApi> logApiProvider;

  private LiveViewLogsWorker_Factory(Provider<LogApi> logApiProvider) {
    this.logApiProvider = logApiProvider;
  }

  public LiveViewLogsWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, logApiProvider.get());
  }

  public static LiveViewLogsWorker_Factory create(Provider<LogApi> logApiProvider) {
    return new LiveViewLogsWorker_Factory(logApiProvider);
  }

  /**
   * Builds the worker directly when all three arguments are already at hand, with no provider
   * involved.
   */
  public static LiveViewLogsWorker newInstance(Context appContext, WorkerParameters workerParams,
      LogApi logApi) {
    return new LiveViewLogsWorker(appContext, workerParams, logApi);
  }
}
