/*
 * Lists the navigation actions reachable from the new-device-updates dialog. Each static method
 * passes its arguments unchanged to the same-named method of
 * MobileNavigationManageAcccountDirections and returns that result. The class therefore keeps no
 * state and adds no checks of its own. Methods without arguments return plain NavDirections; the
 * others return the graph's typed action classes, which carry their arguments.
 */
package com.talnonex.blink.apphome.ui.systems;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talnonex.blink.MobileNavigationManageAcccountDirections;
import com.talnonex.blink.db.accessories.NewAccessory;
import com.talnonex.blink.home.system.CameraTileStatusPayload;
import com.talnonex.blink.home.trial.ScreenVariation;
import com.quarolor.android.safe.actionsheet.rich.RichActionSheetConfig;

public class NewDeviceUpdatesDialogFragmentDirections {
  /**
   * Private, so the class is used only through its static methods.
   */
  private NewDeviceUpdatesDialogFragmentDirections() {
  }

  /**
   * Both ids are primitive longs in the order id, then networkId; a swapped pair still compiles,
   * so callers must keep this order.
   */
  @NonNull
  public static MobileNavigationManageAcccountDirections.NavigateToDeviceSettings navigateToDeviceSettings(
      long id, long networkId) {
    return MobileNavigationManageAcccountDirections.navigateToDeviceSettings(id, networkId);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.NavigateToSystemSettings navigateToSystemSettings(
      long networkId) {
    return MobileNavigationManageAcccountDirections.navigateToSystemSettings(networkId);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.NavigateToAllDevices navigateToAllDevices(
      long networkId) {
    return MobileNavigationManageAcccountDirections.navigateToAllDevices(networkId);
  }

  /**
   * The NewAccessory object is passed on as is; this method makes no copy.
   */
  @NonNull
  public static MobileNavigationManageAcccountDirections.ActionGlobalNewAccessoryAdded actionGlobalNewAccessoryAdded(
      @NonNull NewAccessory newAccessory) {
    return MobileNavigationManageAcccountDirections.actionGlobalNewAccessoryAdded(newAccessory);
  }

  /**
   * serverLotusId is passed through unchanged; like the other ids it is a primitive long, so it
   * cannot be null.
   */
  @NonNull
  public static MobileNavigationManageAcccountDirections.ActionGlobalLotusToLfrMigration actionGlobalLotusToLfrMigration(
      long serverLotusId) {
    return MobileNavigationManageAcccountDirections.actionGlobalLotusToLfrMigration(serverLotusId);
  }

  /**
   * networkId comes before localCameraId here and in the unsnooze action; both are long, so a
   * swapped pair still compiles.
   */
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

  /**
   * Takes the same NewDeviceUpdateType that NewDeviceUpdatesDialogFragmentArgs carries as its
   * required updateType argument.
   */
  @NonNull
  public static MobileNavigationManageAcccountDirections.ActionGlobalNewDeviceUpdatesPopupFragment actionGlobalNewDeviceUpdatesPopupFragment(
      @NonNull NewDeviceUpdateType updateType) {
    return MobileNavigationManageAcccountDirections.actionGlobalNewDeviceUpdatesPopupFragment(updateType);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.ActionNavigationAccountToTrialSummaryFragment actionNavigationAccountToTrialSummaryFragment(
      @NonNull ScreenVariation variation) {
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToTrialSummaryFragment(variation);
  }

  /**
   * These three take no arguments, so they return untyped NavDirections instead of a typed action
   * class.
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

  @NonNull
  public static MobileNavigationManageAcccountDirections.NavigateToTileStatusActionSheet navigateToTileStatusActionSheet(
      @NonNull CameraTileStatusPayload payload,
      @NonNull RichActionSheetConfig richActionSheetConfig) {
    return MobileNavigationManageAcccountDirections.navigateToTileStatusActionSheet(payload, richActionSheetConfig);
  }

  /**
   * syncModuleId is a long passed straight through, with no range check here.
   */
  @NonNull
  public static MobileNavigationManageAcccountDirections.NavigateToSyncModuleFlow navigateToSyncModuleFlow(
      long syncModuleId) {
    return MobileNavigationManageAcccountDirections.navigateToSyncModuleFlow(syncModuleId);
  }

  /**
   * The action sheet config comes last, as it does in navigateToDeviceListOptionsActionSheet and
   * navigateToTileStatusActionSheet.
   */
  @NonNull
  public static MobileNavigationManageAcccountDirections.NavigateToTileMoreActionSheet navigateToTileMoreActionSheet(
      long cameraId, long networkId, @NonNull RichActionSheetConfig richActionSheetConfig) {
    return MobileNavigationManageAcccountDirections.navigateToTileMoreActionSheet(cameraId, networkId, richActionSheetConfig);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.NavigateToDeviceListOptionsActionSheet navigateToDeviceListOptionsActionSheet(
      long networkId, @NonNull RichActionSheetConfig richActionSheetConfig) {
    return MobileNavigationManageAcccountDirections.navigateToDeviceListOptionsActionSheet(networkId, richActionSheetConfig);
  }
}
