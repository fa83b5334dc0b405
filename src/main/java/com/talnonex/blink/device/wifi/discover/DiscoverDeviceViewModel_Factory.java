/*
 * Builds DiscoverDeviceViewModel instances for Dagger from fourteen providers. create only stores
 * the providers without resolving them; each get call then asks every provider for a value, in
 * constructor order, and hands the results to newInstance, which calls the view model constructor
 * directly. Because values are fetched per get, whether two view models share a dependency depends
 * only on what each provider returns. The SavedStateHandle is obtained through a provider like the
 * rest, so it is whichever handle that provider supplies when get runs.
 */
package com.talnonex.blink.device.wifi.discover;

import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.common.persistence.PreferencesRepository;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.NetworkRepository;
import com.talnonex.blink.device.onboard.CancelOnboardingUseCase;
import com.talnonex.blink.device.onboard.OnboardingRepository;
import com.talnonex.blink.device.onboard.TrackOnboardingStepUseCase;
import com.talnonex.blink.device.onboard.log.OnboardingLogsRepository;
import com.talnonex.blink.device.wifi.LocalNetworkMonitor;
import com.talnonex.blink.device.wifi.WifiRepository;
import com.talnonex.blink.utils.SyncManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DiscoverDeviceViewModel_Factory implements Factory<DiscoverDeviceViewModel> {
  /**
   * Each field holds a provider rather than a value, so no dependency is created or looked up
   * until get is called.
   */
  private final Provider<WifiManager> wifiManagerProvider;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private final Provider<WifiRepository> wifiRepositoryProvider;

  private final Provider<LocalNetworkMonitor> localNetworkMonitorProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<OnboardingLogsRepository> onboardingLogsRepositoryProvider;

  /**
   * The field name differs from its type; it supplies the PreferencesRepository that newInstance
   * passes as the onboardingPreferences argument.
   */
  private final Provider<PreferencesRepository> onboardingPreferencesProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<TrackOnboardingStepUseCase> trackOnboardingStepUseCaseProvider;

  private final Provider<CancelOnboardingUseCase> cancelOnboardingUseCaseProvider;

  private final Provider<DeviceModules> deviceModulesProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  /**
   * Resolved on each get call alongside the other providers, with no special handling.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private, so instances come only through create; it stores the fourteen references as given and
   * neither calls any provider nor checks for null.
   */
  private DiscoverDeviceViewModel_Factory(Provider<WifiManager> wifiManagerProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<WifiRepository> wifiRepositoryProvider,
      Provider<LocalNetworkMonitor> localNetworkMonitorProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<OnboardingLogsRepository> onboardingLogsRepositoryProvider,
      Provider<PreferencesRepository> onboardingPreferencesProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<TrackOnboardingStepUseCase> trackOnboardingStepUseCaseProvider,
      Provider<CancelOnboardingUseCase> cancelOnboardingUseCaseProvider,
      Provider<DeviceModules> deviceModulesProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.wifiManagerProvider = wifiManagerProvider;
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.wifiRepositoryProvider = wifiRepositoryProvider;
    this.localNetworkMonitorProvider = localNetworkMonitorProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.onboardingLogsRepositoryProvider = onboardingLogsRepositoryProvider;
    this.onboardingPreferencesProvider = onboardingPreferencesProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.trackOnboardingStepUseCaseProvider = trackOnboardingStepUseCaseProvider;
    this.cancelOnboardingUseCaseProvider = cancelOnboardingUseCaseProvider;
    this.deviceModulesProvider = deviceModulesProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Resolves all fourteen providers on every call, in the constructor's parameter order, then
   * delegates to newInstance. If any provider throws, the exception propagates and no view model
   * is built. Example: calling get twice makes two separate view models and calls each provider
   * twice, once per view model.
   */
  @Override
  public DiscoverDeviceViewModel get() {
    return newInstance(wifiManagerProvider.get(), telephonyManagerProvider.get(), onboardingRepositoryProvider.get(), wifiRepositoryProvider.get(), localNetworkMonitorProvider.get(), syncManagerProvider.get(), onboardingLogsRepositoryProvider.get(), onboardingPreferencesProvider.get(), cameraRepositoryProvider.get(), trackOnboardingStepUseCaseProvider.get(), cancelOnboardingUseCaseProvider.get(), deviceModulesProvider.get(), networkRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Entry point for obtaining the factory; it returns a new factory on each call and defers all
   * provider resolution to get.
   */
  public static DiscoverDeviceViewModel_Factory create(
      Provider<WifiManager> wifiManagerProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<WifiRepository> wifiRepositoryProvider,
      Provider<LocalNetworkMonitor> localNetworkMonitorProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<OnboardingLogsRepository> onboardingLogsRepositoryProvider,
      Provider<PreferencesRepository> onboardingPreferencesProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<TrackOnboardingStepUseCase> trackOnboardingStepUseCaseProvider,
      Provider<CancelOnboardingUseCase> cancelOnboardingUseCaseProvider,
      Provider<DeviceModules> deviceModulesProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // The arguments are forwarded in exactly the order the constructor declares them; reordering
    // either list would wire providers to the wrong fields where types match.
    return new DiscoverDeviceViewModel_Factory(wifiManagerProvider, telephonyManagerProvider, onboardingRepositoryProvider, wifiRepositoryProvider, localNetworkMonitorProvider, syncManagerProvider, onboardingLogsRepositoryProvider, onboardingPreferencesProvider, cameraRepositoryProvider, trackOnboardingStepUseCaseProvider, cancelOnboardingUseCaseProvider, deviceModulesProvider, networkRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from values that are already resolved, skipping the providers entirely,
   * so callers holding the dependencies can construct it directly.
   */
  public static DiscoverDeviceViewModel newInstance(WifiManager wifiManager,
      TelephonyManager telephonyManager, OnboardingRepository onboardingRepository,
      WifiRepository wifiRepository, LocalNetworkMonitor localNetworkMonitor,
      SyncManager syncManager, OnboardingLogsRepository onboardingLogsRepository,
      PreferencesRepository onboardingPreferences, CameraRepository cameraRepository,
      TrackOnboardingStepUseCase trackOnboardingStepUseCase,
      CancelOnboardingUseCase cancelOnboardingUseCase, DeviceModules deviceModules,
      NetworkRepository networkRepository, SavedStateHandle savedStateHandle) {
    // The arguments pass through unchanged and in the same order as the view model constructor
    // expects them.
    return new DiscoverDeviceViewModel(wifiManager, telephonyManager, onboardingRepository, wifiRepository, localNetworkMonitor, syncManager, onboardingLogsRepository, onboardingPreferences, cameraRepository, trackOnboardingStepUseCase, cancelOnboardingUseCase, deviceModules, networkRepository, savedStateHandle);
  }
}
