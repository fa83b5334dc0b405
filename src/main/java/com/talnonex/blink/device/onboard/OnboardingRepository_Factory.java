/*
 * Creates OnboardingRepository objects for dependency injection from six dependencies: the
 * doorbell and Owl APIs, the command API, a feature resolver, device modules and a
 * CameraKommandPoller. create() only stores the providers. get() queries each once, left to right,
 * and passes the values through newInstance to the repository constructor. Nothing is cached here,
 * so each get() builds a new repository; whether the dependencies themselves are shared depends on
 * how their providers are bound.
 */
package com.talnonex.blink.device.onboard;

import com.talnonex.blink.common.device.camera.doorbell.DoorbellApi;
import com.talnonex.blink.common.device.camera.wired.OwlApi;
import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.common.device.network.command.CommandApi;
import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.device.network.command.CameraKommandPoller;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingRepository_Factory implements Factory<OnboardingRepository> {
  private final Provider<DoorbellApi> doorbellApiProvider;

  private final Provider<OwlApi> owlApiProvider;

  private final Provider<CommandApi> commandApiProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  private final Provider<DeviceModules> deviceModulesProvider;

  private final Provider<CameraKommandPoller> cameraKommandPollerProvider;

  private OnboardingRepository_Factory(Provider<DoorbellApi> doorbellApiProvider,
      Provider<OwlApi> owlApiProvider, Provider<CommandApi> commandApiProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<DeviceModules> deviceModulesProvider,
      Provider<CameraKommandPoller> cameraKommandPollerProvider) {
    this.doorbellApiProvider = doorbellApiProvider;
    this.owlApiProvider = owlApiProvider;
    this.commandApiProvider = commandApiProvider;
    this.featureResolverProvider = featureResolverProvider;
    this.deviceModulesProvider = deviceModulesProvider;
    this.cameraKommandPollerProvider = cameraKommandPollerProvider;
  }

  @Override
  public OnboardingRepository get() {
    // The six arguments must stay in constructor order; a provider that throws halts the call
    // before later providers are queried.
    return newInstance(doorbellApiProvider.get(), owlApiProvider.get(), commandApiProvider.get(), featureResolverProvider.get(), deviceModulesProvider.get(), cameraKommandPollerProvider.get());
  }

  // Public entry point, since the constructor is private; the providers are stored, not resolved,
  // so no dependency is created here.
  public static OnboardingRepository_Factory create(Provider<DoorbellApi> doorbellApiProvider,
      Provider<OwlApi> owlApiProvider, Provider<CommandApi> commandApiProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<DeviceModules> deviceModulesProvider,
      Provider<CameraKommandPoller> cameraKommandPollerProvider) {
    return new OnboardingRepository_Factory(doorbellApiProvider, owlApiProvider, commandApiProvider, featureResolverProvider, deviceModulesProvider, cameraKommandPollerProvider);
  }

  // Builds the repository directly from already resolved dependencies, with no provider involved.
  public static OnboardingRepository newInstance(DoorbellApi doorbellApi, OwlApi owlApi,
      CommandApi commandApi, FeatureResolver featureResolver, DeviceModules deviceModules,
      CameraKommandPoller cameraKommandPoller) {
    return new OnboardingRepository(doorbellApi, owlApi, commandApi, featureResolver, deviceModules, cameraKommandPoller);
  }
}
