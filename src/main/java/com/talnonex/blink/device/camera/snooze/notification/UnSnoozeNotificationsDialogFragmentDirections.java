/*
 * Gives one static method per navigation action that is reachable from this dialog, each taking
 * the action's arguments and passing them unchanged, in the same order, to the matching
 * HomeNavGraphDirections method. Callers get back that method's typed action object, or a plain
 * NavDirections for the action without arguments. The class holds no state and cannot be
 * instantiated.
 */
package com.talnonex.blink.device.camera.snooze.notification;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talnonex.blink.HomeNavGraphDirections;
import com.talnonex.blink.db.accessories.NewAccessory;
import com.talnonex.blink.home.system.CameraTileStatusPayload;
import com.talnonex.blink.home.trial.ScreenVariation;
import com.quarolor.android.safe.actionsheet.rich.RichActionSheetConfig;

public class UnSnoozeNotificationsDialogFragmentDirections {
  /**
   * The private constructor keeps this class a holder for static methods only.
   */
  private UnSnoozeNotificationsDialogFragmentDirections() {
  }

  @NonNull
  public static HomeNavGraphDirections.ActionGlobalNewAccessoryAdded actionGlobalNewAccessoryAdded(
      @NonNull NewAccessory newAccessory) {
    return HomeNavGraphDirections.actionGlobalNewAccessoryAdded(newAccessory);
  }

  @NonNull
  public static HomeNavGraphDirections.ActionNavigationAccountToSnoozeNotificationsFragment actionNavigationAccountToSnoozeNotificationsFragment(
      long networkId, long localCameraId) {
    // Passes networkId before localCameraId, the same order as the args class for these dialogs.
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
    return HomeNavGraphDirections.actionNavigationAccountToAdditionalTrialFragment();
  }

  @NonNull
  public static HomeNavGraphDirections.NavigateToTileStatusActionSheet navigateToTileStatusActionSheet(
      @NonNull CameraTileStatusPayload cameraTileStatusPayload,
      @NonNull RichActionSheetConfig config) {
    return HomeNavGraphDirections.navigateToTileStatusActionSheet(cameraTileStatusPayload, config);
  }

  @NonNull
  public static HomeNavGraphDirections.NavigateToTileMoreActionSheet navigateToTileMoreActionSheet(long cameraId,
      long networkId, @NonNull RichActionSheetConfig config) {
    return HomeNavGraphDirections.navigateToTileMoreActionSheet(cameraId, networkId, config);
  }

  @NonNull
  public static HomeNavGraphDirections.NavigateToDeviceListOptionsActionSheet navigateToDeviceListOptionsActionSheet(
      long networkId, @NonNull RichActionSheetConfig config) {
    return HomeNavGraphDirections.navigateToDeviceListOptionsActionSheet(networkId, config);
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
    return HomeNavGraphDirections.navigateToLowBatteriesFragment(deviceName, genericDeviceNameRes, genericDeviceNamePluralRes);
  }
}
