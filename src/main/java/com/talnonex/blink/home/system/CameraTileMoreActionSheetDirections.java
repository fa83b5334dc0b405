/*
 * Exposes the home graph's global navigation actions for the camera tile more-actions sheet: each
 * method forwards its arguments unchanged to the matching HomeNavGraphDirections factory and
 * returns its result. Every member is static and no state is kept, so a call here behaves the same
 * as calling HomeNavGraphDirections directly.
 */
package com.talnonex.blink.home.system;

import androidx.navigation.NavDirections;

import com.talnonex.blink.HomeNavGraphDirections;
import com.talnonex.blink.db.accessories.NewAccessory;
import com.talnonex.blink.home.trial.ScreenVariation;
import com.quarolor.android.safe.actionsheet.rich.RichActionSheetConfig;

public class CameraTileMoreActionSheetDirections {
  /**
   * Private constructor keeps this static-only holder from being instantiated.
   */
  private CameraTileMoreActionSheetDirections() {
  }

  public static HomeNavGraphDirections.ActionGlobalNewAccessoryAdded actionGlobalNewAccessoryAdded(
      NewAccessory newAccessory) {
    return HomeNavGraphDirections.actionGlobalNewAccessoryAdded(newAccessory);
  }

  /**
   * Note the argument order, networkId before localCameraId, which reverses
   * navigateToTileMoreActionSheet's cameraId-first order; swapping them still compiles because
   * both are long.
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
      ScreenVariation variation) {
    return HomeNavGraphDirections.actionNavigationAccountToTrialSummaryFragment(variation);
  }

  /**
   * Takes no arguments and is declared as plain NavDirections, exposing no argument setters.
   */
  public static NavDirections actionNavigationAccountToAdditionalTrialFragment() {
    return HomeNavGraphDirections.actionNavigationAccountToAdditionalTrialFragment();
  }

  public static HomeNavGraphDirections.NavigateToTileStatusActionSheet navigateToTileStatusActionSheet(
      CameraTileStatusPayload payload, RichActionSheetConfig RICHACTIONSHEETCONFIG) {
    return HomeNavGraphDirections.navigateToTileStatusActionSheet(payload, RICHACTIONSHEETCONFIG);
  }

  /**
   * Takes cameraId, networkId and the config in the same order as the
   * CameraTileMoreActionSheetArgs.Builder constructor.
   */
  public static HomeNavGraphDirections.NavigateToTileMoreActionSheet navigateToTileMoreActionSheet(long cameraId,
      long networkId, RichActionSheetConfig RICHACTIONSHEETCONFIG) {
    return HomeNavGraphDirections.navigateToTileMoreActionSheet(cameraId, networkId, RICHACTIONSHEETCONFIG);
  }

  public static HomeNavGraphDirections.NavigateToDeviceListOptionsActionSheet navigateToDeviceListOptionsActionSheet(
      long networkId, RichActionSheetConfig RICHACTIONSHEETCONFIG) {
    return HomeNavGraphDirections.navigateToDeviceListOptionsActionSheet(networkId, RICHACTIONSHEETCONFIG);
  }

  public static HomeNavGraphDirections.NavigateToAllDevices navigateToAllDevices(long networkId) {
    return HomeNavGraphDirections.navigateToAllDevices(networkId);
  }

  /**
   * messagePriority is passed through as a long with no range check here.
   */
  public static HomeNavGraphDirections.NavigateToPlusPlanBenefitsUpsellFragment navigateToPlusPlanBenefitsUpsellFragment(
      long messagePriority) {
    return HomeNavGraphDirections.navigateToPlusPlanBenefitsUpsellFragment(messagePriority);
  }

  /**
   * The two int values are forwarded untouched alongside deviceName; nothing here validates them.
   */
  public static HomeNavGraphDirections.NavigateToLowBatteriesFragment navigateToLowBatteriesFragment(
      String deviceName, int genericDeviceNameRes, int genericDeviceNamePluralRes) {
    return HomeNavGraphDirections.navigateToLowBatteriesFragment(deviceName, genericDeviceNameRes, genericDeviceNamePluralRes);
  }
}
