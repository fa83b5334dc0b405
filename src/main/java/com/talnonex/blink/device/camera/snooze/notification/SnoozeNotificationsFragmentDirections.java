/*
 * Lists the navigation actions reachable from the snooze-notifications screen. Each is a static
 * method that forwards its arguments unchanged to the method of the same name on
 * HomeNavGraphDirections and returns that result. The class holds no state. @CheckResult marks
 * discarding the returned directions, instead of passing them to a NavController, as a likely
 * mistake.
 */
package com.talnonex.blink.device.camera.snooze.notification;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.talnonex.blink.HomeNavGraphDirections;
import com.talnonex.blink.db.accessories.NewAccessory;
import com.talnonex.blink.home.system.CameraTileStatusPayload;
import com.talnonex.blink.home.trial.ScreenVariation;
import com.quarolor.android.safe.actionsheet.rich.RichActionSheetConfig;

public class SnoozeNotificationsFragmentDirections {
  /**
   * Private constructor; the class is used only through its static methods.
   */
  private SnoozeNotificationsFragmentDirections() {
  }

  @NonNull
  @CheckResult
  public static HomeNavGraphDirections.ActionGlobalNewAccessoryAdded actionGlobalNewAccessoryAdded(
      @NonNull NewAccessory accessoryDetails) {
    return HomeNavGraphDirections.actionGlobalNewAccessoryAdded(accessoryDetails);
  }

  @NonNull
  @CheckResult
  public static HomeNavGraphDirections.ActionNavigationAccountToSnoozeNotificationsFragment actionNavigationAccountToSnoozeNotificationsFragment(
      long networkId, long localCameraId) {
    // Passes the network id and local camera id, the two arguments SnoozeNotificationsFragmentArgs
    // requires when it reads them back.
    return HomeNavGraphDirections.actionNavigationAccountToSnoozeNotificationsFragment(networkId, localCameraId);
  }

  @NonNull
  @CheckResult
  public static HomeNavGraphDirections.ActionNavigationAccountToUnSnoozeNotificationsDialog actionNavigationAccountToUnSnoozeNotificationsDialog(
      long networkId, long localCameraId) {
    return HomeNavGraphDirections.actionNavigationAccountToUnSnoozeNotificationsDialog(networkId, localCameraId);
  }

  @NonNull
  @CheckResult
  public static HomeNavGraphDirections.ActionNavigationAccountToTrialSummaryFragment actionNavigationAccountToTrialSummaryFragment(
      @NonNull ScreenVariation screenVariation) {
    return HomeNavGraphDirections.actionNavigationAccountToTrialSummaryFragment(screenVariation);
  }

  @NonNull
  @CheckResult
  public static NavDirections actionNavigationAccountToAdditionalTrialFragment() {
    // Takes no arguments, so it returns the plain NavDirections type rather than a dedicated
    // action class.
    return HomeNavGraphDirections.actionNavigationAccountToAdditionalTrialFragment();
  }

  @NonNull
  @CheckResult
  public static HomeNavGraphDirections.NavigateToTileStatusActionSheet navigateToTileStatusActionSheet(
      @NonNull CameraTileStatusPayload payload, @Nullable RichActionSheetConfig config) {
    // payload must be non-null, while config may be null and is passed through as is.
    return HomeNavGraphDirections.navigateToTileStatusActionSheet(payload, config);
  }

  @NonNull
  @CheckResult
  public static HomeNavGraphDirections.NavigateToTileMoreActionSheet navigateToTileMoreActionSheet(long localId,
      long localNetworkId, @Nullable RichActionSheetConfig config) {
    // The argument order is local id, then local network id, which is the reverse of the
    // network-then-camera order used by the snooze actions above.
    return HomeNavGraphDirections.navigateToTileMoreActionSheet(localId, localNetworkId, config);
  }

  @NonNull
  @CheckResult
  public static HomeNavGraphDirections.NavigateToDeviceListOptionsActionSheet navigateToDeviceListOptionsActionSheet(
      long localNetworkId, @Nullable RichActionSheetConfig config) {
    return HomeNavGraphDirections.navigateToDeviceListOptionsActionSheet(localNetworkId, config);
  }

  @NonNull
  @CheckResult
  public static HomeNavGraphDirections.NavigateToAllDevices navigateToAllDevices(long localNetworkId) {
    return HomeNavGraphDirections.navigateToAllDevices(localNetworkId);
  }

  @NonNull
  @CheckResult
  public static HomeNavGraphDirections.NavigateToPlusPlanBenefitsUpsellFragment navigateToPlusPlanBenefitsUpsellFragment(
      long messagePriority) {
    return HomeNavGraphDirections.navigateToPlusPlanBenefitsUpsellFragment(messagePriority);
  }

  @NonNull
  @CheckResult
  public static HomeNavGraphDirections.NavigateToLowBatteriesFragment navigateToLowBatteriesFragment(
      @Nullable String networkName, int genericDeviceName, int genericDeviceNamePlural) {
    // networkName may be null; the two int arguments are passed through untouched.
    return HomeNavGraphDirections.navigateToLowBatteriesFragment(networkName, genericDeviceName, genericDeviceNamePlural);
  }
}
