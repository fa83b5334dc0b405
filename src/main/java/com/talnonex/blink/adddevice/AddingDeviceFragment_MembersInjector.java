/*
 * Fills the injectable fields of an AddingDeviceFragment that already exists from six providers;
 * it does not construct the fragment. injectMembers takes one value from each provider and writes
 * it into the fragment. The event tracker goes through BaseFragment_MembersInjector because that
 * field belongs to the base class; the other five go through the static inject methods here. Those
 * methods assign the fields directly, so the fragment fields cannot be private, and they can also
 * be called on their own.
 */
package com.talnonex.blink.adddevice;

import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.common.device.network.command.CommandApi;
import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;
import com.talnonex.blink.db.CameraDao;
import com.talnonex.blink.utils.SyncManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddingDeviceFragment_MembersInjector implements MembersInjector<AddingDeviceFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<CameraDao> cameraDaoProvider;

  private final Provider<CommandApi> commandApiProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  private final Provider<DeviceModules> deviceModulesProvider;

  private AddingDeviceFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<SyncManager> syncManagerProvider, Provider<CameraDao> cameraDaoProvider,
      Provider<CommandApi> commandApiProvider, Provider<FeatureResolver> featureResolverProvider,
      Provider<DeviceModules> deviceModulesProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.cameraDaoProvider = cameraDaoProvider;
    this.commandApiProvider = commandApiProvider;
    this.featureResolverProvider = featureResolverProvider;
    this.deviceModulesProvider = deviceModulesProvider;
  }

  // Returns the injector typed as MembersInjector. Nothing is resolved until injectMembers runs.
  public static MembersInjector<AddingDeviceFragment> create(
      Provider<EventTracker> eventTrackerProvider, Provider<SyncManager> syncManagerProvider,
      Provider<CameraDao> cameraDaoProvider, Provider<CommandApi> commandApiProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<DeviceModules> deviceModulesProvider) {
    return new AddingDeviceFragment_MembersInjector(eventTrackerProvider, syncManagerProvider, cameraDaoProvider, commandApiProvider, featureResolverProvider, deviceModulesProvider);
  }

  @Override
  public void injectMembers(AddingDeviceFragment instance) {
    // Sets the base-class field first, then this fragment's own fields. Each assignment stands
    // alone, so the order only decides the order in which the providers are called.
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectSyncManager(instance, syncManagerProvider.get());
    injectCameraDao(instance, cameraDaoProvider.get());
    injectCommandApi(instance, commandApiProvider.get());
    injectFeatureResolver(instance, featureResolverProvider.get());
    injectDeviceModules(instance, deviceModulesProvider.get());
  }

  // Plain field write with no null check: a null argument is stored as is.
  public static void injectSyncManager(AddingDeviceFragment instance, SyncManager syncManager) {
    instance.syncManager = syncManager;
  }

  public static void injectCameraDao(AddingDeviceFragment instance, CameraDao cameraDao) {
    instance.cameraDao = cameraDao;
  }

  public static void injectCommandApi(AddingDeviceFragment instance, CommandApi commandApi) {
    instance.commandApi = commandApi;
  }

  public static void injectFeatureResolver(AddingDeviceFragment instance,
      FeatureResolver featureResolver) {
    instance.featureResolver = featureResolver;
  }

  public static void injectDeviceModules(AddingDeviceFragment instance,
      DeviceModules deviceModules) {
    instance.deviceModules = deviceModules;
  }
}
