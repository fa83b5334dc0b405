/*
 * Offers navigation actions for SyncModuleRequiredFragment by forwarding every call to the
 * same-named static method of DeviceOnboardingNavGraphDirections, so destinations and argument
 * handling live there. The private constructor blocks instances, leaving only static methods. All
 * methods but one take no arguments and return a plain NavDirections; navigateToConnectToWifi
 * passes its four values straight through and returns the graph's typed action.
 */
package com.talnonex.blink.device.onboard;

import androidx.navigation.NavDirections;

import com.talnonex.blink.DeviceOnboardingNavGraphDirections;
import com.talnonex.blink.common.device.IdentifyDeviceResponse;
import com.talnonex.blink.common.log.event.OnboardingSource;

public class SyncModuleRequiredFragmentDirections {
  /**
   * Private and empty; the class only holds static forwarders.
   */
  private SyncModuleRequiredFragmentDirections() {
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
   * Arguments go through unchanged and in the same order; the return type is the graph's
   * NavigateToConnectToWifi action rather than plain NavDirections, so callers keep the specific
   * type.
   */
  public static DeviceOnboardingNavGraphDirections.NavigateToConnectToWifi navigateToConnectToWifi(
      IdentifyDeviceResponse deviceIdentity, String serialNumber, long systemId,
      OnboardingSource source) {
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
