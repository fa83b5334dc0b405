/*
 * Builds SelectWifiViewModel instances for Dagger from three providers: a WifiRepository, a
 * SavedStateHandle and an OnboardingLogsRepository. create stores the providers. Each get call
 * pulls a value from every provider and passes them in that order to newInstance, which calls the
 * view model's constructor.
 */
package com.talnonex.blink.device.wifi.select;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.device.onboard.log.OnboardingLogsRepository;
import com.talnonex.blink.device.wifi.WifiRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectWifiViewModel_Factory implements Factory<SelectWifiViewModel> {
  private final Provider<WifiRepository> wifiRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OnboardingLogsRepository> onboardingLogsRepositoryProvider;

  private SelectWifiViewModel_Factory(Provider<WifiRepository> wifiRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OnboardingLogsRepository> onboardingLogsRepositoryProvider) {
    this.wifiRepositoryProvider = wifiRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.onboardingLogsRepositoryProvider = onboardingLogsRepositoryProvider;
  }

  @Override
  public SelectWifiViewModel get() {
    // Providers are read on every get rather than once at construction, so each provider's own
    // scope decides whether view models share instances.
    return newInstance(wifiRepositoryProvider.get(), savedStateHandleProvider.get(), onboardingLogsRepositoryProvider.get());
  }

  public static SelectWifiViewModel_Factory create(
      Provider<WifiRepository> wifiRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OnboardingLogsRepository> onboardingLogsRepositoryProvider) {
    return new SelectWifiViewModel_Factory(wifiRepositoryProvider, savedStateHandleProvider, onboardingLogsRepositoryProvider);
  }

  // Static, so callers that already hold the three dependencies can build the view model without
  // any providers.
  public static SelectWifiViewModel newInstance(WifiRepository wifiRepository,
      SavedStateHandle savedStateHandle, OnboardingLogsRepository onboardingLogsRepository) {
    return new SelectWifiViewModel(wifiRepository, savedStateHandle, onboardingLogsRepository);
  }
}
