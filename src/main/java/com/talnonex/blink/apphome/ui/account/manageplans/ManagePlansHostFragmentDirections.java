/*
 * Exposes navigation actions for the manage-plans host screen by forwarding each call unchanged to
 * the matching static factory on MobileNavigationManageAcccountDirections, so callers in this
 * package can reach those account actions without naming that class. It keeps no state, and every
 * method returns whatever object the shared factory builds.
 */
package com.talnonex.blink.apphome.ui.account.manageplans;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talnonex.blink.MobileNavigationManageAcccountDirections;
import com.talnonex.blink.apphome.ui.systems.NewDeviceUpdateType;
import com.talnonex.blink.db.CameraRevision;
import com.talnonex.blink.db.accessories.NewAccessory;

public class ManagePlansHostFragmentDirections {
  /**
   * Private, so the class serves only as a holder of static factory methods and is never
   * instantiated.
   */
  private ManagePlansHostFragmentDirections() {
  }

  /**
   * Returns the concrete action type the shared factory declares. The NonNull marks are tooling
   * hints only, and nothing here rejects a null accessory.
   */
  @NonNull
  public static MobileNavigationManageAcccountDirections.ActionGlobalNewAccessoryAdded actionGlobalNewAccessoryAdded(
      @NonNull NewAccessory newAccessory) {
    return MobileNavigationManageAcccountDirections.actionGlobalNewAccessoryAdded(newAccessory);
  }

  /**
   * Arguments go through in the order the shared factory expects. Swapping networkId and
   * serverLotusId would still compile because both are long, but it would navigate with the wrong
   * values.
   */
  @NonNull
  public static MobileNavigationManageAcccountDirections.ActionGlobalLotusToLfrMigration actionGlobalLotusToLfrMigration(long networkId,
      long serverLotusId, @NonNull CameraRevision revision) {
    return MobileNavigationManageAcccountDirections.actionGlobalLotusToLfrMigration(networkId, serverLotusId, revision);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.ActionNavigationAccountToSnoozeNotificationsFragment actionNavigationAccountToSnoozeNotificationsFragment(
      long networkId, long localCameraId) {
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
    return MobileNavigationManageAcccountDirections.actionGlobalNewDeviceUpdatesPopupFragment(updateType);
  }

  /**
   * This and the two methods below take no arguments and are typed only as plain NavDirections.
   */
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
