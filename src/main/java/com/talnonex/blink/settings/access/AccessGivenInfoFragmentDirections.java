/*
 * Exposes, under this screen's class name, a fixed set of navigation routes that all belong to the
 * shared graph. Every static method passes its arguments unchanged to the same-named factory on
 * SecondaryMainNavGraphDirections and returns what that factory builds. Nothing is stored and no
 * argument is checked here, so ids and nulls reach the shared factory exactly as given. The
 * private constructor keeps the class a namespace of static helpers that cannot be instantiated.
 */
package com.talnonex.blink.settings.access;

import androidx.navigation.NavDirections;

import com.talnonex.blink.SecondaryMainNavGraphDirections;
import com.talnonex.blink.common.log.event.OnboardingSource;

public class AccessGivenInfoFragmentDirections {
  private AccessGivenInfoFragmentDirections() {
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
   * networkId and doorbellId are boxed Long, so unlike the primitive long ids of the other routes
   * they may be passed as null; how null is treated is decided by the shared factory.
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
   * serverLotusId is a primitive long, so this route always carries a numeric id and cannot be
   * called with null.
   */
  public static SecondaryMainNavGraphDirections.ActionGlobalLotusToLfrMigration actionGlobalLotusToLfrMigration(
      long serverLotusId) {
    return SecondaryMainNavGraphDirections.actionGlobalLotusToLfrMigration(serverLotusId);
  }

  /**
   * Routes without arguments are typed as the plain NavDirections interface, so callers see only
   * getActionId and getArguments rather than a concrete action type.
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
