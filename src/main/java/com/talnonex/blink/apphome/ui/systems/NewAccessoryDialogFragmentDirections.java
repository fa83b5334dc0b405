/*
 * Exposes the navigation actions reachable from the new-accessory dialog as static methods, each
 * of which forwards its arguments unchanged to the same-named method in HomeNavGraphDirections and
 * returns that result. Every method here delegates to that one class, so the signatures must track
 * it. The returned objects are NavDirections describing where to go and with which arguments. No
 * state is kept.
 */
package com.talnonex.blink.apphome.ui.systems;

import androidx.navigation.NavDirections;

import com.talnonex.blink.HomeNavGraphDirections;
import com.talnonex.blink.db.accessories.NewAccessory;
import com.talnonex.blink.home.system.CameraTileStatusPayload;
import com.talnonex.blink.home.trial.ScreenVariation;
import com.quarolor.android.safe.actionsheet.rich.RichActionSheetConfig;

public class NewAccessoryDialogFragmentDirections {
  /**
   * Private constructor: the class only groups static methods and cannot be instantiated from
   * outside.
   */
  private NewAccessoryDialogFragmentDirections() {
  }

  /**
   * The accessory is passed straight through with no check at this level.
   */
  public static HomeNavGraphDirections.ActionGlobalNewAccessoryAdded actionGlobalNewAccessoryAdded(
      NewAccessory newAccessory) {
    return HomeNavGraphDirections.actionGlobalNewAccessoryAdded(newAccessory);
  }

  /**
   * Both ids are long and passed as networkId then localCameraId, so swapping them at a call site
   * still compiles.
   */
  public static HomeNavGraphDirections.ActionNavigationAccountToSnoozeNotificationsFragment actionNavigationAccountToSnoozeNotificationsFragment(
      long networkId, long localCameraId) {
    return HomeNavGraphDirections.actionNavigationAccountToSnoozeNotificationsFragment(networkId, localCameraId);
  }

  /**
   * Same id order as the snooze action above: network first, camera second.
   */
  public static HomeNavGraphDirections.ActionNavigationAccountToUnSnoozeNotificationsDialog actionNavigationAccountToUnSnoozeNotificationsDialog(
      long networkId, long localCameraId) {
    return HomeNavGraphDirections.actionNavigationAccountToUnSnoozeNotificationsDialog(networkId, localCameraId);
  }

  /**
   * Forwards the ScreenVariation value to the trial summary action as given.
   */
  public static HomeNavGraphDirections.ActionNavigationAccountToTrialSummaryFragment actionNavigationAccountToTrialSummaryFragment(
      ScreenVariation variation) {
    return HomeNavGraphDirections.actionNavigationAccountToTrialSummaryFragment(variation);
  }

  /**
   * Takes no arguments and returns the plain NavDirections type rather than a dedicated action
   * class.
   */
  public static NavDirections actionNavigationAccountToAdditionalTrialFragment() {
    return HomeNavGraphDirections.actionNavigationAccountToAdditionalTrialFragment();
  }

  /**
   * Pairs a tile status payload with an action sheet configuration, both forwarded unchanged.
   */
  public static HomeNavGraphDirections.NavigateToTileStatusActionSheet navigateToTileStatusActionSheet(
      CameraTileStatusPayload payload, RichActionSheetConfig richActionSheetConfig) {
    return HomeNavGraphDirections.navigateToTileStatusActionSheet(payload, richActionSheetConfig);
  }

  /**
   * Order here is cameraId then networkId, the reverse of the snooze actions, so check call sites
   * when editing either.
   */
  public static HomeNavGraphDirections.NavigateToTileMoreActionSheet navigateToTileMoreActionSheet(long cameraId,
      long networkId, RichActionSheetConfig richActionSheetConfig) {
    return HomeNavGraphDirections.navigateToTileMoreActionSheet(cameraId, networkId, richActionSheetConfig);
  }

  /**
   * Only the network id and the sheet configuration are needed for this action.
   */
  public static HomeNavGraphDirections.NavigateToDeviceListOptionsActionSheet navigateToDeviceListOptionsActionSheet(
      long networkId, RichActionSheetConfig richActionSheetConfig) {
    return HomeNavGraphDirections.navigateToDeviceListOptionsActionSheet(networkId, richActionSheetConfig);
  }

  public static HomeNavGraphDirections.NavigateToAllDevices navigateToAllDevices(long networkId) {
    return HomeNavGraphDirections.navigateToAllDevices(networkId);
  }

  /**
   * The long priority value is forwarded without change.
   */
  public static HomeNavGraphDirections.NavigateToPlusPlanBenefitsUpsellFragment navigateToPlusPlanBenefitsUpsellFragment(
      long messagePriority) {
    return HomeNavGraphDirections.navigateToPlusPlanBenefitsUpsellFragment(messagePriority);
  }

  /**
   * Takes a device name String plus two int values named as singular and plural resources; all
   * three are forwarded in this order.
   */
  public static HomeNavGraphDirections.NavigateToLowBatteriesFragment navigateToLowBatteriesFragment(
      String deviceName, int genericDeviceNameRes, int genericDeviceNamePluralRes) {
    return HomeNavGraphDirections.navigateToLowBatteriesFragment(deviceName, genericDeviceNameRes, genericDeviceNamePluralRes);
  }
}
