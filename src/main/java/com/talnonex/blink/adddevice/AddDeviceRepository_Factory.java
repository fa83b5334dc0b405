/*
 * Builds the add-device repository from five API providers: CameraApi, DoorbellApi, NetworkApi,
 * OwlApi and SyncModuleApi. create() only stores the providers. get() resolves each one and
 * forwards them to newInstance, which calls the repository constructor with the arguments in a
 * fixed order.
 */
package com.talnonex.blink.adddevice;

import com.talnonex.blink.common.device.camera.CameraApi;
import com.talnonex.blink.common.device.camera.doorbell.DoorbellApi;
import com.talnonex.blink.common.device.camera.wired.OwlApi;
import com.talnonex.blink.device.network.NetworkApi;
import com.talnonex.blink.device.sync.SyncModuleApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddDeviceRepository_Factory implements Factory<AddDeviceRepository> {
  // Fields keep providers rather than instances, so nothing is created before get().
  private final Provider<CameraApi> cameraApiProvider;

  private final Provider<DoorbellApi> doorbellApiProvider;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<OwlApi> owlApiProvider;

  private final Provider<SyncModuleApi> syncModuleApiProvider;

  // Private, so only create() builds it. The providers are stored without checks and read only
  // when needed.
  private AddDeviceRepository_Factory(Provider<CameraApi> cameraApiProvider,
      Provider<DoorbellApi> doorbellApiProvider, Provider<NetworkApi> networkApiProvider,
      Provider<OwlApi> owlApiProvider, Provider<SyncModuleApi> syncModuleApiProvider) {
    this.cameraApiProvider = cameraApiProvider;
    this.doorbellApiProvider = doorbellApiProvider;
    this.networkApiProvider = networkApiProvider;
    this.owlApiProvider = owlApiProvider;
    this.syncModuleApiProvider = syncModuleApiProvider;
  }

  @Override
  public AddDeviceRepository get() {
    // Every call asks all five providers again, so whether two repositories share an API object
    // depends on each provider's scope.
    return newInstance(cameraApiProvider.get(), doorbellApiProvider.get(), networkApiProvider.get(), owlApiProvider.get(), syncModuleApiProvider.get());
  }

  public static AddDeviceRepository_Factory create(Provider<CameraApi> cameraApiProvider,
      Provider<DoorbellApi> doorbellApiProvider, Provider<NetworkApi> networkApiProvider,
      Provider<OwlApi> owlApiProvider, Provider<SyncModuleApi> syncModuleApiProvider) {
    return new AddDeviceRepository_Factory(cameraApiProvider, doorbellApiProvider, networkApiProvider, owlApiProvider, syncModuleApiProvider);
  }

  public static AddDeviceRepository newInstance(CameraApi cameraApi, DoorbellApi doorbellApi,
      NetworkApi networkApi, OwlApi owlApi, SyncModuleApi syncModuleApi) {
    // Parameter order mirrors the repository constructor, so the two must change together, along
    // with get().
    return new AddDeviceRepository(cameraApi, doorbellApi, networkApi, owlApi, syncModuleApi);
  }
}
