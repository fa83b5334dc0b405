/*
 * Exposes, as static methods, the navigation actions reachable from the upsell screen. Each method
 * passes its arguments unchanged to the method of the same name in HomeNavGraphDirections and
 * returns that result. None adds logic of its own, so what the arguments mean and where each
 * action leads are set by the home graph's direction classes.
 */
package com.talnonex.blink.settings.subscription.plus;

import androidx.navigation.NavDirections;

import com.talnonex.blink.HomeNavGraphDirections;
import com.talnonex.blink.HomeNavGraphDirections.ActionGlobalNewAccessoryAdded;
import com.talnonex.blink.HomeNavGraphDirections.ActionNavigationAccountToSnoozeNotificationsFragment;
import com.talnonex.blink.HomeNavGraphDirections.ActionNavigationAccountToTrialSummaryFragment;
import com.talnonex.blink.HomeNavGraphDirections.ActionNavigationAccountToUnSnoozeNotificationsDialog;
import com.talnonex.blink.HomeNavGraphDirections.NavigateToAllDevices;
import com.talnonex.blink.HomeNavGraphDirections.NavigateToDeviceListOptionsActionSheet;
import com.talnonex.blink.HomeNavGraphDirections.NavigateToLowBatteriesFragment;
import com.talnonex.blink.HomeNavGraphDirections.NavigateToPlusPlanBenefitsUpsellFragment;
import com.talnonex.blink.HomeNavGraphDirections.NavigateToTileMoreActionSheet;
import com.talnonex.blink.HomeNavGraphDirections.NavigateToTileStatusActionSheet;
import com.talnonex.blink.db.accessories.NewAccessory;
import com.talnonex.blink.home.system.CameraTileStatusPayload;
import com.talnonex.blink.home.trial.ScreenVariation;
import com.quarolor.android.safe.actionsheet.rich.RichActionSheetConfig;

public class PlusPlanBenefitsUpsellFragmentDirections {
  /**
   * The private constructor is there because the class only holds static methods.
   */
  private PlusPlanBenefitsUpsellFragmentDirections() {
  }

  public static ActionGlobalNewAccessoryAdded actionGlobalNewAccessoryAdded(
      NewAccessory newAccessory) {
    return HomeNavGraphDirections.actionGlobalNewAccessoryAdded(newAccessory);
  }

  /**
   * networkId comes before localCameraId. Both are long, so swapping them still compiles, and only
   * the caller can keep the order right.
   */
  public static ActionNavigationAccountToSnoozeNotificationsFragment actionNavigationAccountToSnoozeNotificationsFragment(
      long networkId, long localCameraId) {
    return HomeNavGraphDirections.actionNavigationAccountToSnoozeNotificationsFragment(networkId, localCameraId);
  }

  /**
   * Takes the same two longs in the same network-then-camera order as the snooze action above.
   */
  public static ActionNavigationAccountToUnSnoozeNotificationsDialog actionNavigationAccountToUnSnoozeNotificationsDialog(
      long networkId, long localCameraId) {
    return HomeNavGraphDirections.actionNavigationAccountToUnSnoozeNotificationsDialog(networkId, localCameraId);
  }

  public static ActionNavigationAccountToTrialSummaryFragment actionNavigationAccountToTrialSummaryFragment(
      ScreenVariation variation) {
    return HomeNavGraphDirections.actionNavigationAccountToTrialSummaryFragment(variation);
  }

  /**
   * This is the only action here with no arguments, so it returns a plain NavDirections instead of
   * a dedicated action type.
   */
  public static NavDirections actionNavigationAccountToAdditionalTrialFragment() {
    return HomeNavGraphDirections.actionNavigationAccountToAdditionalTrialFragment();
  }

  public static NavigateToTileStatusActionSheet navigateToTileStatusActionSheet(
      CameraTileStatusPayload payload, RichActionSheetConfig actionSheetConfig) {
    return HomeNavGraphDirections.navigateToTileStatusActionSheet(payload, actionSheetConfig);
  }

  /**
   * cameraId comes first and networkId second, which is the reverse of the snooze actions'
   * network-then-camera order.
   */
  public static NavigateToTileMoreActionSheet navigateToTileMoreActionSheet(long cameraId,
      long networkId, RichActionSheetConfig actionSheetConfig) {
    return HomeNavGraphDirections.navigateToTileMoreActionSheet(cameraId, networkId, actionSheetConfig);
  }

  public static NavigateToDeviceListOptionsActionSheet navigateToDeviceListOptionsActionSheet(
      long networkId, RichActionSheetConfig actionSheetConfig) {
    return HomeNavGraphDirections.navigateToDeviceListOptionsActionSheet(networkId, actionSheetConfig);
  }

  public static NavigateToAllDevices navigateToAllDevices(long networkId) {
    return HomeNavGraphDirections.navigateToAllDevices(networkId);
  }

  /**
   * Passes a long under the same messagePriority name that PlusPlanBenefitsUpsellFragmentArgs
   * reads.
   */
  public static NavigateToPlusPlanBenefitsUpsellFragment navigateToPlusPlanBenefitsUpsellFragment(
      long messagePriority) {
    return HomeNavGraphDirections.navigateToPlusPlanBenefitsUpsellFragment(messagePriority);
  }

  /**
   * Takes one String and two ints. The ints are forwarded in order, so genericDeviceNameRes and
   * genericDeviceNamePluralRes must not be swapped, since their types cannot catch the mistake.
   */
  public static NavigateToLowBatteriesFragment navigateToLowBatteriesFragment(
      String deviceName, int genericDeviceNameRes,
      int genericDeviceNamePluralRes) {
    return HomeNavGraphDirections.navigateToLowBatteriesFragment(deviceName, genericDeviceNameRes, genericDeviceNamePluralRes);
  }
}
