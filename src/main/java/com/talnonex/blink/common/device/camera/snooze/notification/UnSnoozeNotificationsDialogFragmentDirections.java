/*
 * Exposes the navigation actions reachable from the unsnooze dialog as static methods. Each method
 * forwards its arguments unchanged to the same-named method of
 * MobileNavigationManageAcccountDirections and returns that result. None of the methods adds logic
 * or state, and the private constructor blocks instantiation. Argument checks and destinations all
 * live in MobileNavigationManageAcccountDirections.
 */
package com.talnonex.blink.common.device.camera.snooze.notification;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talnonex.blink.MobileNavigationManageAcccountDirections;
import com.talnonex.blink.db.accessories.NewAccessory;
import com.talnonex.blink.home.system.CameraTileStatusPayload;
import com.talnonex.blink.home.trial.ScreenVariation;
import com.quarolor.android.safe.actionsheet.rich.RichActionSheetConfig;

public class UnSnoozeNotificationsDialogFragmentDirections {
  private UnSnoozeNotificationsDialogFragmentDirections() {
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.NavigateToDeviceSettings navigateToDeviceSettings(long localId, long networkId) {
    return MobileNavigationManageAcccountDirections.navigateToDeviceSettings(localId, networkId);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.NavigateToSystemSettings navigateToSystemSettings(long networkId) {
    return MobileNavigationManageAcccountDirections.navigateToSystemSettings(networkId);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.NavigateToAllDevices navigateToAllDevices(long networkId) {
    return MobileNavigationManageAcccountDirections.navigateToAllDevices(networkId);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.ActionGlobalNewAccessoryAdded actionGlobalNewAccessoryAdded(
      @NonNull NewAccessory newAccessory) {
    return MobileNavigationManageAcccountDirections.actionGlobalNewAccessoryAdded(newAccessory);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.ActionGlobalLotusToLfrMigration actionGlobalLotusToLfrMigration(long serverLotusId) {
    return MobileNavigationManageAcccountDirections.actionGlobalLotusToLfrMigration(serverLotusId);
  }

  /**
   * Takes networkId, then localCameraId, the same two values that
   * UnSnoozeNotificationsDialogFragmentArgs carries.
   */
  @NonNull
  public static MobileNavigationManageAcccountDirections.ActionNavigationAccountToSnoozeNotificationsFragment actionNavigationAccountToSnoozeNotificationsFragment(
      long networkId, long localCameraId) {
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToSnoozeNotificationsFragment(networkId, localCameraId);
  }

  /**
   * Both ids are long, so, as with the action above, a swapped networkId and localCameraId
   * compiles without error.
   */
  @NonNull
  public static MobileNavigationManageAcccountDirections.ActionNavigationAccountToUnSnoozeNotificationsDialog actionNavigationAccountToUnSnoozeNotificationsDialog(
      long networkId, long localCameraId) {
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToUnSnoozeNotificationsDialog(networkId, localCameraId);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.ActionNavigationAccountToTrialSummaryFragment actionNavigationAccountToTrialSummaryFragment(
      @NonNull ScreenVariation variationGiven) {
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToTrialSummaryFragment(variationGiven);
  }

  /**
   * Actions without arguments return plain NavDirections instead of a specific subtype, since
   * there is nothing to set on them.
   */
  @NonNull
  public static NavDirections actionNavigationAccountToDebugMenuFragment() {
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToDebugMenuFragment();
  }

  @NonNull
  public static NavDirections actionNavigationAccountToAdditionalTrialFragment() {
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToAdditionalTrialFragment();
  }

  /**
   * Both objects are passed through as they are; this method does no checks of its own.
   */
  @NonNull
  public static MobileNavigationManageAcccountDirections.NavigateToTileStatusActionSheet navigateToTileStatusActionSheet(
      @NonNull CameraTileStatusPayload camera,
      @NonNull RichActionSheetConfig richActionSheetConfig) {
    return MobileNavigationManageAcccountDirections.navigateToTileStatusActionSheet(camera, richActionSheetConfig);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.NavigateToSyncModuleFlow navigateToSyncModuleFlow(long syncId) {
    return MobileNavigationManageAcccountDirections.navigateToSyncModuleFlow(syncId);
  }

  /**
   * cameraId comes before networkId, which matches the id-first order of navigateToDeviceSettings
   * but not the networkId-first order of the snooze actions.
   */
  @NonNull
  public static MobileNavigationManageAcccountDirections.NavigateToTileMoreActionSheet navigateToTileMoreActionSheet(long cameraId,
      long networkId, @NonNull RichActionSheetConfig richActionSheetConfig) {
    return MobileNavigationManageAcccountDirections.navigateToTileMoreActionSheet(cameraId, networkId, richActionSheetConfig);
  }

  @NonNull
  public static MobileNavigationManageAcccountDirections.NavigateToDeviceListOptionsActionSheet navigateToDeviceListOptionsActionSheet(
      long networkId, @NonNull RichActionSheetConfig richActionSheetConfig) {
    return MobileNavigationManageAcccountDirections.navigateToDeviceListOptionsActionSheet(networkId, richActionSheetConfig);
  }
}
