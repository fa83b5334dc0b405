/*
 * Lists the navigation actions available from the trial summary screen. Each static method passes
 * its arguments unchanged to the matching HomeNavGraphDirections method and returns that result,
 * so the actions belong to the enclosing home graph and not to this screen alone. The class keeps
 * no state and cannot be instantiated.
 */
package com.talnonex.blink.home.trial;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talnonex.blink.HomeNavGraphDirections;
import com.talnonex.blink.db.accessories.NewAccessory;
import com.talnonex.blink.home.system.CameraTileStatusPayload;
import com.quarolor.android.safe.actionsheet.rich.RichActionSheetConfig;

public class TrialSummaryFragmentDirections {
  /**
   * The constructor is private, so the class is used only through its static methods.
   */
  private TrialSummaryFragmentDirections() {
  }

  @NonNull
  public static HomeNavGraphDirections.ActionGlobalNewAccessoryAdded actionGlobalNewAccessoryAdded(
      @NonNull NewAccessory newAccessory) {
    return HomeNavGraphDirections.actionGlobalNewAccessoryAdded(newAccessory);
  }

  @NonNull
  public static HomeNavGraphDirections.ActionNavigationAccountToSnoozeNotificationsFragment actionNavigationAccountToSnoozeNotificationsFragment(
      long networkId, long localCameraId) {
    // The order here is networkId first, then localCameraId; both are long, so passing them
    // swapped still compiles.
    return HomeNavGraphDirections.actionNavigationAccountToSnoozeNotificationsFragment(networkId, localCameraId);
  }

  @NonNull
  public static HomeNavGraphDirections.ActionNavigationAccountToUnSnoozeNotificationsDialog actionNavigationAccountToUnSnoozeNotificationsDialog(
      long networkId, long localCameraId) {
    // This takes the same (networkId, localCameraId) order as the snooze action.
    return HomeNavGraphDirections.actionNavigationAccountToUnSnoozeNotificationsDialog(networkId, localCameraId);
  }

  @NonNull
  public static HomeNavGraphDirections.ActionNavigationAccountToTrialSummaryFragment actionNavigationAccountToTrialSummaryFragment(
      @NonNull ScreenVariation variation) {
    // The variation must be non-null and has the same type that TrialSummaryFragmentArgs requires
    // under "variation".
    return HomeNavGraphDirections.actionNavigationAccountToTrialSummaryFragment(variation);
  }

  @NonNull
  public static NavDirections actionNavigationAccountToAdditionalTrialFragment() {
    // This action takes no arguments, so a plain NavDirections is returned.
    return HomeNavGraphDirections.actionNavigationAccountToAdditionalTrialFragment();
  }

  @NonNull
  public static HomeNavGraphDirections.NavigateToTileStatusActionSheet navigateToTileStatusActionSheet(
      @NonNull CameraTileStatusPayload payload,
      @NonNull RichActionSheetConfig richActionSheetConfig) {
    return HomeNavGraphDirections.navigateToTileStatusActionSheet(payload, richActionSheetConfig);
  }

  @NonNull
  public static HomeNavGraphDirections.NavigateToTileMoreActionSheet navigateToTileMoreActionSheet(long cameraId,
      long networkId, @NonNull RichActionSheetConfig richActionSheetConfig) {
    // Here cameraId comes before networkId, the reverse of the snooze actions, and both are long,
    // so a mix-up compiles without error.
    return HomeNavGraphDirections.navigateToTileMoreActionSheet(cameraId, networkId, richActionSheetConfig);
  }

  @NonNull
  public static HomeNavGraphDirections.NavigateToDeviceListOptionsActionSheet navigateToDeviceListOptionsActionSheet(
      long networkId, @NonNull RichActionSheetConfig richActionSheetConfig) {
    return HomeNavGraphDirections.navigateToDeviceListOptionsActionSheet(networkId, richActionSheetConfig);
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
    // The two int parameters are forwarded in the order given; a swap would compile unnoticed.
    return HomeNavGraphDirections.navigateToLowBatteriesFragment(deviceName, genericDeviceNameRes, genericDeviceNamePluralRes);
  }
}
