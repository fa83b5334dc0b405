/*
 * Lists the navigation actions available from the snooze notifications screen, each as a static
 * method that returns a NavDirections object for a NavController. Every method forwards its
 * arguments unchanged to the matching method of MobileNavigationManageAcccountDirections, so the
 * directions themselves are built there. The private constructor keeps the class a holder of
 * static methods only.
 */
package com.talnonex.blink.common.device.camera.snooze.notification;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talnonex.blink.MobileNavigationManageAcccountDirections;
import com.talnonex.blink.db.accessories.NewAccessory;
import com.talnonex.blink.home.system.CameraTileStatusPayload;
import com.talnonex.blink.home.trial.ScreenVariation;
import com.quarolor.android.safe.actionsheet.rich.RichActionSheetConfig;

public class SnoozeNotificationsFragmentDirections {
  private SnoozeNotificationsFragmentDirections() {
  }

  /**
   * Takes localCameraId before networkId, the reverse of the snooze actions below; swapping them
   * still compiles because both are long.
   */
  @NonNull
  public static MobileNavigationManageAcccountDirections.NavigateToDeviceSettings navigateToDeviceSettings(
      long localCameraId, long networkId) {
    return MobileNavigationManageAcccountDirections.navigateToDeviceSettings(localCameraId, networkId);
  }

  /**
   * Needs only the network id, whereas the device-level settings action above also takes the
   * camera id.
   */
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

  @NonNull
  public static MobileNavigationManageAcccountDirections.ActionGlobalNewAccessoryAdded actionGlobalNewAccessoryAdded(
      NewAccessory newDevice) {
    return MobileNavigationManageAcccountDirections.actionGlobalNewAccessoryAdded(newDevice);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.ActionGlobalLotusToLfrMigration actionGlobalLotusToLfrMigration(
      long serverLotusId) {
    return MobileNavigationManageAcccountDirections.actionGlobalLotusToLfrMigration(serverLotusId);
  }

  /**
   * Takes networkId first and then localCameraId, the same order as the two-id Builder constructor
   * in SnoozeNotificationsFragmentArgs.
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

  @NonNull
  public static MobileNavigationManageAcccountDirections.ActionNavigationAccountToTrialSummaryFragment actionNavigationAccountToTrialSummaryFragment(
      ScreenVariation screenVariation) {
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToTrialSummaryFragment(screenVariation);
  }

  /**
   * Carries no arguments, so a plain NavDirections is returned instead of a dedicated action type.
   */
  @NonNull
  public static NavDirections actionNavigationAccountToDebugMenuFragment() {
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToDebugMenuFragment();
  }

  @NonNull
  public static NavDirections actionNavigationAccountToAdditionalTrialFragment() {
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToAdditionalTrialFragment();
  }

  /**
   * Both the payload and the action sheet config are forwarded as given; this class does not check
   * either for null.
   */
  @NonNull
  public static MobileNavigationManageAcccountDirections.NavigateToTileStatusActionSheet navigateToTileStatusActionSheet(
      CameraTileStatusPayload cameraTileStatusPayload, RichActionSheetConfig actionSheetConfig) {
    return MobileNavigationManageAcccountDirections.navigateToTileStatusActionSheet(cameraTileStatusPayload, actionSheetConfig);
  }

  /**
   * moduleId is forwarded as a long with no range check.
   */
  @NonNull
  public static MobileNavigationManageAcccountDirections.NavigateToSyncModuleFlow navigateToSyncModuleFlow(
      long moduleId) {
    return MobileNavigationManageAcccountDirections.navigateToSyncModuleFlow(moduleId);
  }

  /**
   * Here too localCameraId comes before networkId, followed by the action sheet config.
   */
  @NonNull
  public static MobileNavigationManageAcccountDirections.NavigateToTileMoreActionSheet navigateToTileMoreActionSheet(
      long localCameraId, long networkId, RichActionSheetConfig actionSheetConfig) {
    return MobileNavigationManageAcccountDirections.navigateToTileMoreActionSheet(localCameraId, networkId, actionSheetConfig);
  }

  /**
   * Needs only the network id and the sheet config, forwarded in that order.
   */
  @NonNull
  public static MobileNavigationManageAcccountDirections.NavigateToDeviceListOptionsActionSheet navigateToDeviceListOptionsActionSheet(
      long networkId, RichActionSheetConfig actionSheetConfig) {
    return MobileNavigationManageAcccountDirections.navigateToDeviceListOptionsActionSheet(networkId, actionSheetConfig);
  }
}
