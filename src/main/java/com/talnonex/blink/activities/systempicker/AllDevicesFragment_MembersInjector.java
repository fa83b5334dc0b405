/*
 * Fills the dependency fields of an AllDevicesFragment from eight providers. create() builds the
 * injector around those providers, and injectMembers() then calls get() on each provider and hands
 * the result to a static setter. The event tracker goes through BaseFragment_MembersInjector, and
 * the other seven values are written straight into package-visible fields of the fragment. The
 * static setters can also be called one at a time, for a single field or in tests.
 */
package com.talnonex.blink.activities.systempicker;

import com.talnonex.blink.common.account.client.option.ClientOptionRepository;
import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;
import com.talnonex.blink.db.AppDatabase;
import com.talnonex.blink.db.CameraDao;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.KeyValuePairRepository;
import com.talnonex.blink.db.NetworkRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllDevicesFragment_MembersInjector implements MembersInjector<AllDevicesFragment> {
  // One provider per injected value; the fields are final and set once in the constructor, so one
  // injector always reads from the same eight sources.
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<DeviceModules> deviceModulesProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<CameraDao> cameraDaoProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<ClientOptionRepository> clientOptionRepositoryProvider;

  private final Provider<KeyValuePairRepository> keyValuePairRepositoryProvider;

  // Private, so instances come only from create(), which passes the arguments through in the same
  // order.
  private AllDevicesFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<DeviceModules> deviceModulesProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<CameraDao> cameraDaoProvider, Provider<NetworkRepository> networkRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<ClientOptionRepository> clientOptionRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.deviceModulesProvider = deviceModulesProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.cameraDaoProvider = cameraDaoProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.clientOptionRepositoryProvider = clientOptionRepositoryProvider;
    this.keyValuePairRepositoryProvider = keyValuePairRepositoryProvider;
  }

  // Argument order must match the constructor's parameter order, because all eight are passed by
  // position.
  public static MembersInjector<AllDevicesFragment> create(
      Provider<EventTracker> eventTrackerProvider, Provider<DeviceModules> deviceModulesProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<CameraDao> cameraDaoProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<ClientOptionRepository> clientOptionRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider) {
    return new AllDevicesFragment_MembersInjector(eventTrackerProvider, deviceModulesProvider, appDatabaseProvider, cameraDaoProvider, networkRepositoryProvider, cameraRepositoryProvider, clientOptionRepositoryProvider, keyValuePairRepositoryProvider);
  }

  // Each provider's get() is called at injection time, not in the constructor, so every
  // injectMembers() call takes whatever the provider returns at that moment. Assignments run in
  // the listed order; if a get() throws, the fields before it are already set and the ones after
  // it are left untouched.
  @Override
  public void injectMembers(AllDevicesFragment instance) {
    // The event tracker is declared by the base fragment, so it is set through that class's
    // injector rather than by a setter here.
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectDeviceModules(instance, deviceModulesProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectCameraDao(instance, cameraDaoProvider.get());
    injectNetworkRepository(instance, networkRepositoryProvider.get());
    injectCameraRepository(instance, cameraRepositoryProvider.get());
    injectClientOptionRepository(instance, clientOptionRepositoryProvider.get());
    injectKeyValuePairRepository(instance, keyValuePairRepositoryProvider.get());
  }

  // Writes the field directly, which requires the field not to be private; a null instance throws
  // NullPointerException here. The six setters below follow the same pattern.
  public static void injectDeviceModules(AllDevicesFragment instance, DeviceModules deviceModules) {
    instance.deviceModules = deviceModules;
  }

  public static void injectAppDatabase(AllDevicesFragment instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  public static void injectCameraDao(AllDevicesFragment instance, CameraDao cameraDao) {
    instance.cameraDao = cameraDao;
  }

  public static void injectNetworkRepository(AllDevicesFragment instance,
      NetworkRepository networkRepository) {
    instance.networkRepository = networkRepository;
  }

  public static void injectCameraRepository(AllDevicesFragment instance,
      CameraRepository cameraRepository) {
    instance.cameraRepository = cameraRepository;
  }

  public static void injectClientOptionRepository(AllDevicesFragment instance,
      ClientOptionRepository clientOptionRepository) {
    instance.clientOptionRepository = clientOptionRepository;
  }

  public static void injectKeyValuePairRepository(AllDevicesFragment instance,
      KeyValuePairRepository keyValuePairRepository) {
    instance.keyValuePairRepository = keyValuePairRepository;
  }
}
