/*
 * Lists the navigation actions the country picker screen can trigger. Every method is a static
 * pass-through to the method of the same name on MobileNavigationManageAcccountDirections, with
 * identical parameters and return type. Nothing is stored, validated or transformed here, so the
 * action ids and argument handling of each returned object are defined entirely by that shared
 * class.
 */
package com.talnonex.blink.country;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talnonex.blink.MobileNavigationManageAcccountDirections;
import com.talnonex.blink.db.accessories.NewAccessory;
import com.talnonex.blink.home.system.CameraTileStatusPayload;
import com.talnonex.blink.home.trial.ScreenVariation;
import com.quarolor.android.safe.actionsheet.rich.RichActionSheetConfig;

public class CountryPickerFragmentDirections {
  /**
   * Private constructor: the class only groups static methods and is never meant to be
   * instantiated.
   */
  private CountryPickerFragmentDirections() {
  }

  @NonNull
  public static NavDirections navigateToDeviceOnboarding() {
    // No arguments, so the result is typed as plain NavDirections instead of a dedicated action
    // class.
    return MobileNavigationManageAcccountDirections.navigateToDeviceOnboarding();
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.NavigateToDeviceSettings navigateToDeviceSettings(
      long localCameraId, long serverNetworkId) {
    // Argument order is local camera id then server network id; since both are long, the compiler
    // cannot catch a swap.
    return MobileNavigationManageAcccountDirections.navigateToDeviceSettings(localCameraId, serverNetworkId);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.NavigateToSystemSettings navigateToSystemSettings(
      long localNetworkId) {
    // Takes a local network id; the value is forwarded untouched.
    return MobileNavigationManageAcccountDirections.navigateToSystemSettings(localNetworkId);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.NavigateToAllDevices navigateToAllDevices(
      long localNetworkId) {
    // Same local network id parameter as navigateToSystemSettings, but it leads to a different
    // destination.
    return MobileNavigationManageAcccountDirections.navigateToAllDevices(localNetworkId);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.ActionGlobalNewAccessoryAdded actionGlobalNewAccessoryAdded(
      @NonNull NewAccessory newCamera) {
    // The NonNull annotation is not enforced at run time here; a null accessory would be forwarded
    // unchanged.
    return MobileNavigationManageAcccountDirections.actionGlobalNewAccessoryAdded(newCamera);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.ActionGlobalLotusToLfrMigration actionGlobalLotusToLfrMigration(
      long serverLotusId) {
    return MobileNavigationManageAcccountDirections.actionGlobalLotusToLfrMigration(serverLotusId);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.ActionNavigationAccountToSnoozeNotificationsFragment actionNavigationAccountToSnoozeNotificationsFragment(
      long networkId, long cameraId) {
    // networkId precedes cameraId in this pair, the opposite of navigateToTileMoreActionSheet, so
    // mixing the two orders passes the wrong ids.
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToSnoozeNotificationsFragment(networkId, cameraId);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.ActionNavigationAccountToUnSnoozeNotificationsDialog actionNavigationAccountToUnSnoozeNotificationsDialog(
      long networkId, long cameraId) {
    // Uses the same parameter order as the snooze action, networkId then cameraId.
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToUnSnoozeNotificationsDialog(networkId, cameraId);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.ActionNavigationAccountToTrialSummaryFragment actionNavigationAccountToTrialSummaryFragment(
      @NonNull ScreenVariation variation) {
    // Forwards the given ScreenVariation, which decides nothing in this class.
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
    // Both the status payload and the sheet config must be supplied; each is handed over as
    // received.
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
    // The order here is cameraId, networkId, then config, which differs from the snooze actions
    // above.
    return MobileNavigationManageAcccountDirections.navigateToTileMoreActionSheet(cameraId, networkId, config);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.NavigateToDeviceListOptionsActionSheet navigateToDeviceListOptionsActionSheet(
      long networkId, @NonNull RichActionSheetConfig config) {
    // Only the network id and the sheet config are needed; no camera is identified.
    return MobileNavigationManageAcccountDirections.navigateToDeviceListOptionsActionSheet(networkId, config);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.NavigateToPlusPlanBenefitsUpsellFragment navigateToPlusPlanBenefitsUpsellFragment(
      long messagePriority) {
    // The priority is forwarded as a raw long, with no bounds applied here.
    return MobileNavigationManageAcccountDirections.navigateToPlusPlanBenefitsUpsellFragment(messagePriority);
  }
}
