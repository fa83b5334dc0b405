/*
 * Lists the navigation actions available from the Wi-Fi onboarding fragment. Each static method
 * only forwards to the method of the same name on DeviceOnboardingNavGraphDirections and returns
 * its result unchanged. All but one take no arguments and return plain NavDirections.
 * navigateToConnectToWifi passes a device identity, serial number, system id and onboarding source
 * straight through. Destinations and argument checks are defined by the graph class, so changing a
 * route here means changing the graph's method.
 */
package com.talnonex.blink.device.onboard.wifi;

import androidx.navigation.NavDirections;

import com.talnonex.blink.DeviceOnboardingNavGraphDirections;
import com.talnonex.blink.common.device.IdentifyDeviceResponse;
import com.talnonex.blink.common.log.event.OnboardingSource;

public class ConnectToWifiOnboardingFragmentDirections {
  /**
   * The private constructor stops instantiation; the class is used only through its static
   * methods.
   */
  private ConnectToWifiOnboardingFragmentDirections() {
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
   * This is the only action here that carries arguments. Its return type is the graph's own action
   * class rather than NavDirections, so callers get that class's members. No argument is checked
   * here; the values go to the graph unchanged.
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

  public static NavDirections navigateToPlugInDeviceModule() {
    return DeviceOnboardingNavGraphDirections.navigateToPlugInDeviceModule();
  }
}
