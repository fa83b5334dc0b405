/*
 * Creates TrackingSyncWorker objects by combining the per-worker context and parameters, supplied
 * at creation time, with a web service and an event DAO drawn from injected providers. get() is
 * the path the assisted factory uses, and newInstance takes all four values directly.
 */
package com.talnonex.blink.tracking;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.db.EventDao;

import javax.inject.Provider;

public final class TrackingSyncWorker_Factory {
  private final Provider<BlinkWebService> webServiceProvider;

  private final Provider<EventDao> eventDaoProvider;

  public TrackingSyncWorker_Factory(Provider<BlinkWebService> webServiceProvider,
      Provider<EventDao> eventDaoProvider) {
    this.webServiceProvider = webServiceProvider;
    this.eventDaoProvider = eventDaoProvider;
  }

  /**
   * Both providers are queried on each call, so every worker receives whatever instances they hand
   * out at that moment.
   */
  public TrackingSyncWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, webServiceProvider.get(), eventDaoProvider.get());
  }

  public static TrackingSyncWorker_Factory create(Provider<BlinkWebService> webServiceProvider,
      Provider<EventDao> eventDaoProvider) {
    return new TrackingSyncWorker_Factory(webServiceProvider, eventDaoProvider);
  }

  public static TrackingSyncWorker newInstance(Context appContext, WorkerParameters workerParams,
      BlinkWebService webService, EventDao eventDao) {
    return new TrackingSyncWorker(appContext, workerParams, webService, eventDao);
  }
}
