/*
 * Fills the injectable fields of an already-created LocalStorageActivity. The constructor stores
 * eleven Providers. injectMembers takes one value from each Provider and writes it into the
 * activity. The first five go through BaseActivity_MembersInjector's static setters, and the last
 * six go through this class's own static setters, which assign the activity's fields directly.
 * Because injection happens after construction, code in LocalStorageActivity that reads these
 * fields must run only after injectMembers has been called.
 */
package com.talnonex.blink.common.device.syncmodule.localstorage;

import com.talnonex.blink.account.auth.biometric.BiometricRepository;
import com.talnonex.blink.common.account.auth.CredentialRepository;
import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.common.device.network.command.CommandApi;
import com.talnonex.blink.common.navigation.GlobalNavigation;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseActivity_MembersInjector;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.EntitlementRepository;
import com.talnonex.blink.device.sync.SyncModuleApi;
import com.talnonex.blink.utils.BiometricLockUtil;
import com.talnonex.blink.utils.SyncManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalStorageActivity_MembersInjector implements MembersInjector<LocalStorageActivity> {
  /**
   * The first five Providers feed fields that are set through BaseActivity_MembersInjector rather
   * than through this class's own setters.
   */
  private final Provider<BiometricLockUtil> biometricLockUtilProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<CredentialRepository> credentialRepositoryProvider;

  private final Provider<GlobalNavigation> globalNavigationProvider;

  private final Provider<BiometricRepository> biometricRepositoryProvider;

  /**
   * The Providers from here to eventTrackerProvider feed fields that injectMembers sets through
   * this class's own static setters.
   */
  private final Provider<DeviceModules> deviceModulesProvider;

  private final Provider<EntitlementRepository> entitlementRepositoryProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<CommandApi> commandApiProvider;

  private final Provider<SyncModuleApi> syncModuleApiProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Only stores the Providers; no Provider is queried until injectMembers runs.
   */
  public LocalStorageActivity_MembersInjector(
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<GlobalNavigation> globalNavigationProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<DeviceModules> deviceModulesProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<CommandApi> commandApiProvider,
      Provider<SyncModuleApi> syncModuleApiProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.biometricLockUtilProvider = biometricLockUtilProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.credentialRepositoryProvider = credentialRepositoryProvider;
    this.globalNavigationProvider = globalNavigationProvider;
    this.biometricRepositoryProvider = biometricRepositoryProvider;
    this.deviceModulesProvider = deviceModulesProvider;
    this.entitlementRepositoryProvider = entitlementRepositoryProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.commandApiProvider = commandApiProvider;
    this.syncModuleApiProvider = syncModuleApiProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  /**
   * Returns the injector through the MembersInjector interface, so callers depend only on
   * injectMembers and not on this class.
   */
  public static MembersInjector<LocalStorageActivity> create(
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<GlobalNavigation> globalNavigationProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<DeviceModules> deviceModulesProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<CommandApi> commandApiProvider,
      Provider<SyncModuleApi> syncModuleApiProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new LocalStorageActivity_MembersInjector(biometricLockUtilProvider, syncManagerProvider, credentialRepositoryProvider, globalNavigationProvider, biometricRepositoryProvider, deviceModulesProvider, entitlementRepositoryProvider, cameraRepositoryProvider, commandApiProvider, syncModuleApiProvider, eventTrackerProvider);
  }

  @Override
  public void injectMembers(LocalStorageActivity instance) {
    // Base-class fields are set before the activity's own fields. Each Provider is asked once per
    // call. If a Provider throws, every field after it in this sequence stays unassigned.
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    BaseActivity_MembersInjector.injectSyncManager(instance, syncManagerProvider.get());
    BaseActivity_MembersInjector.injectCredentialRepository(instance, credentialRepositoryProvider.get());
    BaseActivity_MembersInjector.injectGlobalNavigation(instance, globalNavigationProvider.get());
    BaseActivity_MembersInjector.injectBiometricRepository(instance, biometricRepositoryProvider.get());
    // From here on the values go to fields that this class sets directly through its own static
    // setters.
    injectDeviceModules(instance, deviceModulesProvider.get());
    injectEntitlementRepository(instance, entitlementRepositoryProvider.get());
    injectCameraRepository(instance, cameraRepositoryProvider.get());
    injectCommandApi(instance, commandApiProvider.get());
    injectSyncModuleApi(instance, syncModuleApiProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  /**
   * Assigns the field directly, with no null check. The field must stay visible to this package
   * for the assignment to compile.
   */
  public static void injectDeviceModules(LocalStorageActivity instance,
      DeviceModules deviceModules) {
    instance.deviceModules = deviceModules;
  }

  /**
   * Plain assignment of entitlementRepository. Calling it again replaces the previous value.
   */
  public static void injectEntitlementRepository(LocalStorageActivity instance,
      EntitlementRepository entitlementRepository) {
    instance.entitlementRepository = entitlementRepository;
  }

  /**
   * Plain assignment of cameraRepository, with no validation of the argument.
   */
  public static void injectCameraRepository(LocalStorageActivity instance,
      CameraRepository cameraRepository) {
    instance.cameraRepository = cameraRepository;
  }

  /**
   * Stores the CommandApi on the activity as given.
   */
  public static void injectCommandApi(LocalStorageActivity instance, CommandApi commandApi) {
    instance.commandApi = commandApi;
  }

  /**
   * Stores the SyncModuleApi on the activity as given.
   */
  public static void injectSyncModuleApi(LocalStorageActivity instance,
      SyncModuleApi syncModuleApi) {
    instance.syncModuleApi = syncModuleApi;
  }

  /**
   * Sets the last field in injectMembers' sequence, so it is reached only if every earlier
   * Provider succeeded.
   */
  public static void injectEventTracker(LocalStorageActivity instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
