/*
 * Offers, under this screen's own class, the navigation actions defined in
 * MobileNavigationManageAcccountDirections. Every method is a static one-line pass-through: it
 * hands its arguments, in the same order, to the same-named static method there and returns that
 * result unchanged. The class holds no state, and its private constructor means it is never
 * instantiated.
 */
package com.talnonex.blink.activities.ui.main;

import androidx.navigation.NavDirections;

import com.talnonex.blink.MobileNavigationManageAcccountDirections;
import com.talnonex.blink.apphome.ui.systems.NewDeviceUpdateType;
import com.talnonex.blink.db.accessories.NewAccessory;
import com.talnonex.blink.home.trial.ScreenVariation;

public class AlexaLinkingFragmentDirections {
  /**
   * Private so the class acts only as a holder of static methods and no instance can be created.
   */
  private AlexaLinkingFragmentDirections() {
  }

  /**
   * The camera id comes first and the network id second, matching the target call; both are long,
   * so swapping them at a call site still compiles and would pass the wrong ids.
   */
  public static MobileNavigationManageAcccountDirections.NavigateToDeviceSettings navigateToDeviceSettings(long localCameraId,
      long localNetworkId) {
    return MobileNavigationManageAcccountDirections.navigateToDeviceSettings(localCameraId, localNetworkId);
  }

  public static MobileNavigationManageAcccountDirections.NavigateToSystemSettings navigateToSystemSettings(long localNetworkId) {
    return MobileNavigationManageAcccountDirections.navigateToSystemSettings(localNetworkId);
  }

  public static MobileNavigationManageAcccountDirections.ActionGlobalNewAccessoryAdded actionGlobalNewAccessoryAdded(NewAccessory newAccessory) {
    return MobileNavigationManageAcccountDirections.actionGlobalNewAccessoryAdded(newAccessory);
  }

  public static MobileNavigationManageAcccountDirections.ActionGlobalLotusToLfrMigration actionGlobalLotusToLfrMigration(long serverLotusId) {
    return MobileNavigationManageAcccountDirections.actionGlobalLotusToLfrMigration(serverLotusId);
  }

  /**
   * The order is the reverse of navigateToDeviceSettings: network id first, camera id second. Keep
   * it when calling, because two long parameters swapped are not caught by the compiler.
   */
  public static MobileNavigationManageAcccountDirections.ActionNavigationAccountToSnoozeNotificationsFragment actionNavigationAccountToSnoozeNotificationsFragment(
      long networkId, long localCameraId) {
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToSnoozeNotificationsFragment(networkId, localCameraId);
  }

  public static MobileNavigationManageAcccountDirections.ActionNavigationAccountToUnSnoozeNotificationsDialog actionNavigationAccountToUnSnoozeNotificationsDialog(
      long networkId, long localCameraId) {
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToUnSnoozeNotificationsDialog(networkId, localCameraId);
  }

  public static MobileNavigationManageAcccountDirections.ActionGlobalNewDeviceUpdatesPopupFragment actionGlobalNewDeviceUpdatesPopupFragment(
      NewDeviceUpdateType updateType) {
    return MobileNavigationManageAcccountDirections.actionGlobalNewDeviceUpdatesPopupFragment(updateType);
  }

  public static MobileNavigationManageAcccountDirections.ActionNavigationAccountToTrialSummaryFragment actionNavigationAccountToTrialSummaryFragment(
      ScreenVariation screenVariation) {
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToTrialSummaryFragment(screenVariation);
  }

  /**
   * The three parameterless actions are declared to return plain NavDirections, so callers get no
   * typed setters or getters on the result.
   */
  public static NavDirections actionNavigationAccountToSnoozeNotificationsDialogFragment() {
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToSnoozeNotificationsDialogFragment();
  }

  public static NavDirections actionNavigationAccountToDebugMenuFragment() {
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToDebugMenuFragment();
  }

  public static NavDirections actionNavigationAccountToAdditionalTrialFragment() {
    return MobileNavigationManageAcccountDirections.actionNavigationAccountToAdditionalTrialFragment();
  }
}
