/*
 * Builds AccessoryRepository instances for Dagger from seven providers: the light, pan-tilt and
 * battery extension pack DAOs, and the camera, command, OwlApi and accessory APIs. create stores
 * the providers and calls none of them. Each call to get then pulls one value from every provider
 * and passes them to newInstance, which calls the AccessoryRepository constructor directly. The
 * class keeps no repository of its own, so every get builds a new repository object.
 */
package com.talnonex.blink.db.accessories;

import com.talnonex.blink.common.device.camera.CameraApi;
import com.talnonex.blink.common.device.camera.wired.OwlApi;
import com.talnonex.blink.common.device.network.command.CommandApi;
import com.talnonex.blink.device.accessory.AccessoryApi;
import com.talnonex.blink.device.accessory.batteryextensionpack.BatteryExtensionPackAccessoryDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccessoryRepository_Factory implements Factory<AccessoryRepository> {
  // Providers are held instead of values, so each dependency is resolved only when get runs, not
  // when the factory is built.
  private final Provider<LightAccessoryDao> lightAccessoryDaoProvider;

  private final Provider<PanTiltAccessoryDao> panTiltAccessoryDaoProvider;

  private final Provider<BatteryExtensionPackAccessoryDao> batteryExtensionPackAccessoryDaoProvider;

  private final Provider<CameraApi> cameraApiProvider;

  private final Provider<CommandApi> commandApiProvider;

  private final Provider<OwlApi> owlApiProvider;

  private final Provider<AccessoryApi> accessoryApiProvider;

  // Private, so create is the only way to obtain a factory; the constructor only stores the seven
  // providers.
  private AccessoryRepository_Factory(Provider<LightAccessoryDao> lightAccessoryDaoProvider,
      Provider<PanTiltAccessoryDao> panTiltAccessoryDaoProvider,
      Provider<BatteryExtensionPackAccessoryDao> batteryExtensionPackAccessoryDaoProvider,
      Provider<CameraApi> cameraApiProvider, Provider<CommandApi> commandApiProvider,
      Provider<OwlApi> owlApiProvider, Provider<AccessoryApi> accessoryApiProvider) {
    this.lightAccessoryDaoProvider = lightAccessoryDaoProvider;
    this.panTiltAccessoryDaoProvider = panTiltAccessoryDaoProvider;
    this.batteryExtensionPackAccessoryDaoProvider = batteryExtensionPackAccessoryDaoProvider;
    this.cameraApiProvider = cameraApiProvider;
    this.commandApiProvider = commandApiProvider;
    this.owlApiProvider = owlApiProvider;
    this.accessoryApiProvider = accessoryApiProvider;
  }

  @Override
  public AccessoryRepository get() {
    // Java evaluates these arguments left to right, so on each get the light DAO is fetched first
    // and the accessory API last; nothing is cached between calls.
    return newInstance(lightAccessoryDaoProvider.get(), panTiltAccessoryDaoProvider.get(), batteryExtensionPackAccessoryDaoProvider.get(), cameraApiProvider.get(), commandApiProvider.get(), owlApiProvider.get(), accessoryApiProvider.get());
  }

  // Static entry point that wraps the given providers in a new factory; no provider is queried
  // until get is called.
  public static AccessoryRepository_Factory create(
      Provider<LightAccessoryDao> lightAccessoryDaoProvider,
      Provider<PanTiltAccessoryDao> panTiltAccessoryDaoProvider,
      Provider<BatteryExtensionPackAccessoryDao> batteryExtensionPackAccessoryDaoProvider,
      Provider<CameraApi> cameraApiProvider, Provider<CommandApi> commandApiProvider,
      Provider<OwlApi> owlApiProvider, Provider<AccessoryApi> accessoryApiProvider) {
    return new AccessoryRepository_Factory(lightAccessoryDaoProvider, panTiltAccessoryDaoProvider, batteryExtensionPackAccessoryDaoProvider, cameraApiProvider, commandApiProvider, owlApiProvider, accessoryApiProvider);
  }

  // Takes ready values instead of providers, so a repository can be built without going through
  // get; it calls the constructor in the same parameter order.
  public static AccessoryRepository newInstance(LightAccessoryDao lightAccessoryDao,
      PanTiltAccessoryDao panTiltAccessoryDao,
      BatteryExtensionPackAccessoryDao batteryExtensionPackAccessoryDao, CameraApi cameraApi,
      CommandApi commandApi, OwlApi owlApi, AccessoryApi accessoryApi) {
    return new AccessoryRepository(lightAccessoryDao, panTiltAccessoryDao, batteryExtensionPackAccessoryDao, cameraApi, commandApi, owlApi, accessoryApi);
  }
}
