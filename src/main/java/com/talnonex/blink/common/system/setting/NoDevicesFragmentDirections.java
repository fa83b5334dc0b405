/*
 * Offers the navigation actions reachable from the no-devices screen. Each static method forwards
 * its arguments unchanged to the static method of the same name on
 * MobileNavigationManageAcccountDirections. No state is kept here and no argument is checked or
 * altered, so the returned directions objects and any argument rules come wholly from that class.
 */
package com.talnonex.blink.common.system.setting;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talnonex.blink.MobileNavigationManageAcccountDirections;
import com.talnonex.blink.db.accessories.NewAccessory;
import com.talnonex.blink.home.system.CameraTileStatusPayload;
import com.talnonex.blink.home.trial.ScreenVariation;
import com.quarolor.android.safe.actionsheet.rich.RichActionSheetConfig;

public class NoDevicesFragmentDirections {
  /**
   * Private so the class is only used through its static methods and is never instantiated.
   */
  private NoDevicesFragmentDirections() {
  }

  @NonNull
  public static NavDirections navigateToDeviceOnboarding() {
    // Actions that carry no arguments return a plain NavDirections rather than a named subtype.
    return MobileNavigationManageAcccountDirections.navigateToDeviceOnboarding();
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.NavigateToDeviceSettings navigateToDeviceSettings(
      long localCameraId, long serverNetworkId) {
    // The local camera id comes first and the server network id second; both are long, so a call
    // that swaps them still compiles and navigates with the wrong ids.
    return MobileNavigationManageAcccountDirections.navigateToDeviceSettings(localCameraId, serverNetworkId);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.NavigateToSystemSettings navigateToSystemSettings(
      long localNetworkId) {
    return MobileNavigationManageAcccountDirections.navigateToSystemSettings(localNetworkId);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.NavigateToAllDevices navigateToAllDevices(
      long localNetworkId) {
    return MobileNavigationManageAcccountDirections.navigateToAllDevices(localNetworkId);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.ActionGlobalNewAccessoryAdded actionGlobalNewAccessoryAdded(
      @NonNull NewAccessory newCamera) {
    // @NonNull is only an annotation, and no null check runs here, so a null accessory is passed
    // straight on.
    return MobileNavigationManageAcccountDirections.actionGlobalNewAccessoryAdded(newCamera);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.ActionGlobalLotusToLfrMigration actionGlobalLotusToLfrMigration(
      long serverLotusId) {
    // The server id is passed through as given; no range or sign check is done before forwarding.
    return MobileNavigationManageAcccountDirections.actionGlobalLotusToLfrMigration(serverLotusId);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.ActionNavigationAccountToSnoozeNotificationsFragment actionNavigationAccountToSnoozeNotificationsFragment(
      long networkId, long cameraId) {
    // Here networkId comes before cameraId, which is the reverse of navigateToTileMoreActionSheet,
    // so each caller must follow the order of the method it calls.
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToSnoozeNotificationsFragment(networkId, cameraId);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.ActionNavigationAccountToUnSnoozeNotificationsDialog actionNavigationAccountToUnSnoozeNotificationsDialog(
      long networkId, long cameraId) {
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToUnSnoozeNotificationsDialog(networkId, cameraId);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.ActionNavigationAccountToTrialSummaryFragment actionNavigationAccountToTrialSummaryFragment(
      @NonNull ScreenVariation variation) {
    // The screen variation is forwarded as is; choosing which variation to show is left to the
    // caller.
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToTrialSummaryFragment(variation);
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
      @NonNull CameraTileStatusPayload payload, @NonNull RichActionSheetConfig config) {
    // Two required objects travel together: the tile status payload and the sheet config that
    // describes how the action sheet is shown.
    return MobileNavigationManageAcccountDirections.navigateToTileStatusActionSheet(payload, config);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.NavigateToSyncModuleFlow navigateToSyncModuleFlow(
      long localSyncModuleId) {
    return MobileNavigationManageAcccountDirections.navigateToSyncModuleFlow(localSyncModuleId);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.NavigateToTileMoreActionSheet navigateToTileMoreActionSheet(
      long cameraId, long networkId, @NonNull RichActionSheetConfig config) {
    // cameraId comes first and networkId second, unlike the snooze actions; the config is
    // forwarded after both ids.
    return MobileNavigationManageAcccountDirections.navigateToTileMoreActionSheet(cameraId, networkId, config);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.NavigateToDeviceListOptionsActionSheet navigateToDeviceListOptionsActionSheet(
      long networkId, @NonNull RichActionSheetConfig config) {
    // Takes only a network id and a sheet config, with no camera id, unlike the per-tile sheets.
    return MobileNavigationManageAcccountDirections.navigateToDeviceListOptionsActionSheet(networkId, config);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.NavigateToPlusPlanBenefitsUpsellFragment navigateToPlusPlanBenefitsUpsellFragment(
      long messagePriority) {
    // messagePriority is a long passed through without any range check here.
    return MobileNavigationManageAcccountDirections.navigateToPlusPlanBenefitsUpsellFragment(messagePriority);
  }
}
