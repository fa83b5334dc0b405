/*
 * Builds FloodlightMountOfflineViewModel instances from five providers. On every call, get pulls
 * one value from each provider and passes them to newInstance, which invokes the view model
 * constructor, so each get returns a new view model. The constructor is private, so create is the
 * only way to obtain a factory.
 */
package com.talnonex.blink.device.accessory.floodlight;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.db.accessories.AccessoryRepository;
import com.talnonex.blink.utils.SyncManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FloodlightMountOfflineViewModel_Factory implements Factory<FloodlightMountOfflineViewModel> {
    private final Provider<AccessoryRepository> accessoryRepoProvider;
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;
    private final Provider<DeviceModules> deviceModulesProvider;
    private final Provider<SavedStateHandle> savedStateHandleProvider;
    private final Provider<SyncManager> syncManagerProvider;

    /**
     * The parameter order here, in create and in newInstance is device modules, accessory
     * repository, sync manager, dispatcher, then saved state handle. The field declarations use a
     * different order, which has no effect.
     */
    private FloodlightMountOfflineViewModel_Factory(Provider<DeviceModules> deviceModulesProvider, Provider<AccessoryRepository> accessoryRepoProvider, Provider<SyncManager> syncManagerProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
        this.deviceModulesProvider = deviceModulesProvider;
        this.accessoryRepoProvider = accessoryRepoProvider;
        this.syncManagerProvider = syncManagerProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public FloodlightMountOfflineViewModel get() {
        // A value is requested from every provider on each call, and whether those values are
        // shared depends on the providers themselves.
        return newInstance(this.deviceModulesProvider.get(), this.accessoryRepoProvider.get(), this.syncManagerProvider.get(), this.ioDispatcherProvider.get(), this.savedStateHandleProvider.get());
    }

    public static FloodlightMountOfflineViewModel_Factory create(Provider<DeviceModules> deviceModulesProvider, Provider<AccessoryRepository> accessoryRepoProvider, Provider<SyncManager> syncManagerProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
        return new FloodlightMountOfflineViewModel_Factory(deviceModulesProvider, accessoryRepoProvider, syncManagerProvider, ioDispatcherProvider, savedStateHandleProvider);
    }

    /**
     * Takes ready-made dependencies, so a view model can be built without any providers.
     */
    public static FloodlightMountOfflineViewModel newInstance(DeviceModules deviceModules, AccessoryRepository accessoryRepository, SyncManager syncManager, CoroutineDispatcher coroutineDispatcher, SavedStateHandle savedStateHandle) {
        return new FloodlightMountOfflineViewModel(deviceModules, accessoryRepository, syncManager, coroutineDispatcher, savedStateHandle);
    }
}
