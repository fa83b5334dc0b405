/*
 * Creates SyncOnboardingLogsWorker objects, combining the Context and WorkerParameters passed in
 * at run time with a CommandApi, OnboardingDao and Gson taken from providers. create wraps the
 * three providers once. Each get call then draws values from them and forwards everything to
 * newInstance, which calls the worker constructor.
 */
package com.talnonex.blink.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.talnonex.blink.common.device.network.command.CommandApi;
import com.talnonex.blink.db.OnboardingDao;

import dagger.internal.Provider;

public final class SyncOnboardingLogsWorker_Factory {
  private final Provider<CommandApi> commandApiProvider;

  private final Provider<OnboardingDao> onboardingDaoProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Private, so instances come only from create.
   */
  private SyncOnboardingLogsWorker_Factory(Provider<CommandApi> commandApiProvider,
      Provider<OnboardingDao> onboardingDaoProvider, Provider<Gson> gsonProvider) {
    this.commandApiProvider = commandApiProvider;
    this.onboardingDaoProvider = onboardingDaoProvider;
    this.gsonProvider = gsonProvider;
  }

  public SyncOnboardingLogsWorker get(Context appContext, WorkerParameters workerParameters) {
    return newInstance(appContext, workerParameters, commandApiProvider.get(), onboardingDaoProvider.get(), gsonProvider.get());
  }

  public static SyncOnboardingLogsWorker_Factory create(
      Provider<CommandApi> commandApiProvider, Provider<OnboardingDao> onboardingDaoProvider,
      Provider<Gson> gsonProvider) {
    return new SyncOnboardingLogsWorker_Factory(commandApiProvider, onboardingDaoProvider, gsonProvider);
  }

  /**
   * Arguments are passed by position, so any reordering of the worker constructor's parameters
   * must be mirrored here and in get.
   */
  public static SyncOnboardingLogsWorker newInstance(Context appContext,
      WorkerParameters workerParameters, CommandApi commandApi, OnboardingDao onboardingDao,
      Gson gson) {
    return new SyncOnboardingLogsWorker(appContext, workerParameters, commandApi, onboardingDao, gson);
  }
}
