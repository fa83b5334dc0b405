/*
 * Builds DeviceSettingsGeneralViewModel instances for Dagger from eleven providers, one per
 * constructor dependency. The constructor, or the static create method, only stores the providers.
 * Each call to get then pulls one value from every provider and hands them to newInstance, which
 * calls the view model constructor directly. No provider is read while the factory is built, so
 * each dependency is resolved only when a view model is requested. The factory keeps no
 * per-view-model state, so one instance can serve many requests.
 */
package com.talnonex.blink.device.setting;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.common.account.client.option.ClientOptionRepository;
import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.NetworkRepository;
import com.talnonex.blink.db.SyncModuleTableRepository;
import com.talnonex.blink.shortcut.AppShortcutRepository;
import com.talnonex.blink.utils.SyncManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceSettingsGeneralViewModel_Factory implements Factory<DeviceSettingsGeneralViewModel> {
  // Each provider field is final and set once in the constructor. The factory keeps these fields
  // for its whole life and asks each provider again on every get.
  private final Provider<DeviceModules> deviceModulesProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<AppShortcutRepository> shortcutRepositoryProvider;

  private final Provider<SyncModuleTableRepository> syncModuleRepositoryProvider;

  private final Provider<ClientOptionRepository> clientOptionRepositoryProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Stores the providers without calling any of them. create forwards its arguments here in the
  // same positional order, so the two parameter lists must stay aligned.
  public DeviceSettingsGeneralViewModel_Factory(Provider<DeviceModules> deviceModulesProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<AppShortcutRepository> shortcutRepositoryProvider,
      Provider<SyncModuleTableRepository> syncModuleRepositoryProvider,
      Provider<ClientOptionRepository> clientOptionRepositoryProvider,
      Provider<SyncManager> syncManagerProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.deviceModulesProvider = deviceModulesProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.shortcutRepositoryProvider = shortcutRepositoryProvider;
    this.syncModuleRepositoryProvider = syncModuleRepositoryProvider;
    this.clientOptionRepositoryProvider = clientOptionRepositoryProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.featureResolverProvider = featureResolverProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  // Calls every provider's get exactly once per request, in the order of the view model
  // constructor's parameters. Because newInstance uses new, two calls always yield two separate
  // view model objects, even when providers hand back shared dependencies. All eleven parameter
  // types differ, so a reordering here fails to compile rather than silently wiring the wrong
  // dependency.
  @Override
  public DeviceSettingsGeneralViewModel get() {
    return newInstance(deviceModulesProvider.get(), cameraRepositoryProvider.get(), networkRepositoryProvider.get(), shortcutRepositoryProvider.get(), syncModuleRepositoryProvider.get(), clientOptionRepositoryProvider.get(), syncManagerProvider.get(), eventTrackerProvider.get(), featureResolverProvider.get(), ioDispatcherProvider.get(), savedStateHandleProvider.get());
  }

  // Static entry point that only wraps the constructor, so callers can obtain the factory without
  // calling new on it.
  public static DeviceSettingsGeneralViewModel_Factory create(
      Provider<DeviceModules> deviceModulesProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<AppShortcutRepository> shortcutRepositoryProvider,
      Provider<SyncModuleTableRepository> syncModuleRepositoryProvider,
      Provider<ClientOptionRepository> clientOptionRepositoryProvider,
      Provider<SyncManager> syncManagerProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DeviceSettingsGeneralViewModel_Factory(deviceModulesProvider, cameraRepositoryProvider, networkRepositoryProvider, shortcutRepositoryProvider, syncModuleRepositoryProvider, clientOptionRepositoryProvider, syncManagerProvider, eventTrackerProvider, featureResolverProvider, ioDispatcherProvider, savedStateHandleProvider);
  }

  // Builds the view model from already-resolved dependencies, with no providers involved. get
  // routes through this method, so the constructor call lives in one place and direct callers can
  // skip the provider layer.
  public static DeviceSettingsGeneralViewModel newInstance(DeviceModules deviceModules,
      CameraRepository cameraRepository, NetworkRepository networkRepository,
      AppShortcutRepository shortcutRepository, SyncModuleTableRepository syncModuleRepository,
      ClientOptionRepository clientOptionRepository, SyncManager syncManager,
      EventTracker eventTracker, FeatureResolver featureResolver, CoroutineDispatcher ioDispatcher,
      SavedStateHandle savedStateHandle) {
    return new DeviceSettingsGeneralViewModel(deviceModules, cameraRepository, networkRepository, shortcutRepository, syncModuleRepository, clientOptionRepository, syncManager, eventTracker, featureResolver, ioDispatcher, savedStateHandle);
  }
}
