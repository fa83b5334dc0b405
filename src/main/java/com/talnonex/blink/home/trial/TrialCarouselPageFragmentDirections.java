/*
 * Static entry points for the navigation actions reachable from the trial carousel page. Each
 * method passes its arguments unchanged to the method of the same name in HomeNavGraphDirections
 * and returns that result. Argument checks, destinations and result types therefore all come from
 * HomeNavGraphDirections. The private constructor means the class is only used through its static
 * methods.
 */
package com.talnonex.blink.home.trial;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talnonex.blink.HomeNavGraphDirections;
import com.talnonex.blink.db.accessories.NewAccessory;
import com.talnonex.blink.home.system.CameraTileStatusPayload;
import com.quarolor.android.safe.actionsheet.rich.RichActionSheetConfig;

public class TrialCarouselPageFragmentDirections {
  /**
   * Only static methods are offered, so instances are not needed.
   */
  private TrialCarouselPageFragmentDirections() {
  }

  @NonNull
  public static HomeNavGraphDirections.ActionGlobalNewAccessoryAdded actionGlobalNewAccessoryAdded(
      @NonNull NewAccessory newAccessory) {
    // Forwards the NewAccessory as is; any null check happens in HomeNavGraphDirections.
    return HomeNavGraphDirections.actionGlobalNewAccessoryAdded(newAccessory);
  }

  @NonNull
  public static HomeNavGraphDirections.ActionNavigationAccountToSnoozeNotificationsFragment actionNavigationAccountToSnoozeNotificationsFragment(
      long networkId, long localCameraId) {
    // The two ids are passed in the same order, network first and camera second, so swapping them
    // at a call site is not caught by the compiler.
    return HomeNavGraphDirections.actionNavigationAccountToSnoozeNotificationsFragment(networkId, localCameraId);
  }

  @NonNull
  public static HomeNavGraphDirections.ActionNavigationAccountToUnSnoozeNotificationsDialog actionNavigationAccountToUnSnoozeNotificationsDialog(
      long networkId, long localCameraId) {
    return HomeNavGraphDirections.actionNavigationAccountToUnSnoozeNotificationsDialog(networkId, localCameraId);
  }

  @NonNull
  public static HomeNavGraphDirections.ActionNavigationAccountToTrialSummaryFragment actionNavigationAccountToTrialSummaryFragment(
      @NonNull ScreenVariation variation) {
    // Forwards the ScreenVariation chosen by the caller for the trial summary destination.
    return HomeNavGraphDirections.actionNavigationAccountToTrialSummaryFragment(variation);
  }

  @NonNull
  public static NavDirections actionNavigationAccountToAdditionalTrialFragment() {
    // Takes no arguments, so it returns the plain NavDirections type rather than a specific action
    // class.
    return HomeNavGraphDirections.actionNavigationAccountToAdditionalTrialFragment();
  }

  @NonNull
  public static HomeNavGraphDirections.NavigateToTileStatusActionSheet navigateToTileStatusActionSheet(
      @NonNull CameraTileStatusPayload payload,
      @NonNull RichActionSheetConfig richActionSheetConfig) {
    // Passes the payload and the sheet configuration through together in one action.
    return HomeNavGraphDirections.navigateToTileStatusActionSheet(payload, richActionSheetConfig);
  }

  @NonNull
  public static HomeNavGraphDirections.NavigateToTileMoreActionSheet navigateToTileMoreActionSheet(long cameraId,
      long networkId, @NonNull RichActionSheetConfig richActionSheetConfig) {
    // Camera id comes before network id here, the reverse of the snooze actions, and both are
    // long.
    return HomeNavGraphDirections.navigateToTileMoreActionSheet(cameraId, networkId, richActionSheetConfig);
  }

  @NonNull
  public static HomeNavGraphDirections.NavigateToDeviceListOptionsActionSheet navigateToDeviceListOptionsActionSheet(
      long networkId, @NonNull RichActionSheetConfig richActionSheetConfig) {
    // Network id and sheet configuration are forwarded unchanged.
    return HomeNavGraphDirections.navigateToDeviceListOptionsActionSheet(networkId, richActionSheetConfig);
  }

  @NonNull
  public static HomeNavGraphDirections.NavigateToAllDevices navigateToAllDevices(long networkId) {
    // Only the network id is passed.
    return HomeNavGraphDirections.navigateToAllDevices(networkId);
  }

  @NonNull
  public static HomeNavGraphDirections.NavigateToPlusPlanBenefitsUpsellFragment navigateToPlusPlanBenefitsUpsellFragment(
      long messagePriority) {
    // The long priority value is forwarded unchanged.
    return HomeNavGraphDirections.navigateToPlusPlanBenefitsUpsellFragment(messagePriority);
  }

  @NonNull
  public static HomeNavGraphDirections.NavigateToLowBatteriesFragment navigateToLowBatteriesFragment(
      @NonNull String deviceName, int genericDeviceNameRes, int genericDeviceNamePluralRes) {
    // The name and the two int values are passed through in the same order.
    return HomeNavGraphDirections.navigateToLowBatteriesFragment(deviceName, genericDeviceNameRes, genericDeviceNamePluralRes);
  }
}
