/*
 * Builds TierSelector objects for dependency injection from a provider of the crash-reporting
 * manager.
 */
package com.talnonex.blink.utils;

import com.talnonex.blink.support.firebase.CrashlyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TierSelector_Factory implements Factory<TierSelector> {
  private final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  public TierSelector_Factory(Provider<CrashlyticsManager> crashlyticsManagerProvider) {
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
  }

  @Override
  public TierSelector get() {
    // Each call makes a new TierSelector, which runs its constructor's dev-build region setup;
    // this factory itself keeps no instance.
    return newInstance(crashlyticsManagerProvider.get());
  }

  public static TierSelector_Factory create(
      Provider<CrashlyticsManager> crashlyticsManagerProvider) {
    return new TierSelector_Factory(crashlyticsManagerProvider);
  }

  public static TierSelector newInstance(CrashlyticsManager crashlyticsManager) {
    return new TierSelector(crashlyticsManager);
  }
}
