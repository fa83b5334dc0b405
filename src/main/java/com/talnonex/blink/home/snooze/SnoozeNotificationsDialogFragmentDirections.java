/*
 * Supplies navigation actions for the snooze notifications dialog by delegating each static method
 * to the matching method on MobileNavigationManageAcccountDirections. No state is held here; each
 * method returns whatever the delegate returns.
 */
package com.talnonex.blink.home.snooze;

import androidx.navigation.NavDirections;

import com.talnonex.blink.MobileNavigationManageAcccountDirections;
import com.talnonex.blink.apphome.ui.systems.NewDeviceUpdateType;
import com.talnonex.blink.db.CameraRevision;
import com.talnonex.blink.db.accessories.NewAccessory;

public class SnoozeNotificationsDialogFragmentDirections {
  /**
   * The private constructor stops the class from being instantiated, so its members are reached
   * only statically.
   */
  private SnoozeNotificationsDialogFragmentDirections() {
  }

  public static MobileNavigationManageAcccountDirections.ActionGlobalNewAccessoryAdded actionGlobalNewAccessoryAdded(
          NewAccessory accessory) {
    return MobileNavigationManageAcccountDirections.actionGlobalNewAccessoryAdded(accessory);
  }

  public static MobileNavigationManageAcccountDirections.ActionGlobalLotusToLfrMigration actionGlobalLotusToLfrMigration(
          long networkId, long serverCameraId, CameraRevision cameraRevision) {
    return MobileNavigationManageAcccountDirections.actionGlobalLotusToLfrMigration(serverCameraId);
  }

  public static MobileNavigationManageAcccountDirections.ActionNavigationAccountToSnoozeNotificationsFragment actionNavigationAccountToSnoozeNotificationsFragment(
          long networkId, long localCameraId) {
    // The network id and the local camera id are passed through unchanged and in the same order.
    // Both are long, so swapping them at a call site still compiles but targets the wrong camera.
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToSnoozeNotificationsFragment(networkId, localCameraId);
  }

  public static MobileNavigationManageAcccountDirections.ActionNavigationAccountToUnSnoozeNotificationsDialog actionNavigationAccountToUnSnoozeNotificationsDialog(
          long networkId, long localCameraId) {
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToUnSnoozeNotificationsDialog(networkId, localCameraId);
  }

  /**
   * The update type is forwarded unchanged as the action's only argument.
   */
  public static MobileNavigationManageAcccountDirections.ActionGlobalNewDeviceUpdatesPopupFragment actionGlobalNewDeviceUpdatesPopupFragment(
          NewDeviceUpdateType updateType) {
    return MobileNavigationManageAcccountDirections.actionGlobalNewDeviceUpdatesPopupFragment(updateType);
  }

  /**
   * Actions without arguments are typed as plain NavDirections. Actions that carry arguments
   * return the delegate's concrete action class.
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
