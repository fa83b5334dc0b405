/*
 * Gives the tile status action sheet one static factory for each navigation action it can start,
 * each forwarding its arguments unchanged to the method of the same name on HomeNavGraphDirections
 * and returning that result. The class holds no state, and its private constructor keeps it from
 * being instantiated. The returned objects are NavDirections that carry the target destination and
 * its arguments for a NavController, so any change to the argument lists must match
 * HomeNavGraphDirections.
 */
package com.talnonex.blink.home.system;

import androidx.navigation.NavDirections;

import com.talnonex.blink.HomeNavGraphDirections;
import com.talnonex.blink.db.accessories.NewAccessory;
import com.talnonex.blink.home.trial.ScreenVariation;
import com.quarolor.android.safe.actionsheet.rich.RichActionSheetConfig;

public class CameraTileStatusActionSheetDirections {
  private CameraTileStatusActionSheetDirections() {
  }

  public static HomeNavGraphDirections.ActionGlobalNewAccessoryAdded actionGlobalNewAccessoryAdded(
      NewAccessory newAccessory) {
    return HomeNavGraphDirections.actionGlobalNewAccessoryAdded(newAccessory);
  }

  /**
   * The network id comes before the local camera id; both are long, so swapping them still
   * compiles but sends the wrong ids.
   */
  public static HomeNavGraphDirections.ActionNavigationAccountToSnoozeNotificationsFragment actionNavigationAccountToSnoozeNotificationsFragment(
      long networkId, long localCameraId) {
    return HomeNavGraphDirections.actionNavigationAccountToSnoozeNotificationsFragment(networkId, localCameraId);
  }

  public static HomeNavGraphDirections.ActionNavigationAccountToUnSnoozeNotificationsDialog actionNavigationAccountToUnSnoozeNotificationsDialog(
      long networkId, long localCameraId) {
    return HomeNavGraphDirections.actionNavigationAccountToUnSnoozeNotificationsDialog(networkId, localCameraId);
  }

  public static HomeNavGraphDirections.ActionNavigationAccountToTrialSummaryFragment actionNavigationAccountToTrialSummaryFragment(
      ScreenVariation screenVariation) {
    return HomeNavGraphDirections.actionNavigationAccountToTrialSummaryFragment(screenVariation);
  }

  /**
   * This action takes no arguments, so it returns plain NavDirections rather than a dedicated
   * directions class.
   */
  public static NavDirections actionNavigationAccountToAdditionalTrialFragment() {
    return HomeNavGraphDirections.actionNavigationAccountToAdditionalTrialFragment();
  }

  /**
   * Takes the same two value types that CameraTileStatusActionSheetArgs holds as required,
   * non-null arguments.
   */
  public static HomeNavGraphDirections.NavigateToTileStatusActionSheet navigateToTileStatusActionSheet(
      CameraTileStatusPayload payload,
      RichActionSheetConfig richActionSheetConfig) {
    return HomeNavGraphDirections.navigateToTileStatusActionSheet(payload, richActionSheetConfig);
  }

  /**
   * Here the camera id comes before the network id, the reverse of the snooze actions above, and
   * again both are long.
   */
  public static HomeNavGraphDirections.NavigateToTileMoreActionSheet navigateToTileMoreActionSheet(long cameraId,
      long networkId, RichActionSheetConfig richActionSheetConfig) {
    return HomeNavGraphDirections.navigateToTileMoreActionSheet(cameraId, networkId, richActionSheetConfig);
  }

  public static HomeNavGraphDirections.NavigateToDeviceListOptionsActionSheet navigateToDeviceListOptionsActionSheet(
      long networkId, RichActionSheetConfig richActionSheetConfig) {
    return HomeNavGraphDirections.navigateToDeviceListOptionsActionSheet(networkId, richActionSheetConfig);
  }

  public static HomeNavGraphDirections.NavigateToAllDevices navigateToAllDevices(long networkId) {
    return HomeNavGraphDirections.navigateToAllDevices(networkId);
  }

  public static HomeNavGraphDirections.NavigateToPlusPlanBenefitsUpsellFragment navigateToPlusPlanBenefitsUpsellFragment(
      long messagePriority) {
    return HomeNavGraphDirections.navigateToPlusPlanBenefitsUpsellFragment(messagePriority);
  }

  public static HomeNavGraphDirections.NavigateToLowBatteriesFragment navigateToLowBatteriesFragment(
      String deviceName, int genericDeviceNameRes, int genericDeviceNamePluralRes) {
    return HomeNavGraphDirections.navigateToLowBatteriesFragment(deviceName, genericDeviceNameRes, genericDeviceNamePluralRes);
  }
}
