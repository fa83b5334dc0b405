/*
 * Offers, as static factories, the navigation actions available from the dialog that lifts a
 * notification snooze. Every method forwards its arguments to the method of the same name on
 * MobileNavigationManageAcccountDirections and returns what that call returns, so this class adds
 * no state or logic of its own. Argument-free actions come back as a plain NavDirections, and
 * actions carrying data come back as the shared class's typed action.
 */
package com.talnonex.blink.activities.home.snooze;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talnonex.blink.MobileNavigationManageAcccountDirections;
import com.talnonex.blink.apphome.ui.systems.NewDeviceUpdateType;
import com.talnonex.blink.db.CameraRevision;
import com.talnonex.blink.db.accessories.NewAccessory;

public class UnSnoozeNotificationsDialogFragmentDirections {
  /**
   * Private so only the static methods are used.
   */
  private UnSnoozeNotificationsDialogFragmentDirections() {
  }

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

  /**
   * Forwards both ids unchanged and in order to the action that opens the snooze screen, whose
   * arguments class requires both.
   */
  @NonNull
  public static MobileNavigationManageAcccountDirections.ActionNavigationAccountToSnoozeNotificationsFragment actionNavigationAccountToSnoozeNotificationsFragment(
      long networkId, long localCameraId) {
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToSnoozeNotificationsFragment(networkId, localCameraId);
  }

  /**
   * Passes the same two ids to the action that reopens this dialog.
   */
  @NonNull
  public static MobileNavigationManageAcccountDirections.ActionNavigationAccountToUnSnoozeNotificationsDialog actionNavigationAccountToUnSnoozeNotificationsDialog(
      long networkId, long localCameraId) {
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToUnSnoozeNotificationsDialog(networkId, localCameraId);
  }

  /**
   * Has no arguments, so the destination gets nothing to read back.
   */
  @NonNull
  public static NavDirections actionNavigationAccountToSnoozeNotificationsDialogFragment() {
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToSnoozeNotificationsDialogFragment();
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.ActionGlobalNewDeviceUpdatesPopupFragment actionGlobalNewDeviceUpdatesPopupFragment(
      @NonNull NewDeviceUpdateType updateType) {
    return MobileNavigationManageAcccountDirections.actionGlobalNewDeviceUpdatesPopupFragment(updateType);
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
