/*
 * Creates the general device settings ViewModel from twelve providers held by this factory. create
 * only stores the providers. Each get() call resolves every provider once and passes the results
 * to newInstance, which calls the ViewModel constructor, so each call yields a new ViewModel.
 * newInstance can also be called directly when the dependencies are already at hand. The class
 * annotation records the IoDispatcher qualifier used by one of these dependencies.
 */
package com.talnonex.blink.device.setting.general;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.common.account.AccountRepository;
import com.talnonex.blink.common.account.client.option.ClientOptionRepository;
import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.NetworkRepository;
import com.talnonex.blink.db.SyncModuleTableRepository;
import com.talnonex.blink.shortcut.AppShortcutRepository;
import com.talnonex.blink.utils.SyncManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.talnonex.blink.inject.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceSettingsGeneralViewModel_Factory implements Factory<DeviceSettingsGeneralViewModel> {
  // Providers are held instead of instances, so dependencies are looked up only when get() runs,
  // not when the factory is created.
  private final Provider<DeviceModules> deviceModulesProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AppShortcutRepository> shortcutRepositoryProvider;

  private final Provider<SyncModuleTableRepository> syncModuleRepositoryProvider;

  private final Provider<ClientOptionRepository> clientOptionRepositoryProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  // Filled from the binding that carries the IoDispatcher qualifier named in the class annotation,
  // not from an unqualified CoroutineDispatcher.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Hilt supplies a SavedStateHandle inside the ViewModel component, scoped to the ViewModel being
  // created.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Private, so instances come only from create.
  private DeviceSettingsGeneralViewModel_Factory(Provider<DeviceModules> deviceModulesProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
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
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.shortcutRepositoryProvider = shortcutRepositoryProvider;
    this.syncModuleRepositoryProvider = syncModuleRepositoryProvider;
    this.clientOptionRepositoryProvider = clientOptionRepositoryProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.featureResolverProvider = featureResolverProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DeviceSettingsGeneralViewModel get() {
    // Resolves all twelve providers on every call, in constructor parameter order, so two get()
    // calls produce two distinct ViewModels.
    return newInstance(deviceModulesProvider.get(), cameraRepositoryProvider.get(), networkRepositoryProvider.get(), accountRepositoryProvider.get(), shortcutRepositoryProvider.get(), syncModuleRepositoryProvider.get(), clientOptionRepositoryProvider.get(), syncManagerProvider.get(), eventTrackerProvider.get(), featureResolverProvider.get(), ioDispatcherProvider.get(), savedStateHandleProvider.get());
  }

  public static DeviceSettingsGeneralViewModel_Factory create(
      Provider<DeviceModules> deviceModulesProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AppShortcutRepository> shortcutRepositoryProvider,
      Provider<SyncModuleTableRepository> syncModuleRepositoryProvider,
      Provider<ClientOptionRepository> clientOptionRepositoryProvider,
      Provider<SyncManager> syncManagerProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Only stores the providers; nothing is resolved here.
    return new DeviceSettingsGeneralViewModel_Factory(deviceModulesProvider, cameraRepositoryProvider, networkRepositoryProvider, accountRepositoryProvider, shortcutRepositoryProvider, syncModuleRepositoryProvider, clientOptionRepositoryProvider, syncManagerProvider, eventTrackerProvider, featureResolverProvider, ioDispatcherProvider, savedStateHandleProvider);
  }

  public static DeviceSettingsGeneralViewModel newInstance(DeviceModules deviceModules,
      CameraRepository cameraRepository, NetworkRepository networkRepository,
      AccountRepository accountRepository, AppShortcutRepository shortcutRepository,
      SyncModuleTableRepository syncModuleRepository,
      ClientOptionRepository clientOptionRepository, SyncManager syncManager,
      EventTracker eventTracker, FeatureResolver featureResolver,
      CoroutineDispatcher ioDispatcher, SavedStateHandle savedStateHandle) {
    // Arguments are passed by position, and all twelve parameter types differ, so a reordered
    // constructor makes this call fail to compile instead of passing values to the wrong
    // parameters.
    return new DeviceSettingsGeneralViewModel(deviceModules, cameraRepository, networkRepository, accountRepository, shortcutRepository, syncModuleRepository, clientOptionRepository, syncManager, eventTracker, featureResolver, ioDispatcher, savedStateHandle);
  }
}
