/*
 * Exposes the navigation actions reachable from the device-choosing screen by forwarding each call
 * to DeviceOnboardingNavGraphDirections, so every action is defined once at the graph level and
 * only re-exposed here. Each method returns whatever that class builds. Only
 * navigateToConnectToWifi takes arguments, and it returns the graph's typed
 * NavigateToConnectToWifi class instead of plain NavDirections, so callers keep that specific
 * type.
 */
package com.talnonex.blink.device.onboard.choose;

import androidx.navigation.NavDirections;

import com.talnonex.blink.DeviceOnboardingNavGraphDirections;
import com.talnonex.blink.common.device.IdentifyDeviceResponse;
import com.talnonex.blink.common.log.event.OnboardingSource;

public class ChooseDeviceFragmentDirections {
  private ChooseDeviceFragmentDirections() {
  }

  /**
   * Each no-argument method below returns the graph-level NavDirections unchanged; none adds
   * arguments or checks.
   */
  public static NavDirections navigateToSerialNumberModule() {
    return DeviceOnboardingNavGraphDirections.navigateToSerialNumberModule();
  }

  public static NavDirections navigateToChimeModule() {
    return DeviceOnboardingNavGraphDirections.navigateToChimeModule();
  }

  public static NavDirections navigateToConnectToWifiModule() {
    return DeviceOnboardingNavGraphDirections.navigateToConnectToWifiModule();
  }

  /**
   * The device identity, serial number, system id and onboarding source are passed through
   * unchanged and in the same order; this wrapper adds no null or range checks of its own.
   */
  public static DeviceOnboardingNavGraphDirections.NavigateToConnectToWifi navigateToConnectToWifi(
      IdentifyDeviceResponse deviceIdentity, String serialNumber, long systemId,
      OnboardingSource source) {
    return DeviceOnboardingNavGraphDirections.navigateToConnectToWifi(deviceIdentity, serialNumber, 
    systemId, source);
  }

  public static NavDirections navigateToPlugInDeviceModule() {
    return DeviceOnboardingNavGraphDirections.navigateToPlugInDeviceModule();
  }

  public static NavDirections navigateToSelectSystemModule() {
    return DeviceOnboardingNavGraphDirections.navigateToSelectSystemModule();
  }

  public static NavDirections navigateToInstallationCompleteModule() {
    return DeviceOnboardingNavGraphDirections.navigateToInstallationCompleteModule();
  }

  public static NavDirections navigateToAddDoorbellLfrModule() {
    return DeviceOnboardingNavGraphDirections.navigateToAddDoorbellLfrModule();
  }

  public static NavDirections navigateToMountModule() {
    return DeviceOnboardingNavGraphDirections.navigateToMountModule();
  }

  public static NavDirections navigateToAddSyncModuleModule() {
    return DeviceOnboardingNavGraphDirections.navigateToAddSyncModuleModule();
  }

  public static NavDirections navigateToBatteriesModule() {
    return DeviceOnboardingNavGraphDirections.navigateToBatteriesModule();
  }

  public static NavDirections navigateToSelectNameModule() {
    return DeviceOnboardingNavGraphDirections.navigateToSelectNameModule();
  }

  public static NavDirections navigateToMountCraneModule() {
    return DeviceOnboardingNavGraphDirections.navigateToMountCraneModule();
  }

  /**
   * exit is forwarded just like the module actions; where it leads is set by the graph-level
   * definition, not here.
   */
  public static NavDirections exit() {
    return DeviceOnboardingNavGraphDirections.exit();
  }
}
