/*
 * Gives the access-received screen its own class of static navigation helpers, each forwarding its
 * arguments unchanged to the matching factory on SecondaryMainNavGraphDirections and returning
 * that result. No state is kept and no validation is done here; nulls and ids pass straight
 * through to the shared graph's factories. The route set matches the access-given screen's
 * helpers, so either screen can reach the same shared destinations under the same method names.
 */
package com.talnonex.blink.settings.access;

import androidx.navigation.NavDirections;

import com.talnonex.blink.SecondaryMainNavGraphDirections;
import com.talnonex.blink.common.log.event.OnboardingSource;

public class AccessReceivedInfoFragmentDirections {
  private AccessReceivedInfoFragmentDirections() {
  }

  public static SecondaryMainNavGraphDirections.NavigateToDeviceSettings navigateToDeviceSettings(
      long cameraId, long networkId) {
    return SecondaryMainNavGraphDirections.navigateToDeviceSettings(cameraId, networkId);
  }

  public static SecondaryMainNavGraphDirections.NavigateToGroupCameras navigateToGroupCameras(
      long cameraId, long networkId) {
    return SecondaryMainNavGraphDirections.navigateToGroupCameras(cameraId, networkId);
  }

  public static SecondaryMainNavGraphDirections.NavigateToSyncModuleFlow navigateToSyncModuleFlow(
      long syncModuleId) {
    return SecondaryMainNavGraphDirections.navigateToSyncModuleFlow(syncModuleId);
  }

  /**
   * Only networkId and doorbellId are boxed, so they are the only id arguments of this class that
   * accept null.
   */
  public static SecondaryMainNavGraphDirections.NavigateToDeviceOnboarding navigateToDeviceOnboarding(
      boolean fromOnboarding, OnboardingSource source, Long networkId,
      Long doorbellId) {
    return SecondaryMainNavGraphDirections.navigateToDeviceOnboarding(fromOnboarding, source, networkId, doorbellId);
  }

  public static SecondaryMainNavGraphDirections.NavigateToConnectToWifi navigateToConnectToWifi(
      long deviceId, OnboardingSource source) {
    return SecondaryMainNavGraphDirections.navigateToConnectToWifi(deviceId, source);
  }

  /**
   * serverLotusId is passed as a primitive long and therefore always holds a number.
   */
  public static SecondaryMainNavGraphDirections.ActionGlobalLotusToLfrMigration actionGlobalLotusToLfrMigration(
      long serverLotusId) {
    return SecondaryMainNavGraphDirections.actionGlobalLotusToLfrMigration(serverLotusId);
  }

  /**
   * Argument-free routes are returned as the NavDirections interface, exposing just the action id
   * and an argument Bundle to the caller.
   */
  public static NavDirections navigateToShareAccessFlow() {
    return SecondaryMainNavGraphDirections.navigateToShareAccessFlow();
  }

  public static NavDirections navigateToAccessReceivedInfoFragment() {
    return SecondaryMainNavGraphDirections.navigateToAccessReceivedInfoFragment();
  }

  public static NavDirections navigateToAccessGivenInfoFragment() {
    return SecondaryMainNavGraphDirections.navigateToAccessGivenInfoFragment();
  }

  public static SecondaryMainNavGraphDirections.NavigateToAcceptInvitationNavGraph navigateToAcceptInvitationNavGraph(
      String invitationId) {
    return SecondaryMainNavGraphDirections.navigateToAcceptInvitationNavGraph(invitationId);
  }

  public static NavDirections navigateToManageDataFragment() {
    return SecondaryMainNavGraphDirections.navigateToManageDataFragment();
  }
}
