/*
 * Builds FloodlightRepository objects from six providers: a LightAccessoryDao, a CameraDao, a
 * CameraApi, a CommandApi, an OwlApi and a DeviceModules. create captures the providers. Each
 * get() pulls one value from every provider and passes them through newInstance to the repository
 * constructor. No instance is retained, so repeated get() calls give separate repositories built
 * from whatever the providers return at that moment.
 */
package com.talnonex.blink.db;

import com.talnonex.blink.common.device.camera.CameraApi;
import com.talnonex.blink.common.device.camera.wired.OwlApi;
import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.common.device.network.command.CommandApi;
import com.talnonex.blink.db.accessories.LightAccessoryDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FloodlightRepository_Factory implements Factory<FloodlightRepository> {
  private final Provider<LightAccessoryDao> lightAccessoryDaoProvider;

  private final Provider<CameraDao> cameraDaoProvider;

  private final Provider<CameraApi> cameraApiProvider;

  private final Provider<CommandApi> commandApiProvider;

  private final Provider<OwlApi> owlApiProvider;

  private final Provider<DeviceModules> deviceModulesProvider;

  /**
   * Private, so create is the only way to obtain a factory.
   */
  private FloodlightRepository_Factory(Provider<LightAccessoryDao> lightAccessoryDaoProvider,
      Provider<CameraDao> cameraDaoProvider, Provider<CameraApi> cameraApiProvider,
      Provider<CommandApi> commandApiProvider, Provider<OwlApi> owlApiProvider,
      Provider<DeviceModules> deviceModulesProvider) {
    this.lightAccessoryDaoProvider = lightAccessoryDaoProvider;
    this.cameraDaoProvider = cameraDaoProvider;
    this.cameraApiProvider = cameraApiProvider;
    this.commandApiProvider = commandApiProvider;
    this.owlApiProvider = owlApiProvider;
    this.deviceModulesProvider = deviceModulesProvider;
  }

  @Override
  public FloodlightRepository get() {
    // All six providers are read on every call, in constructor parameter order. A provider that
    // builds a new object per call therefore gives each repository its own dependency.
    return newInstance(lightAccessoryDaoProvider.get(), cameraDaoProvider.get(), cameraApiProvider.get(), commandApiProvider.get(), owlApiProvider.get(), deviceModulesProvider.get());
  }

  public static FloodlightRepository_Factory create(
      Provider<LightAccessoryDao> lightAccessoryDaoProvider, Provider<CameraDao> cameraDaoProvider,
      Provider<CameraApi> cameraApiProvider, Provider<CommandApi> commandApiProvider,
      Provider<OwlApi> owlApiProvider, Provider<DeviceModules> deviceModulesProvider) {
    return new FloodlightRepository_Factory(lightAccessoryDaoProvider, cameraDaoProvider, cameraApiProvider, commandApiProvider, owlApiProvider, deviceModulesProvider);
  }

  /**
   * Constructs the repository from already resolved dependencies, without touching any provider.
   * get() uses it so both paths construct the object the same way.
   */
  public static FloodlightRepository newInstance(LightAccessoryDao lightAccessoryDao,
      CameraDao cameraDao, CameraApi cameraApi, CommandApi commandApi, OwlApi owlApi,
      DeviceModules deviceModules) {
    return new FloodlightRepository(lightAccessoryDao, cameraDao, cameraApi, commandApi, owlApi, deviceModules);
  }
}
