/*
 * Builds TrackingSyncWorker instances from a mix of runtime and injected arguments. The Context
 * and WorkerParameters arrive with each get call, while the event API and event DAO come from
 * stored providers.
 */
package com.talnonex.blink.common.track.event;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.talnonex.blink.db.EventDao;

import dagger.internal.Provider;

/**
 * It does not implement Factory because the worker cannot be built from providers alone.
 */
public final class TrackingSyncWorker_Factory {
  private final Provider<EventApi> eventApiProvider;

  private final Provider<EventDao> eventDaoProvider;

  private TrackingSyncWorker_Factory(Provider<EventApi> eventApiProvider,
      Provider<EventDao> eventDaoProvider) {
    this.eventApiProvider = eventApiProvider;
    this.eventDaoProvider = eventDaoProvider;
  }

  public TrackingSyncWorker get(Context appContext, WorkerParameters params) {
    // Context and parameters are passed through unchanged, ahead of the two provider values, to
    // match the constructor's order.
    return newInstance(appContext, params, eventApiProvider.get(), eventDaoProvider.get());
  }

  public static TrackingSyncWorker_Factory create(Provider<EventApi> eventApiProvider,
      Provider<EventDao> eventDaoProvider) {
    return new TrackingSyncWorker_Factory(eventApiProvider, eventDaoProvider);
  }

  public static TrackingSyncWorker newInstance(Context appContext, WorkerParameters params,
      EventApi eventApi, EventDao eventDao) {
    return new TrackingSyncWorker(appContext, params, eventApi, eventDao);
  }
}
