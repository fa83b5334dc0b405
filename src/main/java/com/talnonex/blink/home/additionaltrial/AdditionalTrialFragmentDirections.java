/*
 * Exposes, for the additional-trial screen, the home graph's navigation actions. Each method
 * forwards its call to HomeNavGraphDirections with its arguments unchanged and returns that
 * class's own action object. Nothing is stored between calls, so the methods can be called in any
 * order.
 */
package com.talnonex.blink.home.additionaltrial;

import androidx.navigation.NavDirections;

import com.talnonex.blink.HomeNavGraphDirections;
import com.talnonex.blink.db.accessories.NewAccessory;
import com.talnonex.blink.home.system.CameraTileStatusPayload;
import com.talnonex.blink.home.trial.ScreenVariation;
import com.quarolor.android.safe.actionsheet.rich.RichActionSheetConfig;

public class AdditionalTrialFragmentDirections {
  /**
   * The class holds only static methods, and this private constructor keeps it from being
   * instantiated.
   */
  private AdditionalTrialFragmentDirections() {
  }

  /**
   * Any handling or checking of newAccessory happens inside HomeNavGraphDirections, not here.
   */
  public static HomeNavGraphDirections.ActionGlobalNewAccessoryAdded actionGlobalNewAccessoryAdded(
      NewAccessory newAccessory) {
    return HomeNavGraphDirections.actionGlobalNewAccessoryAdded(newAccessory);
  }

  /**
   * networkId and localCameraId are passed through in this order. Both are long, so swapping them
   * would still compile, and callers must keep the order.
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
   * This action takes no arguments, so the return type is plain NavDirections rather than a nested
   * action type.
   */
  public static NavDirections actionNavigationAccountToAdditionalTrialFragment() {
    return HomeNavGraphDirections.actionNavigationAccountToAdditionalTrialFragment();
  }

  public static HomeNavGraphDirections.NavigateToTileStatusActionSheet navigateToTileStatusActionSheet(
      CameraTileStatusPayload payload, RichActionSheetConfig config) {
    return HomeNavGraphDirections.navigateToTileStatusActionSheet(payload, config);
  }

  /**
   * cameraId comes before networkId here, the reverse of the snooze actions above. Both are long,
   * so a swap is not caught at compile time.
   */
  public static HomeNavGraphDirections.NavigateToTileMoreActionSheet navigateToTileMoreActionSheet(
      long cameraId, long networkId, RichActionSheetConfig config) {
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
   * Both int arguments follow deviceName into HomeNavGraphDirections in the same order. As plain
   * ints, a mixed-up pair still compiles.
   */
  public static HomeNavGraphDirections.NavigateToLowBatteriesFragment navigateToLowBatteriesFragment(
      String deviceName, int genericDeviceNameRes,
      int genericDeviceNamePluralRes) {
    return HomeNavGraphDirections.navigateToLowBatteriesFragment(deviceName, genericDeviceNameRes, genericDeviceNamePluralRes);
  }
}
