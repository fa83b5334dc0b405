/*
 * Gathers the navigation actions reachable from the clip list pager into one set of static
 * methods. Each method passes its arguments unchanged, in the same order, to the method of the
 * same name on MobileNavigationManageAcccountDirections and returns that result. The class holds
 * no state, so the methods can be called in any order. Every method that takes arguments returns
 * one of that class's specific nested action types, while the four parameterless ones return plain
 * NavDirections.
 */
package com.talnonex.blink.apphome.ui.cliplist;

import androidx.navigation.NavDirections;

import com.talnonex.blink.MobileNavigationManageAcccountDirections;
import com.talnonex.blink.apphome.ui.systems.NewDeviceUpdateType;
import com.talnonex.blink.db.accessories.NewAccessory;
import com.talnonex.blink.home.system.CameraTileStatusPayload;
import com.talnonex.blink.home.trial.ScreenVariation;
import com.quarolor.android.safe.actionsheet.rich.RichActionSheetConfig;

public class ClipListPagerFragmentDirections {
  /**
   * Private so the class is never instantiated; callers use only the static methods.
   */
  private ClipListPagerFragmentDirections() {
  }

  /**
   * Takes the camera id before the network id. Both are long, so swapping them at a call site
   * still compiles and navigates with the wrong ids.
   */
  public static MobileNavigationManageAcccountDirections.NavigateToDeviceSettings navigateToDeviceSettings(long localCameraId,
      long localNetworkId) {
    return MobileNavigationManageAcccountDirections.navigateToDeviceSettings(localCameraId, localNetworkId);
  }

  public static MobileNavigationManageAcccountDirections.NavigateToSystemSettings navigateToSystemSettings(long localNetworkId) {
    return MobileNavigationManageAcccountDirections.navigateToSystemSettings(localNetworkId);
  }

  public static MobileNavigationManageAcccountDirections.NavigateToAllDevices navigateToAllDevices(long localNetworkId) {
    return MobileNavigationManageAcccountDirections.navigateToAllDevices(localNetworkId);
  }

  public static NavDirections navigateToWhatsNewWebViewFragment() {
    return MobileNavigationManageAcccountDirections.navigateToWhatsNewWebViewFragment();
  }

  /**
   * The accessory object is passed on as is, with no null check here, so whatever the caller
   * supplies reaches the target action unchanged.
   */
  public static MobileNavigationManageAcccountDirections.ActionGlobalNewAccessoryAdded actionGlobalNewAccessoryAdded(
      NewAccessory newAccessory) {
    return MobileNavigationManageAcccountDirections.actionGlobalNewAccessoryAdded(newAccessory);
  }

  /**
   * Takes a server id rather than the local camera or network ids that the other actions in this
   * class use.
   */
  public static MobileNavigationManageAcccountDirections.ActionGlobalLotusToLfrMigration actionGlobalLotusToLfrMigration(
      long serverLotusId) {
    return MobileNavigationManageAcccountDirections.actionGlobalLotusToLfrMigration(serverLotusId);
  }

  /**
   * Takes the network id first and the camera id second, the reverse of navigateToDeviceSettings.
   * The unsnooze action below uses the same network-then-camera order.
   */
  public static MobileNavigationManageAcccountDirections.ActionNavigationAccountToSnoozeNotificationsFragment actionNavigationAccountToSnoozeNotificationsFragment(
      long localNetworkId, long localCameraId) {
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToSnoozeNotificationsFragment(localNetworkId, localCameraId);
  }

  public static MobileNavigationManageAcccountDirections.ActionNavigationAccountToUnSnoozeNotificationsDialog actionNavigationAccountToUnSnoozeNotificationsDialog(
      long localNetworkId, long localCameraId) {
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToUnSnoozeNotificationsDialog(localNetworkId, localCameraId);
  }

  public static MobileNavigationManageAcccountDirections.ActionGlobalNewDeviceUpdatesPopupFragment actionGlobalNewDeviceUpdatesPopupFragment(
      NewDeviceUpdateType updateType) {
    return MobileNavigationManageAcccountDirections.actionGlobalNewDeviceUpdatesPopupFragment(updateType);
  }

  public static MobileNavigationManageAcccountDirections.ActionNavigationAccountToTrialSummaryFragment actionNavigationAccountToTrialSummaryFragment(
      ScreenVariation screenVariation) {
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToTrialSummaryFragment(screenVariation);
  }

  public static NavDirections actionNavigationAccountToSnoozeNotificationsDialogFragment() {
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToSnoozeNotificationsDialogFragment();
  }

  public static NavDirections actionNavigationAccountToDebugMenuFragment() {
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToDebugMenuFragment();
  }

  public static NavDirections actionNavigationAccountToAdditionalTrialFragment() {
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToAdditionalTrialFragment();
  }

  /**
   * Both the status payload and the action sheet config are passed on unchanged. All three action
   * sheet methods take a RichActionSheetConfig as their last argument.
   */
  public static MobileNavigationManageAcccountDirections.NavigateToTileStatusActionSheet navigateToTileStatusActionSheet(
      CameraTileStatusPayload cameraTileStatusPayload,
      RichActionSheetConfig richActionSheetConfig) {
    return MobileNavigationManageAcccountDirections.navigateToTileStatusActionSheet(cameraTileStatusPayload, richActionSheetConfig);
  }

  /**
   * camNwId sits between the camera id and the config. It is a long like localCameraId, so the two
   * can be swapped without a compile error.
   */
  public static MobileNavigationManageAcccountDirections.NavigateToTileMoreActionSheet navigateToTileMoreActionSheet(long localCameraId,
      long camNwId, RichActionSheetConfig richActionSheetConfig) {
    return MobileNavigationManageAcccountDirections.navigateToTileMoreActionSheet(localCameraId, camNwId, richActionSheetConfig);
  }

  public static MobileNavigationManageAcccountDirections.NavigateToDeviceListOptionsActionSheet navigateToDeviceListOptionsActionSheet(
      long localNetworkId, RichActionSheetConfig richActionSheetConfig) {
    return MobileNavigationManageAcccountDirections.navigateToDeviceListOptionsActionSheet(localNetworkId, richActionSheetConfig);
  }
}
