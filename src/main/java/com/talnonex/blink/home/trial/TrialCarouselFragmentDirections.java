/*
 * Provides, for another screen, the same set of static navigation factories, each handing its
 * arguments unchanged to the matching HomeNavGraphDirections method and returning that result.
 * None of them computes or validates anything.
 */
package com.talnonex.blink.home.trial;

import androidx.annotation.NonNull;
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
import com.quarolor.android.safe.actionsheet.rich.RichActionSheetConfig;

public class TrialCarouselFragmentDirections {
  /**
   * Private so the class is used only through its static methods.
   */
  private TrialCarouselFragmentDirections() {
  }

  @NonNull
  public static ActionGlobalNewAccessoryAdded actionGlobalNewAccessoryAdded(
      @NonNull NewAccessory newAccessory) {
    // The accessory is forwarded without any null check here despite @NonNull.
    return HomeNavGraphDirections.actionGlobalNewAccessoryAdded(newAccessory);
  }

  @NonNull
  public static ActionNavigationAccountToSnoozeNotificationsFragment actionNavigationAccountToSnoozeNotificationsFragment(
      long networkId, long localCameraId) {
    // Both ids are long, so the compiler would not catch a swap; networkId must stay first to
    // match the delegate.
    return HomeNavGraphDirections.actionNavigationAccountToSnoozeNotificationsFragment(networkId, localCameraId);
  }

  @NonNull
  public static ActionNavigationAccountToUnSnoozeNotificationsDialog actionNavigationAccountToUnSnoozeNotificationsDialog(
      long networkId, long localCameraId) {
    // Uses the same network-then-camera id order as the snooze action above.
    return HomeNavGraphDirections.actionNavigationAccountToUnSnoozeNotificationsDialog(networkId, localCameraId);
  }

  @NonNull
  public static ActionNavigationAccountToTrialSummaryFragment actionNavigationAccountToTrialSummaryFragment(
      @NonNull ScreenVariation variation) {
    return HomeNavGraphDirections.actionNavigationAccountToTrialSummaryFragment(variation);
  }

  @NonNull
  public static NavDirections actionNavigationAccountToAdditionalTrialFragment() {
    // Takes no arguments, and its declared return type is the plain NavDirections interface.
    return HomeNavGraphDirections.actionNavigationAccountToAdditionalTrialFragment();
  }

  /**
   * Unlike ScreenVariation, CameraTileStatusPayload lives in another package and is imported.
   */
  @NonNull
  public static NavigateToTileStatusActionSheet navigateToTileStatusActionSheet(
      @NonNull CameraTileStatusPayload payload,
      @NonNull RichActionSheetConfig richActionSheetConfig) {
    return HomeNavGraphDirections.navigateToTileStatusActionSheet(payload, richActionSheetConfig);
  }

  @NonNull
  public static NavigateToTileMoreActionSheet navigateToTileMoreActionSheet(long cameraId,
      long networkId, @NonNull RichActionSheetConfig richActionSheetConfig) {
    // cameraId precedes networkId here, the opposite of the snooze actions; both are long, so the
    // order is easy to swap by mistake.
    return HomeNavGraphDirections.navigateToTileMoreActionSheet(cameraId, networkId, richActionSheetConfig);
  }

  @NonNull
  public static NavigateToDeviceListOptionsActionSheet navigateToDeviceListOptionsActionSheet(
      long networkId, @NonNull RichActionSheetConfig richActionSheetConfig) {
    // Passes the network id and sheet config through in the order received.
    return HomeNavGraphDirections.navigateToDeviceListOptionsActionSheet(networkId, richActionSheetConfig);
  }

  @NonNull
  public static NavigateToAllDevices navigateToAllDevices(long networkId) {
    return HomeNavGraphDirections.navigateToAllDevices(networkId);
  }

  @NonNull
  public static NavigateToPlusPlanBenefitsUpsellFragment navigateToPlusPlanBenefitsUpsellFragment(
      long messagePriority) {
    // messagePriority is a long passed through unchanged.
    return HomeNavGraphDirections.navigateToPlusPlanBenefitsUpsellFragment(messagePriority);
  }

  @NonNull
  public static NavigateToLowBatteriesFragment navigateToLowBatteriesFragment(
      @NonNull String deviceName, int genericDeviceNameRes, int genericDeviceNamePluralRes) {
    // The three parameters carry the names of the keys LowBatteriesFragmentArgs reads back.
    return HomeNavGraphDirections.navigateToLowBatteriesFragment(deviceName, genericDeviceNameRes, genericDeviceNamePluralRes);
  }
}
