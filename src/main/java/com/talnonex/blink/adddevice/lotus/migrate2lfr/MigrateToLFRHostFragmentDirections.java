/*
 * Re-exports the global actions of the secondary main navigation graph, so code on the migration
 * host screen can reach them through this class. Each method passes its arguments unchanged to the
 * static method of the same name on SecondaryMainNavGraphDirections and returns that result,
 * adding no logic. The actions are named for device settings, camera groups, the sync module flow,
 * onboarding, Wi-Fi setup, lotus-to-LFR migration, shared access, invitations and data management.
 */
package com.talnonex.blink.adddevice.lotus.migrate2lfr;

import androidx.navigation.NavDirections;

import com.talnonex.blink.SecondaryMainNavGraphDirections;
import com.talnonex.blink.common.log.event.OnboardingSource;

public class MigrateToLFRHostFragmentDirections {
  private MigrateToLFRHostFragmentDirections() {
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
   * networkId and doorbellId are boxed Longs, so the types admit null; whatever happens with null
   * is decided in SecondaryMainNavGraphDirections.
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

  public static SecondaryMainNavGraphDirections.ActionGlobalLotusToLfrMigration actionGlobalLotusToLfrMigration(
      long serverLotusId) {
    return SecondaryMainNavGraphDirections.actionGlobalLotusToLfrMigration(serverLotusId);
  }

  /**
   * The argument-free actions return plain NavDirections rather than a typed action class.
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
