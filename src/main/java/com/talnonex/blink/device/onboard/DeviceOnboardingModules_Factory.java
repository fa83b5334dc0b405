/*
 * Builds DeviceOnboardingModules for injection from two dependencies: a serial number destination
 * use case and a feature resolver. create() captures their providers, get() resolves both in that
 * order, and newInstance passes them to the constructor. Nothing is cached, so each get()
 * constructs a fresh object.
 */
package com.talnonex.blink.device.onboard;

import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.device.onboard.serial.DetermineSerialNumberDestinationUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceOnboardingModules_Factory implements Factory<DeviceOnboardingModules> {
  // Supplies the use case instance itself, which newInstance passes on as the
  // determineSerialNumberDestination argument.
  private final Provider<DetermineSerialNumberDestinationUseCase> determineSerialNumberDestinationProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  private DeviceOnboardingModules_Factory(
      Provider<DetermineSerialNumberDestinationUseCase> determineSerialNumberDestinationProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    this.determineSerialNumberDestinationProvider = determineSerialNumberDestinationProvider;
    this.featureResolverProvider = featureResolverProvider;
  }

  @Override
  public DeviceOnboardingModules get() {
    // If the first provider throws, the feature resolver is never requested.
    return newInstance(determineSerialNumberDestinationProvider.get(), featureResolverProvider.get());
  }

  public static DeviceOnboardingModules_Factory create(
      Provider<DetermineSerialNumberDestinationUseCase> determineSerialNumberDestinationProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    return new DeviceOnboardingModules_Factory(determineSerialNumberDestinationProvider, featureResolverProvider);
  }

  // Usable without providers when both dependencies are already at hand.
  public static DeviceOnboardingModules newInstance(
      DetermineSerialNumberDestinationUseCase determineSerialNumberDestination,
      FeatureResolver featureResolver) {
    return new DeviceOnboardingModules(determineSerialNumberDestination, featureResolver);
  }
}
