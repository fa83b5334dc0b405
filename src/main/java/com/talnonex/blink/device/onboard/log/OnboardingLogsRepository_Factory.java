/*
 * Supplies OnboardingLogsRepository instances to the dependency graph from two providers, one for
 * the onboarding DAO and one for WorkManager. create wraps the providers. get pulls a value from
 * each provider on every call and hands both to newInstance, which calls the constructor. Whether
 * instances are shared therefore depends on the providers passed in.
 */
package com.talnonex.blink.device.onboard.log;

import androidx.work.WorkManager;

import com.talnonex.blink.db.OnboardingDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardingLogsRepository_Factory implements Factory<OnboardingLogsRepository> {
  private final Provider<OnboardingDao> onboardingDaoProvider;

  private final Provider<WorkManager> workManagerProvider;

  private OnboardingLogsRepository_Factory(Provider<OnboardingDao> onboardingDaoProvider,
      Provider<WorkManager> workManagerProvider) {
    this.onboardingDaoProvider = onboardingDaoProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public OnboardingLogsRepository get() {
    return newInstance(onboardingDaoProvider.get(), workManagerProvider.get());
  }

  public static OnboardingLogsRepository_Factory create(
      Provider<OnboardingDao> onboardingDaoProvider, Provider<WorkManager> workManagerProvider) {
    return new OnboardingLogsRepository_Factory(onboardingDaoProvider, workManagerProvider);
  }

  public static OnboardingLogsRepository newInstance(OnboardingDao onboardingDao,
      WorkManager workManager) {
    return new OnboardingLogsRepository(onboardingDao, workManager);
  }
}
