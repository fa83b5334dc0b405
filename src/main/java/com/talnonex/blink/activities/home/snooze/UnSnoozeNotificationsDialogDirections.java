/*
 * Provides the outgoing navigation actions of the un-snooze notifications dialog. Each static
 * factory forwards to MobileNavigationManageAcccountDirections, which builds the actual
 * NavDirections objects. The private constructor blocks instances, so the class serves only as a
 * set of static entry points, and each factory returns whatever the matching factory there
 * returns.
 */
package com.talnonex.blink.activities.home.snooze;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talnonex.blink.MobileNavigationManageAcccountDirections;
import com.talnonex.blink.MobileNavigationManageAcccountDirections.ActionGlobalLotusToLfrMigration;
import com.talnonex.blink.MobileNavigationManageAcccountDirections.ActionGlobalNewAccessoryAdded;
import com.talnonex.blink.MobileNavigationManageAcccountDirections.ActionGlobalNewDeviceUpdatesPopupFragment;
import com.talnonex.blink.MobileNavigationManageAcccountDirections.ActionNavigationAccountToSnoozeNotificationsFragment;
import com.talnonex.blink.MobileNavigationManageAcccountDirections.ActionNavigationAccountToUnSnoozeNotificationsDialog;
import com.talnonex.blink.apphome.ui.systems.NewDeviceUpdateType;
import com.talnonex.blink.db.CameraRevision;
import com.talnonex.blink.db.accessories.NewAccessory;

public class UnSnoozeNotificationsDialogDirections {
  private UnSnoozeNotificationsDialogDirections() {
  }

  @NonNull
  public static ActionGlobalNewAccessoryAdded actionGlobalNewAccessoryAdded(
      @NonNull NewAccessory newAccessory) {
    return MobileNavigationManageAcccountDirections.actionGlobalNewAccessoryAdded(newAccessory);
  }

  @NonNull
  public static ActionGlobalLotusToLfrMigration actionGlobalLotusToLfrMigration(long networkId,
      long serverLotusId, @NonNull CameraRevision cameraRevision) {
    return MobileNavigationManageAcccountDirections.actionGlobalLotusToLfrMigration(serverLotusId);
  }

  @NonNull
  public static ActionNavigationAccountToSnoozeNotificationsFragment actionNavigationAccountToSnoozeNotificationsFragment(
      long networkId, long localCameraId) {
    // The two ids are passed in the same order. Both are longs, so swapping them would still
    // compile but would target the wrong network or camera.
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToSnoozeNotificationsFragment(networkId, localCameraId);
  }

  @NonNull
  public static ActionNavigationAccountToUnSnoozeNotificationsDialog actionNavigationAccountToUnSnoozeNotificationsDialog(
      long networkId, long localCameraId) {
    // The ids this takes match the two required arguments read by
    // UnSnoozeNotificationsDialogArgs.fromBundle.
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToUnSnoozeNotificationsDialog(networkId, localCameraId);
  }

  @NonNull
  public static ActionGlobalNewDeviceUpdatesPopupFragment actionGlobalNewDeviceUpdatesPopupFragment(
      @NonNull NewDeviceUpdateType newDeviceUpdateType) {
    return MobileNavigationManageAcccountDirections.actionGlobalNewDeviceUpdatesPopupFragment(newDeviceUpdateType);
  }

  @NonNull
  public static NavDirections actionNavigationAccountToSnoozeNotificationsDialogFragment() {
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
