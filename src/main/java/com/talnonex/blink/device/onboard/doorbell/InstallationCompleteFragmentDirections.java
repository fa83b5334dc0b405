/*
 * Exposes the navigation actions reachable from the installation-complete screen as static
 * factories, and each one simply forwards to the matching method of
 * DeviceOnboardingNavGraphDirections. Because nothing is built here, the destinations and
 * arguments of these actions are decided by that graph-wide class, and editing them there changes
 * this screen too. Callers hand the returned NavDirections to a navigation controller; none of the
 * calls depend on one another, so they can be used in any order.
 */
package com.talnonex.blink.device.onboard.doorbell;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talnonex.blink.DeviceOnboardingNavGraphDirections;
import com.talnonex.blink.common.device.IdentifyDeviceResponse;
import com.talnonex.blink.common.log.event.OnboardingSource;

public class InstallationCompleteFragmentDirections {
  /**
   * The private constructor keeps the class static-only, since it holds no state.
   */
  private InstallationCompleteFragmentDirections() {
  }

  @NonNull
  public static NavDirections exit() {
    return DeviceOnboardingNavGraphDirections.exit();
  }

  @NonNull
  public static NavDirections navigateToSerialNumberModule() {
    return DeviceOnboardingNavGraphDirections.navigateToSerialNumberModule();
  }

  @NonNull
  public static NavDirections navigateToSelectNameModule() {
    return DeviceOnboardingNavGraphDirections.navigateToSelectNameModule();
  }

  @NonNull
  public static NavDirections navigateToSelectSystemModule() {
    return DeviceOnboardingNavGraphDirections.navigateToSelectSystemModule();
  }

  @NonNull
  public static NavDirections navigateToAddSyncModuleModule() {
    return DeviceOnboardingNavGraphDirections.navigateToAddSyncModuleModule();
  }

  @NonNull
  public static DeviceOnboardingNavGraphDirections.NavigateToConnectToWifi navigateToConnectToWifi(
      @NonNull IdentifyDeviceResponse deviceIdentity, @NonNull String serialNumber, long systemId,
      @NonNull OnboardingSource source) {
    return DeviceOnboardingNavGraphDirections.navigateToConnectToWifi(deviceIdentity, serialNumber, systemId, source);
  }

  @NonNull
  public static NavDirections navigateToConnectToWifiModule() {
    return DeviceOnboardingNavGraphDirections.navigateToConnectToWifiModule();
  }

  @NonNull
  public static NavDirections navigateToBatteriesModule() {
    return DeviceOnboardingNavGraphDirections.navigateToBatteriesModule();
  }

  @NonNull
  public static NavDirections navigateToAddDoorbellLfrModule() {
    return DeviceOnboardingNavGraphDirections.navigateToAddDoorbellLfrModule();
  }

  @NonNull
  public static NavDirections navigateToMountModule() {
    return DeviceOnboardingNavGraphDirections.navigateToMountModule();
  }

  @NonNull
  public static NavDirections navigateToMountCraneModule() {
    return DeviceOnboardingNavGraphDirections.navigateToMountCraneModule();
  }

  @NonNull
  public static NavDirections navigateToChimeModule() {
    return DeviceOnboardingNavGraphDirections.navigateToChimeModule();
  }

  /**
   * Like the other module actions, this one takes no arguments and just returns the graph-wide
   * action, here the one for installation complete.
   */
  @NonNull
  public static NavDirections navigateToInstallationCompleteModule() {
    return DeviceOnboardingNavGraphDirections.navigateToInstallationCompleteModule();
  }

  @NonNull
  public static NavDirections navigateToPlugInDeviceModule() {
    return DeviceOnboardingNavGraphDirections.navigateToPlugInDeviceModule();
  }
}
