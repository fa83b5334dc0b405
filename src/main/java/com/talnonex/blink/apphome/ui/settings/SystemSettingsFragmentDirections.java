/*
 * Gives SystemSettingsFragment code static navigation-action builders that call the methods of the
 * same name on MobileNavigationManageAcccountDirections and return their results. The typed
 * actions take ids, an accessory or an update type. The three actions without arguments return
 * plain NavDirections. Nothing is stored, and the private constructor prevents instances.
 */
package com.talnonex.blink.apphome.ui.settings;

import androidx.navigation.NavDirections;

import com.talnonex.blink.MobileNavigationManageAcccountDirections;
import com.talnonex.blink.apphome.ui.systems.NewDeviceUpdateType;
import com.talnonex.blink.db.CameraRevision;
import com.talnonex.blink.db.accessories.NewAccessory;

public class SystemSettingsFragmentDirections {
  private SystemSettingsFragmentDirections() {
  }

  /**
   * The accessory is handed over as it is, with no checking or copying in this method.
   */
  public static MobileNavigationManageAcccountDirections.ActionGlobalNewAccessoryAdded actionGlobalNewAccessoryAdded(
      NewAccessory newAccessory) {
    return MobileNavigationManageAcccountDirections.actionGlobalNewAccessoryAdded(newAccessory);
  }

  public static MobileNavigationManageAcccountDirections.ActionGlobalLotusToLfrMigration actionGlobalLotusToLfrMigration(long networkId,
      long serverLotusId, CameraRevision revision) {
    return MobileNavigationManageAcccountDirections.actionGlobalLotusToLfrMigration(serverLotusId);
  }

  /**
   * Network id comes first and local camera id second. Both are long, so the compiler would not
   * catch swapped arguments at the call site.
   */
  public static MobileNavigationManageAcccountDirections.ActionNavigationAccountToSnoozeNotificationsFragment actionNavigationAccountToSnoozeNotificationsFragment(
      long networkId, long localCameraId) {
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToSnoozeNotificationsFragment(networkId, localCameraId);
  }

  /**
   * Uses the same id pair in the same order as the snooze action; the two must stay in step.
   */
  public static MobileNavigationManageAcccountDirections.ActionNavigationAccountToUnSnoozeNotificationsDialog actionNavigationAccountToUnSnoozeNotificationsDialog(
      long networkId, long localCameraId) {
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToUnSnoozeNotificationsDialog(networkId, localCameraId);
  }

  /**
   * The update type is passed through unchanged; the shared directions class decides what the
   * action does with it.
   */
  public static MobileNavigationManageAcccountDirections.ActionGlobalNewDeviceUpdatesPopupFragment actionGlobalNewDeviceUpdatesPopupFragment(
      NewDeviceUpdateType updateType) {
    return MobileNavigationManageAcccountDirections.actionGlobalNewDeviceUpdatesPopupFragment(updateType);
  }

  /**
   * The three actions without arguments carry no data; only their destination, which is set by the
   * shared class, tells them apart.
   */
  public static NavDirections actionNavigationAccountToSnoozeNotificationsDialogFragment() {
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToSnoozeNotificationsDialogFragment();
  }

  public static NavDirections actionNavigationAccountToDebugMenuFragment() {
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToDebugMenuFragment();
  }

  public static NavDirections actionNavigationAccountToAdditionalTrialFragment() {
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToAdditionalTrialFragment();
  }
}
