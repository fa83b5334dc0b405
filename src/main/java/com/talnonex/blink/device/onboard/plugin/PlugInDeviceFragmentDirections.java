/*
 * Gives the plug-in-device screen its navigation actions by passing each static method straight to
 * the method of the same name on DeviceOnboardingNavGraphDirections. This lets the screen reach
 * any step of the onboarding graph without building actions itself. All but one method take no
 * arguments and return a plain NavDirections. Only navigateToConnectToWifi carries data, and it
 * returns the graph's typed NavigateToConnectToWifi action.
 */
package com.talnonex.blink.device.onboard.plugin;

import androidx.navigation.NavDirections;

import com.talnonex.blink.DeviceOnboardingNavGraphDirections;
import com.talnonex.blink.common.device.IdentifyDeviceResponse;
import com.talnonex.blink.common.log.event.OnboardingSource;

public class PlugInDeviceFragmentDirections {
  /**
   * Private constructor: the class holds only static methods and is never instantiated.
   */
  private PlugInDeviceFragmentDirections() {
  }

  public static NavDirections exit() {
    return DeviceOnboardingNavGraphDirections.exit();
  }

  public static NavDirections navigateToSerialNumberModule() {
    return DeviceOnboardingNavGraphDirections.navigateToSerialNumberModule();
  }

  public static NavDirections navigateToSelectNameModule() {
    return DeviceOnboardingNavGraphDirections.navigateToSelectNameModule();
  }

  public static NavDirections navigateToSelectSystemModule() {
    return DeviceOnboardingNavGraphDirections.navigateToSelectSystemModule();
  }

  public static NavDirections navigateToAddSyncModuleModule() {
    return DeviceOnboardingNavGraphDirections.navigateToAddSyncModuleModule();
  }

  /**
   * Returns the graph's own NavigateToConnectToWifi type rather than NavDirections. The device
   * identity, serial number, system id and onboarding source are passed through unchanged and in
   * that order.
   */
  public static DeviceOnboardingNavGraphDirections.NavigateToConnectToWifi navigateToConnectToWifi(
      IdentifyDeviceResponse deviceIdentity, String serialNumber,
      long systemId, OnboardingSource source) {
    return DeviceOnboardingNavGraphDirections.navigateToConnectToWifi(deviceIdentity, serialNumber, systemId, source);
  }

  public static NavDirections navigateToConnectToWifiModule() {
    return DeviceOnboardingNavGraphDirections.navigateToConnectToWifiModule();
  }

  public static NavDirections navigateToBatteriesModule() {
    return DeviceOnboardingNavGraphDirections.navigateToBatteriesModule();
  }

  public static NavDirections navigateToAddDoorbellLfrModule() {
    return DeviceOnboardingNavGraphDirections.navigateToAddDoorbellLfrModule();
  }

  public static NavDirections navigateToMountModule() {
    return DeviceOnboardingNavGraphDirections.navigateToMountModule();
  }

  public static NavDirections navigateToMountCraneModule() {
    return DeviceOnboardingNavGraphDirections.navigateToMountCraneModule();
  }

  public static NavDirections navigateToChimeModule() {
    return DeviceOnboardingNavGraphDirections.navigateToChimeModule();
  }

  public static NavDirections navigateToInstallationCompleteModule() {
    return DeviceOnboardingNavGraphDirections.navigateToInstallationCompleteModule();
  }

  /**
   * Lets this screen re-enter its own module through the same graph-level action the other modules
   * use.
   */
  public static NavDirections navigateToPlugInDeviceModule() {
    return DeviceOnboardingNavGraphDirections.navigateToPlugInDeviceModule();
  }
}
