/*
 * Gathers the navigation actions reachable from the snooze-notifications dialog. Each method is a
 * static pass-through to the method of the same name on MobileNavigationManageAcccountDirections
 * and returns its result unchanged, so argument names, order and types match that class. The
 * private constructor keeps the class from being instantiated. The three methods without arguments
 * return plain NavDirections, while every method that takes arguments returns a typed action class
 * declared in MobileNavigationManageAcccountDirections.
 */
package com.talnonex.blink.common.device.camera.snooze.notification;

import androidx.navigation.NavDirections;

import com.talnonex.blink.MobileNavigationManageAcccountDirections;
import com.talnonex.blink.apphome.ui.systems.NewDeviceUpdateType;
import com.talnonex.blink.db.accessories.NewAccessory;
import com.talnonex.blink.home.system.CameraTileStatusPayload;
import com.talnonex.blink.home.trial.ScreenVariation;
import com.quarolor.android.safe.actionsheet.rich.RichActionSheetConfig;

public class SnoozeNotificationsDialogFragmentDirections {
  private SnoozeNotificationsDialogFragmentDirections() {
  }

  /**
   * Both IDs are longs passed in networkId, localCameraId order. Swapping them still compiles, so
   * callers must keep this order themselves.
   */
  public static MobileNavigationManageAcccountDirections.ActionNavigationAccountToUnSnoozeNotificationsDialog actionNavigationAccountToUnSnoozeNotificationsDialog(
      long networkId, long localCameraId) {
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToUnSnoozeNotificationsDialog(networkId, localCameraId);
  }

  /**
   * Here cameraId comes before networkId, the reverse of the snooze actions. Because both are
   * long, a swapped call is not caught by the compiler.
   */
  public static MobileNavigationManageAcccountDirections.NavigateToDeviceSettings navigateToDeviceSettings(long cameraId, long networkId) {
    return MobileNavigationManageAcccountDirections.navigateToDeviceSettings(cameraId, networkId);
  }

  public static MobileNavigationManageAcccountDirections.ActionGlobalNewAccessoryAdded actionGlobalNewAccessoryAdded(
      NewAccessory newAccessory) {
    return MobileNavigationManageAcccountDirections.actionGlobalNewAccessoryAdded(newAccessory);
  }

  public static MobileNavigationManageAcccountDirections.ActionGlobalNewDeviceUpdatesPopupFragment actionGlobalNewDeviceUpdatesPopupFragment(
      NewDeviceUpdateType updateType) {
    return MobileNavigationManageAcccountDirections.actionGlobalNewDeviceUpdatesPopupFragment(updateType);
  }

  public static MobileNavigationManageAcccountDirections.NavigateToSystemSettings navigateToSystemSettings(long networkId) {
    return MobileNavigationManageAcccountDirections.navigateToSystemSettings(networkId);
  }

  public static MobileNavigationManageAcccountDirections.NavigateToAllDevices navigateToAllDevices(long networkId) {
    return MobileNavigationManageAcccountDirections.navigateToAllDevices(networkId);
  }

  /**
   * Takes a single ID, serverLotusId, rather than a network or camera ID, and forwards it
   * unchanged.
   */
  public static MobileNavigationManageAcccountDirections.ActionGlobalLotusToLfrMigration actionGlobalLotusToLfrMigration(long serverLotusId) {
    return MobileNavigationManageAcccountDirections.actionGlobalLotusToLfrMigration(serverLotusId);
  }

  public static MobileNavigationManageAcccountDirections.ActionNavigationAccountToSnoozeNotificationsFragment actionNavigationAccountToSnoozeNotificationsFragment(
      long networkId, long localCameraId) {
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToSnoozeNotificationsFragment(networkId, localCameraId);
  }

  /**
   * Takes no arguments and returns untyped NavDirections, unlike the unsnooze and snooze-fragment
   * actions, which need a network ID and a local camera ID.
   */
  public static NavDirections actionNavigationAccountToSnoozeNotificationsDialogFragment() {
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToSnoozeNotificationsDialogFragment();
  }

  public static MobileNavigationManageAcccountDirections.ActionNavigationAccountToTrialSummaryFragment actionNavigationAccountToTrialSummaryFragment(
      ScreenVariation variation) {
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToTrialSummaryFragment(variation);
  }

  public static NavDirections actionNavigationAccountToDebugMenuFragment() {
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToDebugMenuFragment();
  }

  public static NavDirections actionNavigationAccountToAdditionalTrialFragment() {
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToAdditionalTrialFragment();
  }

  /**
   * Forwards the tile status payload and the action sheet configuration as given; this method does
   * no null check on either object.
   */
  public static MobileNavigationManageAcccountDirections.NavigateToTileStatusActionSheet navigateToTileStatusActionSheet(
      CameraTileStatusPayload payload,
      RichActionSheetConfig richActionSheetConfig) {
    return MobileNavigationManageAcccountDirections.navigateToTileStatusActionSheet(payload, richActionSheetConfig);
  }

  public static MobileNavigationManageAcccountDirections.NavigateToSyncModuleFlow navigateToSyncModuleFlow(long syncModuleId) {
    return MobileNavigationManageAcccountDirections.navigateToSyncModuleFlow(syncModuleId);
  }

  /**
   * cameraId again precedes networkId, matching navigateToDeviceSettings, and the configuration
   * comes third.
   */
  public static MobileNavigationManageAcccountDirections.NavigateToTileMoreActionSheet navigateToTileMoreActionSheet(long cameraId,
      long networkId, RichActionSheetConfig richActionSheetConfig) {
    return MobileNavigationManageAcccountDirections.navigateToTileMoreActionSheet(cameraId, networkId, richActionSheetConfig);
  }

  /**
   * Needs only the network ID and the sheet configuration, with no camera ID.
   */
  public static MobileNavigationManageAcccountDirections.NavigateToDeviceListOptionsActionSheet navigateToDeviceListOptionsActionSheet(
      long networkId, RichActionSheetConfig richActionSheetConfig) {
    return MobileNavigationManageAcccountDirections.navigateToDeviceListOptionsActionSheet(networkId, richActionSheetConfig);
  }
}
