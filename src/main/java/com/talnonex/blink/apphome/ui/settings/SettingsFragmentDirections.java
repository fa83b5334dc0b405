/*
 * Gives SettingsFragment code a local set of navigation-action builders. Each one passes its
 * arguments unchanged to the static method of the same name on
 * MobileNavigationManageAcccountDirections and returns that result. The five actions with
 * arguments return their specific action types, and the three without arguments return plain
 * NavDirections. No state is kept, and the private constructor prevents instances.
 */
package com.talnonex.blink.apphome.ui.settings;

import androidx.navigation.NavDirections;

import com.talnonex.blink.MobileNavigationManageAcccountDirections;
import com.talnonex.blink.apphome.ui.systems.NewDeviceUpdateType;
import com.talnonex.blink.db.CameraRevision;
import com.talnonex.blink.db.accessories.NewAccessory;

public class SettingsFragmentDirections {
  private SettingsFragmentDirections() {
  }

  /**
   * The accessory object is passed straight through to the shared directions class; this method
   * does no checking or copying.
   */
  public static MobileNavigationManageAcccountDirections.ActionGlobalNewAccessoryAdded actionGlobalNewAccessoryAdded(
      NewAccessory newAccessory) {
    return MobileNavigationManageAcccountDirections.actionGlobalNewAccessoryAdded(newAccessory);
  }

  /**
   * All three values pass through in the same order: network id, then server id, then camera
   * revision.
   */
  public static MobileNavigationManageAcccountDirections.ActionGlobalLotusToLfrMigration actionGlobalLotusToLfrMigration(long networkId,
      long serverLotusId, CameraRevision revision) {
    return MobileNavigationManageAcccountDirections.actionGlobalLotusToLfrMigration(networkId, serverLotusId, revision);
  }

  /**
   * Network id comes first and local camera id second. Both are long, so swapping them would still
   * compile and would send the wrong ids without any error.
   */
  public static MobileNavigationManageAcccountDirections.ActionNavigationAccountToSnoozeNotificationsFragment actionNavigationAccountToSnoozeNotificationsFragment(
      long networkId, long localCameraId) {
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToSnoozeNotificationsFragment(networkId, localCameraId);
  }

  /**
   * Takes the same id pair in the same order as the snooze action above; keep the two consistent.
   */
  public static MobileNavigationManageAcccountDirections.ActionNavigationAccountToUnSnoozeNotificationsDialog actionNavigationAccountToUnSnoozeNotificationsDialog(
      long networkId, long localCameraId) {
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToUnSnoozeNotificationsDialog(networkId, localCameraId);
  }

  /**
   * The update type is forwarded as given; the destination chosen for it is decided by the shared
   * directions class.
   */
  public static MobileNavigationManageAcccountDirections.ActionGlobalNewDeviceUpdatesPopupFragment actionGlobalNewDeviceUpdatesPopupFragment(
      NewDeviceUpdateType updateType) {
    return MobileNavigationManageAcccountDirections.actionGlobalNewDeviceUpdatesPopupFragment(updateType);
  }

  /**
   * The three actions without arguments return whatever the shared class builds; this class only
   * gives them a fragment-local name.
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
