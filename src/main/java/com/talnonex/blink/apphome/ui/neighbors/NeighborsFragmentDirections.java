/*
 * Gives the neighbors screen the same navigation actions that the account graph defines. Each
 * method passes its arguments straight to the same-named method on
 * MobileNavigationManageAcccountDirections and returns what it builds. The set of methods and
 * their signatures mirror the manage-plans host directions, so a change to a shared action affects
 * both screens. The class cannot be instantiated.
 */
package com.talnonex.blink.apphome.ui.neighbors;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.talnonex.blink.MobileNavigationManageAcccountDirections;
import com.talnonex.blink.MobileNavigationManageAcccountDirections.ActionGlobalLotusToLfrMigration;
import com.talnonex.blink.MobileNavigationManageAcccountDirections.ActionGlobalNewAccessoryAdded;
import com.talnonex.blink.MobileNavigationManageAcccountDirections.ActionGlobalNewDeviceUpdatesPopupFragment;
import com.talnonex.blink.MobileNavigationManageAcccountDirections.ActionNavigationAccountToSnoozeNotificationsFragment;
import com.talnonex.blink.MobileNavigationManageAcccountDirections.ActionNavigationAccountToTrialSummaryFragment;
import com.talnonex.blink.MobileNavigationManageAcccountDirections.ActionNavigationAccountToUnSnoozeNotificationsDialog;
import com.talnonex.blink.MobileNavigationManageAcccountDirections.NavigateToDeviceSettings;
import com.talnonex.blink.MobileNavigationManageAcccountDirections.NavigateToSystemSettings;
import com.talnonex.blink.apphome.ui.systems.NewDeviceUpdateType;
import com.talnonex.blink.db.accessories.NewAccessory;
import com.talnonex.blink.home.trial.ScreenVariation;

public class NeighborsFragmentDirections {
  private NeighborsFragmentDirections() {
  }

  /**
   * Camera id precedes network id here. Both are long, so passing them in the wrong order still
   * compiles.
   */
  public static NavigateToDeviceSettings navigateToDeviceSettings(long cameraId, long networkId) {
    return MobileNavigationManageAcccountDirections.navigateToDeviceSettings(cameraId, networkId);
  }

  /**
   * Only a network id is needed to reach system settings.
   */
  public static NavigateToSystemSettings navigateToSystemSettings(long networkId) {
    return MobileNavigationManageAcccountDirections.navigateToSystemSettings(networkId);
  }

  /**
   * The accessory must be non-null and is handed on unchanged.
   */
  public static ActionGlobalNewAccessoryAdded actionGlobalNewAccessoryAdded(
      @NonNull NewAccessory newAccessory) {
    return MobileNavigationManageAcccountDirections.actionGlobalNewAccessoryAdded(newAccessory);
  }

  /**
   * No validation of serverLotusId happens at this layer.
   */
  public static ActionGlobalLotusToLfrMigration actionGlobalLotusToLfrMigration(
      long serverLotusId) {
    return MobileNavigationManageAcccountDirections.actionGlobalLotusToLfrMigration(serverLotusId);
  }

  /**
   * Order is network id, then local camera id, which is the opposite of navigateToDeviceSettings.
   */
  public static ActionNavigationAccountToSnoozeNotificationsFragment actionNavigationAccountToSnoozeNotificationsFragment(
      long networkId, long localCameraId) {
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToSnoozeNotificationsFragment(networkId, localCameraId);
  }

  /**
   * Shares the snooze action's argument order: network id first, local camera id second.
   */
  public static ActionNavigationAccountToUnSnoozeNotificationsDialog actionNavigationAccountToUnSnoozeNotificationsDialog(
      long networkId, long localCameraId) {
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToUnSnoozeNotificationsDialog(networkId, localCameraId);
  }

  /**
   * A non-null updateType is required to build the popup action.
   */
  public static ActionGlobalNewDeviceUpdatesPopupFragment actionGlobalNewDeviceUpdatesPopupFragment(
      @NonNull NewDeviceUpdateType updateType) {
    return MobileNavigationManageAcccountDirections.actionGlobalNewDeviceUpdatesPopupFragment(updateType);
  }

  /**
   * A null variation is allowed and is passed through as null.
   */
  public static ActionNavigationAccountToTrialSummaryFragment actionNavigationAccountToTrialSummaryFragment(
      @Nullable ScreenVariation variation) {
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToTrialSummaryFragment(variation);
  }

  /**
   * Parameterless actions return plain NavDirections because there are no arguments to carry.
   */
  public static NavDirections actionNavigationAccountToSnoozeNotificationsDialogFragment() {
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToSnoozeNotificationsDialogFragment();
  }

  /**
   * Debug-menu navigation needs no arguments.
   */
  public static NavDirections actionNavigationAccountToDebugMenuFragment() {
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToDebugMenuFragment();
  }

  /**
   * Additional-trial navigation needs no arguments.
   */
  public static NavDirections actionNavigationAccountToAdditionalTrialFragment() {
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToAdditionalTrialFragment();
  }
}
