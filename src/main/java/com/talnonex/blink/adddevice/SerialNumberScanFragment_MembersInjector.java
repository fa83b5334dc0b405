/*
 * Sets the dependency fields of a SerialNumberScanFragment from five Dagger providers. create()
 * stores the providers, and injectMembers later resolves each one once and assigns the results.
 * The base-class event tracker goes first through BaseFragment_MembersInjector, followed by this
 * class's four fields through the static helpers.
 */
package com.talnonex.blink.adddevice;

import com.talnonex.blink.common.device.DeviceApi;
import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;
import com.talnonex.blink.db.SyncModuleTableRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Keeps providers rather than values, so dependencies are resolved at injection time, once per
 * injectMembers call.
 */
public final class SerialNumberScanFragment_MembersInjector implements MembersInjector<SerialNumberScanFragment> {
  /**
   * Used for the base fragment's field, which is set by BaseFragment_MembersInjector rather than
   * by a helper in this class.
   */
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<SyncModuleTableRepository> syncModuleRepositoryProvider;

  private final Provider<DeviceApi> deviceApiProvider;

  private final Provider<DeviceModules> deviceModulesProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  /**
   * Private, so create() is the entry point; the providers are stored in the order given and none
   * is called here.
   */
  private SerialNumberScanFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<SyncModuleTableRepository> syncModuleRepositoryProvider,
      Provider<DeviceApi> deviceApiProvider, Provider<DeviceModules> deviceModulesProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.syncModuleRepositoryProvider = syncModuleRepositoryProvider;
    this.deviceApiProvider = deviceApiProvider;
    this.deviceModulesProvider = deviceModulesProvider;
    this.featureResolverProvider = featureResolverProvider;
  }

  public static MembersInjector<SerialNumberScanFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<SyncModuleTableRepository> syncModuleRepositoryProvider,
      Provider<DeviceApi> deviceApiProvider, Provider<DeviceModules> deviceModulesProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    return new SerialNumberScanFragment_MembersInjector(eventTrackerProvider, syncModuleRepositoryProvider, deviceApiProvider, deviceModulesProvider, featureResolverProvider);
  }

  /**
   * Sets the inherited field before the subclass's own fields. Values are assigned unchecked, so a
   * provider that returns null leaves its field null.
   */
  @Override
  public void injectMembers(SerialNumberScanFragment instance) {
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    // Each get() call may return a new or a shared object, depending on how that binding is
    // scoped.
    injectSyncModuleRepository(instance, syncModuleRepositoryProvider.get());
    injectDeviceApi(instance, deviceApiProvider.get());
    injectDeviceModules(instance, deviceModulesProvider.get());
    injectFeatureResolver(instance, featureResolverProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay accessible from this package; a private
   * field would stop this from compiling.
   */
  public static void injectSyncModuleRepository(SerialNumberScanFragment instance,
      SyncModuleTableRepository syncModuleRepository) {
    instance.syncModuleRepository = syncModuleRepository;
  }

  public static void injectDeviceApi(SerialNumberScanFragment instance, DeviceApi deviceApi) {
    instance.deviceApi = deviceApi;
  }

  public static void injectDeviceModules(SerialNumberScanFragment instance,
      DeviceModules deviceModules) {
    instance.deviceModules = deviceModules;
  }

  /**
   * Overwrites any earlier value, so injecting the same fragment twice leaves it holding the
   * latest resolved instance.
   */
  public static void injectFeatureResolver(SerialNumberScanFragment instance,
      FeatureResolver featureResolver) {
    instance.featureResolver = featureResolver;
  }
}
