/*
 * Produces CancelOnboardingUseCase objects for dependency injection from providers of onboarding
 * logs, preferences and a sync manager. The private constructor only stores the providers. get()
 * queries them in declaration order and forwards the values to newInstance, which calls the use
 * case constructor. No instance is cached here, so each get() yields a new use case.
 */
package com.talnonex.blink.device.onboard;

import com.talnonex.blink.common.persistence.PreferencesRepository;
import com.talnonex.blink.device.onboard.log.OnboardingLogsRepository;
import com.talnonex.blink.utils.SyncManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CancelOnboardingUseCase_Factory implements Factory<CancelOnboardingUseCase> {
  private final Provider<OnboardingLogsRepository> onboardingLogsRepositoryProvider;

  // Typed as the general PreferencesRepository; its value becomes the use case's
  // onboardingPreferences argument.
  private final Provider<PreferencesRepository> onboardingPreferencesProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private CancelOnboardingUseCase_Factory(
      Provider<OnboardingLogsRepository> onboardingLogsRepositoryProvider,
      Provider<PreferencesRepository> onboardingPreferencesProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.onboardingLogsRepositoryProvider = onboardingLogsRepositoryProvider;
    this.onboardingPreferencesProvider = onboardingPreferencesProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public CancelOnboardingUseCase get() {
    return newInstance(onboardingLogsRepositoryProvider.get(), onboardingPreferencesProvider.get(), syncManagerProvider.get());
  }

  public static CancelOnboardingUseCase_Factory create(
      Provider<OnboardingLogsRepository> onboardingLogsRepositoryProvider,
      Provider<PreferencesRepository> onboardingPreferencesProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new CancelOnboardingUseCase_Factory(onboardingLogsRepositoryProvider, onboardingPreferencesProvider, syncManagerProvider);
  }

  // Static path that builds the use case directly from supplied values without touching any
  // provider.
  public static CancelOnboardingUseCase newInstance(
      OnboardingLogsRepository onboardingLogsRepository,
      PreferencesRepository onboardingPreferences, SyncManager syncManager) {
    return new CancelOnboardingUseCase(onboardingLogsRepository, onboardingPreferences, syncManager);
  }
}
