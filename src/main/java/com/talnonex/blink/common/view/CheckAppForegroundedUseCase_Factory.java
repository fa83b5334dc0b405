/*
 * Supplies CheckAppForegroundedUseCase objects by pairing the system ActivityManager with a
 * Context, both taken from providers. get resolves both providers and builds a new use case
 * through newInstance on every call.
 */
package com.talnonex.blink.common.view;

import android.app.ActivityManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckAppForegroundedUseCase_Factory implements Factory<CheckAppForegroundedUseCase> {
  private final Provider<ActivityManager> activityManagerProvider;

  private final Provider<Context> appProvider;

  private CheckAppForegroundedUseCase_Factory(Provider<ActivityManager> activityManagerProvider,
      Provider<Context> appProvider) {
    this.activityManagerProvider = activityManagerProvider;
    this.appProvider = appProvider;
  }

  @Override
  public CheckAppForegroundedUseCase get() {
    return newInstance(activityManagerProvider.get(), appProvider.get());
  }

  public static CheckAppForegroundedUseCase_Factory create(
      Provider<ActivityManager> activityManagerProvider, Provider<Context> appProvider) {
    return new CheckAppForegroundedUseCase_Factory(activityManagerProvider, appProvider);
  }

  /**
   * The Context is passed through unchanged; the provider binding decides which Context arrives
   * here.
   */
  public static CheckAppForegroundedUseCase newInstance(ActivityManager activityManager,
      Context app) {
    return new CheckAppForegroundedUseCase(activityManager, app);
  }
}
