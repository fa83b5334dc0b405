/*
 * Builds DeviceAndSystemSettingsViewModel objects for Dagger from four provided dependencies. The
 * providers are stored at construction, and get() resolves them in order and builds the ViewModel
 * through newInstance. The parameter order has to match everywhere it is repeated.
 */
package com.talnonex.blink.apphome.ui.settings;

import com.talnonex.blink.db.NetworkRepository;
import com.talnonex.blink.support.firebase.CrashlyticsManager;
import com.talnonex.blink.tracking.TrackingRepository;
import com.talnonex.blink.utils.TierSelector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Because providers are kept, each get() resolves the four dependencies again.
 */
public final class DeviceAndSystemSettingsViewModel_Factory implements Factory<DeviceAndSystemSettingsViewModel> {
  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<TierSelector> tierSelectorProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  public DeviceAndSystemSettingsViewModel_Factory(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<TierSelector> tierSelectorProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.tierSelectorProvider = tierSelectorProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
  }

  @Override
  public DeviceAndSystemSettingsViewModel get() {
    // Four provider calls in left-to-right order, then one constructor call. A failing provider
    // aborts the build, and every call returns a new ViewModel.
    return newInstance(networkRepositoryProvider.get(), tierSelectorProvider.get(), trackingRepositoryProvider.get(), crashlyticsManagerProvider.get());
  }

  public static DeviceAndSystemSettingsViewModel_Factory create(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<TierSelector> tierSelectorProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider) {
    return new DeviceAndSystemSettingsViewModel_Factory(networkRepositoryProvider, tierSelectorProvider, trackingRepositoryProvider, crashlyticsManagerProvider);
  }

  /**
   * Direct construction path for callers that already hold the four dependencies.
   */
  public static DeviceAndSystemSettingsViewModel newInstance(NetworkRepository networkRepository,
      TierSelector tierSelector, TrackingRepository trackingRepository,
      CrashlyticsManager crashlyticsManager) {
    return new DeviceAndSystemSettingsViewModel(networkRepository, tierSelector, trackingRepository, crashlyticsManager);
  }
}
