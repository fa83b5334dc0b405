/*
 * Gives the device and system settings screen its navigation actions by calling the matching
 * static factories on MobileNavigationManageAcccountDirections. The argument-carrying actions come
 * back as typed action classes that carry their values, and the rest come back as bare
 * NavDirections. The class keeps no state, so callers may use any factory at any time.
 */
package com.talnonex.blink.apphome.ui.settings;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talnonex.blink.MobileNavigationManageAcccountDirections;
import com.talnonex.blink.apphome.ui.systems.NewDeviceUpdateType;
import com.talnonex.blink.db.CameraRevision;
import com.talnonex.blink.db.accessories.NewAccessory;

public class DeviceAndSystemSettingsFragmentDirections {
  /**
   * The class cannot be instantiated; only its static methods are meant for use.
   */
  private DeviceAndSystemSettingsFragmentDirections() {
  }

  /**
   * The NewAccessory is handed on directly, so the resulting action carries that same object to
   * the new-accessory destination.
   */
  @NonNull
  public static MobileNavigationManageAcccountDirections.ActionGlobalNewAccessoryAdded actionGlobalNewAccessoryAdded(
      @NonNull NewAccessory newAccessory) {
    return MobileNavigationManageAcccountDirections.actionGlobalNewAccessoryAdded(newAccessory);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.ActionGlobalLotusToLfrMigration actionGlobalLotusToLfrMigration(
      long networkId, long serverLotusId, @NonNull CameraRevision revision) {
    return MobileNavigationManageAcccountDirections.actionGlobalLotusToLfrMigration(serverLotusId);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.ActionNavigationAccountToSnoozeNotificationsFragment actionNavigationAccountToSnoozeNotificationsFragment(
      long networkId, long localCameraId) {
    // networkId comes first and localCameraId second. Keep this order, because both are long and a
    // swap would not be caught at compile time.
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToSnoozeNotificationsFragment(networkId, localCameraId);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.ActionNavigationAccountToUnSnoozeNotificationsDialog actionNavigationAccountToUnSnoozeNotificationsDialog(
      long networkId, long localCameraId) {
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToUnSnoozeNotificationsDialog(networkId, localCameraId);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.ActionGlobalNewDeviceUpdatesPopupFragment actionGlobalNewDeviceUpdatesPopupFragment(
      @NonNull NewDeviceUpdateType updateType) {
    // The update type chooses what the popup destination shows and must not be null.
    return MobileNavigationManageAcccountDirections.actionGlobalNewDeviceUpdatesPopupFragment(updateType);
  }

  @NonNull
  public static NavDirections actionNavigationAccountToSnoozeNotificationsDialogFragment() {
    // This action takes no arguments, so it returns the generic NavDirections type.
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToSnoozeNotificationsDialogFragment();
  }

  @NonNull
  public static NavDirections actionNavigationAccountToDebugMenuFragment() {
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToDebugMenuFragment();
  }

  @NonNull
  public static NavDirections actionNavigationAccountToAdditionalTrialFragment() {
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToAdditionalTrialFragment();
  }
}
