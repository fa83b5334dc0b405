/*
 * Static entry points for navigating away from the device-list options action sheet. Each method
 * passes its arguments unchanged to the method of the same name on HomeNavGraphDirections and
 * returns that result. The actions are defined once in the home graph and exposed here under this
 * screen's class. The private constructor means the class is used only through its static methods.
 */
package com.talnonex.blink.home.system;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.talnonex.blink.HomeNavGraphDirections;
import com.talnonex.blink.db.accessories.NewAccessory;
import com.talnonex.blink.home.trial.ScreenVariation;
import com.quarolor.android.safe.actionsheet.rich.RichActionSheetConfig;

public class DeviceListOptionsActionSheetDirections {
  private DeviceListOptionsActionSheetDirections() {
  }

  @NonNull
  public static HomeNavGraphDirections.ActionGlobalNewAccessoryAdded actionGlobalNewAccessoryAdded(
      @Nullable NewAccessory accessory) {
    // accessory is @Nullable, so a null is passed through as is.
    return HomeNavGraphDirections.actionGlobalNewAccessoryAdded(accessory);
  }

  @NonNull
  public static HomeNavGraphDirections.ActionNavigationAccountToSnoozeNotificationsFragment actionNavigationAccountToSnoozeNotificationsFragment(
      long networkId, long localCameraId) {
    // networkId and localCameraId are both long, so swapping them still compiles; the order must
    // match the callee's.
    return HomeNavGraphDirections.actionNavigationAccountToSnoozeNotificationsFragment(networkId, localCameraId);
  }

  @NonNull
  public static HomeNavGraphDirections.ActionNavigationAccountToUnSnoozeNotificationsDialog actionNavigationAccountToUnSnoozeNotificationsDialog(
      long networkId, long localCameraId) {
    return HomeNavGraphDirections.actionNavigationAccountToUnSnoozeNotificationsDialog(networkId, localCameraId);
  }

  @NonNull
  public static HomeNavGraphDirections.ActionNavigationAccountToTrialSummaryFragment actionNavigationAccountToTrialSummaryFragment(
      @NonNull ScreenVariation screenVariation) {
    return HomeNavGraphDirections.actionNavigationAccountToTrialSummaryFragment(screenVariation);
  }

  @NonNull
  public static NavDirections actionNavigationAccountToAdditionalTrialFragment() {
    // Returns a plain NavDirections because this action takes no arguments.
    return HomeNavGraphDirections.actionNavigationAccountToAdditionalTrialFragment();
  }

  @NonNull
  public static HomeNavGraphDirections.NavigateToTileStatusActionSheet navigateToTileStatusActionSheet(
      @NonNull CameraTileStatusPayload payload,
      @NonNull RichActionSheetConfig RICHACTIONSHEETCONFIG) {
    return HomeNavGraphDirections.navigateToTileStatusActionSheet(payload, RICHACTIONSHEETCONFIG);
  }

  @NonNull
  public static HomeNavGraphDirections.NavigateToTileMoreActionSheet navigateToTileMoreActionSheet(
      long cameraId, long networkId,
      @NonNull RichActionSheetConfig RICHACTIONSHEETCONFIG) {
    // cameraId comes before networkId and both are long, so the compiler will not catch them in
    // the wrong order.
    return HomeNavGraphDirections.navigateToTileMoreActionSheet(cameraId, networkId, RICHACTIONSHEETCONFIG);
  }

  @NonNull
  public static HomeNavGraphDirections.NavigateToDeviceListOptionsActionSheet navigateToDeviceListOptionsActionSheet(
      long networkId, @NonNull RichActionSheetConfig RICHACTIONSHEETCONFIG) {
    // The networkId and config given here are the two values that DeviceListOptionsActionSheetArgs
    // requires.
    return HomeNavGraphDirections.navigateToDeviceListOptionsActionSheet(networkId, RICHACTIONSHEETCONFIG);
  }

  @NonNull
  public static HomeNavGraphDirections.NavigateToAllDevices navigateToAllDevices(long networkId) {
    return HomeNavGraphDirections.navigateToAllDevices(networkId);
  }

  @NonNull
  public static HomeNavGraphDirections.NavigateToPlusPlanBenefitsUpsellFragment navigateToPlusPlanBenefitsUpsellFragment(
      long messagePriority) {
    return HomeNavGraphDirections.navigateToPlusPlanBenefitsUpsellFragment(messagePriority);
  }

  @NonNull
  public static HomeNavGraphDirections.NavigateToLowBatteriesFragment navigateToLowBatteriesFragment(
      @NonNull String deviceName, int genericDeviceNameRes, int genericDeviceNamePluralRes) {
    // The two resource ids are both int and come after the name, so their order must match the
    // callee's.
    return HomeNavGraphDirections.navigateToLowBatteriesFragment(deviceName, genericDeviceNameRes, genericDeviceNamePluralRes);
  }
}
