/*
 * Builds ClearOnboardingDataUseCase objects from four providers: shared preferences, an onboarding
 * preferences repository, an I/O coroutine dispatcher and an application coroutine scope. The get
 * method resolves every provider on each call and hands the results to newInstance, which calls
 * the constructor. Callers that already hold the values can call newInstance directly and skip the
 * providers.
 */
package com.talnonex.blink.activities.onboarding;

import com.talnonex.blink.common.persistence.PreferencesRepository;
import com.talnonex.blink.prefs.SharedPrefsWrapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClearOnboardingDataUseCase_Factory implements Factory<ClearOnboardingDataUseCase> {
  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private final Provider<PreferencesRepository> onboardingPreferencesProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  private ClearOnboardingDataUseCase_Factory(
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<PreferencesRepository> onboardingPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> appScopeProvider) {
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.onboardingPreferencesProvider = onboardingPreferencesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.appScopeProvider = appScopeProvider;
  }

  // Each call resolves all four providers again and returns a new use case. Nothing is cached
  // here, so any reuse comes from how the providers are scoped.
  @Override
  public ClearOnboardingDataUseCase get() {
    return newInstance(sharedPrefsWrapperProvider.get(), onboardingPreferencesProvider.get(), ioDispatcherProvider.get(), appScopeProvider.get());
  }

  public static ClearOnboardingDataUseCase_Factory create(
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<PreferencesRepository> onboardingPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> appScopeProvider) {
    return new ClearOnboardingDataUseCase_Factory(sharedPrefsWrapperProvider, onboardingPreferencesProvider, ioDispatcherProvider, appScopeProvider);
  }

  // The argument order matches the ClearOnboardingDataUseCase constructor. The two coroutine
  // arguments have different types, so they cannot be swapped by mistake.
  public static ClearOnboardingDataUseCase newInstance(SharedPrefsWrapper sharedPrefsWrapper,
      PreferencesRepository onboardingPreferences, CoroutineDispatcher ioDispatcher,
      CoroutineScope appScope) {
    return new ClearOnboardingDataUseCase(sharedPrefsWrapper, onboardingPreferences, ioDispatcher, appScope);
  }
}
