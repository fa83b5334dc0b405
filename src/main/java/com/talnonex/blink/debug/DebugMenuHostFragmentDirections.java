/*
 * Offers the navigation actions reachable from the debug menu host fragment by forwarding each
 * call to MobileNavigationManageAcccountDirections, so every method returns exactly what that
 * class builds for the same arguments. Methods with no arguments return a plain NavDirections; the
 * rest return typed action objects nested in that class. Arguments are forwarded unchanged and in
 * the same order, and nothing is stored, so calls can be made in any order.
 */
package com.talnonex.blink.debug;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talnonex.blink.MobileNavigationManageAcccountDirections;
import com.talnonex.blink.db.accessories.NewAccessory;
import com.talnonex.blink.home.system.CameraTileStatusPayload;
import com.talnonex.blink.home.trial.ScreenVariation;
import com.quarolor.android.safe.actionsheet.rich.RichActionSheetConfig;

public class DebugMenuHostFragmentDirections {
  /**
   * Private so the class is used only through its static methods.
   */
  private DebugMenuHostFragmentDirections() {
  }

  @NonNull
  public static NavDirections navigateToDeviceOnboarding() {
    return MobileNavigationManageAcccountDirections.navigateToDeviceOnboarding();
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.NavigateToDeviceSettings navigateToDeviceSettings(
      long cameraId, long networkId) {
    return MobileNavigationManageAcccountDirections.navigateToDeviceSettings(cameraId, networkId);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.NavigateToSystemSettings navigateToSystemSettings(
      long networkId) {
    // Takes only the network id and passes it straight through with no validation.
    return MobileNavigationManageAcccountDirections.navigateToSystemSettings(networkId);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.NavigateToAllDevices navigateToAllDevices(
      long networkId) {
    return MobileNavigationManageAcccountDirections.navigateToAllDevices(networkId);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.ActionGlobalNewAccessoryAdded actionGlobalNewAccessoryAdded(
      @NonNull NewAccessory newAccessory) {
    return MobileNavigationManageAcccountDirections.actionGlobalNewAccessoryAdded(newAccessory);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.ActionGlobalLotusToLfrMigration actionGlobalLotusToLfrMigration(
      long serverLotusId) {
    return MobileNavigationManageAcccountDirections.actionGlobalLotusToLfrMigration(serverLotusId);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.ActionNavigationAccountToSnoozeNotificationsFragment actionNavigationAccountToSnoozeNotificationsFragment(
      long networkId, long localCameraId) {
    // Here networkId comes first, the reverse of the device settings order, and the camera is a
    // local camera id rather than cameraId.
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToSnoozeNotificationsFragment(networkId, localCameraId);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.ActionNavigationAccountToUnSnoozeNotificationsDialog actionNavigationAccountToUnSnoozeNotificationsDialog(
      long networkId, long localCameraId) {
    // Same networkId-then-localCameraId order as the snooze action, so the two can be called with
    // the same pair of values.
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToUnSnoozeNotificationsDialog(networkId, localCameraId);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.ActionNavigationAccountToTrialSummaryFragment actionNavigationAccountToTrialSummaryFragment(
      @NonNull ScreenVariation variation) {
    // variation is required non-null only by annotation; this method hands it on without any check
    // of its own.
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToTrialSummaryFragment(variation);
  }

  @NonNull
  public static NavDirections actionNavigationAccountToDebugMenuFragment() {
    // Takes no arguments and returns untyped NavDirections, so there is nothing further to set on
    // the returned object.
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
    // Both payload and config are required non-null only by annotation; no null check is made
    // here.
    return MobileNavigationManageAcccountDirections.navigateToTileStatusActionSheet(payload, richActionSheetConfig);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.NavigateToSyncModuleFlow navigateToSyncModuleFlow(
      long syncModuleId) {
    return MobileNavigationManageAcccountDirections.navigateToSyncModuleFlow(syncModuleId);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.NavigateToTileMoreActionSheet navigateToTileMoreActionSheet(
      long cameraId, long networkId, @NonNull RichActionSheetConfig richActionSheetConfig) {
    // Same cameraId-then-networkId order as navigateToDeviceSettings, with the action sheet config
    // last.
    return MobileNavigationManageAcccountDirections.navigateToTileMoreActionSheet(cameraId, networkId, richActionSheetConfig);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.NavigateToDeviceListOptionsActionSheet navigateToDeviceListOptionsActionSheet(
      long networkId, @NonNull RichActionSheetConfig richActionSheetConfig) {
    // Unlike the tile action sheet, this takes only a network id before the config.
    return MobileNavigationManageAcccountDirections.navigateToDeviceListOptionsActionSheet(networkId, richActionSheetConfig);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.NavigateToPlusPlanBenefitsUpsellFragment navigateToPlusPlanBenefitsUpsellFragment(
      long messagePriority) {
    // messagePriority is a long passed through unchanged; no range or validation is applied here.
    return MobileNavigationManageAcccountDirections.navigateToPlusPlanBenefitsUpsellFragment(messagePriority);
  }
}
