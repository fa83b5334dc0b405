/*
 * Supplies an OnboardingLogsRepository that OnboardingModule.INSTANCE builds from an OnboardingDao
 * and a WorkManager. Each get() resolves both providers, DAO first, then delegates to the static
 * method, which null-checks the result before returning it. Nothing is cached, so any scoping
 * comes from the component around this factory.
 */
package com.talnonex.blink.inject;

import androidx.work.WorkManager;

import com.talnonex.blink.db.OnboardingDao;
import com.talnonex.blink.device.onboard.log.OnboardingLogsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OnboardingModule_ProvideOnboardingLogsRepositoryFactory implements Factory<OnboardingLogsRepository> {
  private final Provider<OnboardingDao> onboardingDaoProvider;

  private final Provider<WorkManager> workManagerProvider;

  private OnboardingModule_ProvideOnboardingLogsRepositoryFactory(
      Provider<OnboardingDao> onboardingDaoProvider, Provider<WorkManager> workManagerProvider) {
    this.onboardingDaoProvider = onboardingDaoProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public OnboardingLogsRepository get() {
    return provideOnboardingLogsRepository(onboardingDaoProvider.get(), workManagerProvider.get());
  }

  public static OnboardingModule_ProvideOnboardingLogsRepositoryFactory create(
      Provider<OnboardingDao> onboardingDaoProvider, Provider<WorkManager> workManagerProvider) {
    return new OnboardingModule_ProvideOnboardingLogsRepositoryFactory(onboardingDaoProvider, workManagerProvider);
  }

  public static OnboardingLogsRepository provideOnboardingLogsRepository(
      OnboardingDao onboardingDao, WorkManager workManager) {
    // A null from the module throws here instead of reaching the class that asked for the
    // repository.
    return Preconditions.checkNotNullFromProvides(OnboardingModule.INSTANCE.provideOnboardingLogsRepository(onboardingDao, workManager));
  }
}
