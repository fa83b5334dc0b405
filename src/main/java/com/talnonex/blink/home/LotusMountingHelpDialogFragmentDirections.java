/*
 * Offers the navigation actions reachable from the lotus mounting help dialog. Each method passes
 * its arguments unchanged to the static of the same name in HomeNavGraphDirections and returns its
 * result. So these are the home graph's actions, exposed under this dialog's name. The return
 * types are HomeNavGraphDirections' own action classes, except for the additional-trial action,
 * which takes no arguments and comes back as a plain NavDirections.
 */
package com.talnonex.blink.home;

import androidx.navigation.NavDirections;

import com.talnonex.blink.HomeNavGraphDirections;
import com.talnonex.blink.db.accessories.NewAccessory;
import com.talnonex.blink.home.system.CameraTileStatusPayload;
import com.talnonex.blink.home.trial.ScreenVariation;
import com.quarolor.android.safe.actionsheet.rich.RichActionSheetConfig;

public class LotusMountingHelpDialogFragmentDirections {
  /**
   * Private: the class is used only through its static methods.
   */
  private LotusMountingHelpDialogFragmentDirections() {
  }

  /**
   * No checks are made here; newAccessory goes straight to the delegate.
   */
  public static HomeNavGraphDirections.ActionGlobalNewAccessoryAdded actionGlobalNewAccessoryAdded(
      NewAccessory newAccessory) {
    return HomeNavGraphDirections.actionGlobalNewAccessoryAdded(newAccessory);
  }

  /**
   * networkId comes before localCameraId; both are long, so swapping them would compile but pass
   * the values in swapped roles.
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
   * Takes no arguments, so the plain NavDirections type is enough for callers.
   */
  public static NavDirections actionNavigationAccountToAdditionalTrialFragment() {
    return HomeNavGraphDirections.actionNavigationAccountToAdditionalTrialFragment();
  }

  public static HomeNavGraphDirections.NavigateToTileStatusActionSheet navigateToTileStatusActionSheet(
      CameraTileStatusPayload payload, RichActionSheetConfig config) {
    return HomeNavGraphDirections.navigateToTileStatusActionSheet(payload, config);
  }

  /**
   * cameraId leads here, unlike the snooze actions, where networkId comes first; both are long, so
   * the compiler cannot catch a swap.
   */
  public static HomeNavGraphDirections.NavigateToTileMoreActionSheet navigateToTileMoreActionSheet(long cameraId,
      long networkId, RichActionSheetConfig config) {
    return HomeNavGraphDirections.navigateToTileMoreActionSheet(cameraId, networkId, config);
  }

  public static HomeNavGraphDirections.NavigateToDeviceListOptionsActionSheet navigateToDeviceListOptionsActionSheet(
      long networkId, RichActionSheetConfig config) {
    return HomeNavGraphDirections.navigateToDeviceListOptionsActionSheet(networkId, config);
  }

  public static HomeNavGraphDirections.NavigateToAllDevices navigateToAllDevices(long networkId) {
    return HomeNavGraphDirections.navigateToAllDevices(networkId);
  }

  public static HomeNavGraphDirections.NavigateToPlusPlanBenefitsUpsellFragment navigateToPlusPlanBenefitsUpsellFragment(
      long messagePriority) {
    return HomeNavGraphDirections.navigateToPlusPlanBenefitsUpsellFragment(messagePriority);
  }

  /**
   * deviceName and the two int values pass through unchanged, in this order.
   */
  public static HomeNavGraphDirections.NavigateToLowBatteriesFragment navigateToLowBatteriesFragment(
      String deviceName, int genericDeviceNameRes,
      int genericDeviceNamePluralRes) {
    return HomeNavGraphDirections.navigateToLowBatteriesFragment(deviceName, genericDeviceNameRes, genericDeviceNamePluralRes);
  }
}
