/*
 * Lists the navigation actions available from the bottom navigation screen; each one passes its
 * arguments unchanged to the static method of the same name on SecondaryMainNavGraphDirections.
 * Actions without arguments return plain NavDirections, while those with arguments return that
 * class's typed action objects.
 */
package com.talnonex.blink.views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.talnonex.blink.SecondaryMainNavGraphDirections;
import com.talnonex.blink.common.log.event.OnboardingSource;

public class BottomNavigationFragmentDirections {
  /**
   * No instances are made, because every member is static.
   */
  private BottomNavigationFragmentDirections() {
  }

  @NonNull
  public static NavDirections navigateToShareAccessFlow() {
    return SecondaryMainNavGraphDirections.navigateToShareAccessFlow();
  }

  @NonNull
  public static NavDirections navigateToAccessReceivedInfoFragment() {
    return SecondaryMainNavGraphDirections.navigateToAccessReceivedInfoFragment();
  }

  @NonNull
  public static NavDirections navigateToAccessGivenInfoFragment() {
    return SecondaryMainNavGraphDirections.navigateToAccessGivenInfoFragment();
  }

  @NonNull
  public static NavDirections navigateToManageDataFragment() {
    return SecondaryMainNavGraphDirections.navigateToManageDataFragment();
  }

  @NonNull
  public static SecondaryMainNavGraphDirections.NavigateToDeviceSettings navigateToDeviceSettings(
      long cameraId, long networkId) {
    // Both ids are primitive longs, so neither can be null, unlike networkId and doorbellId in
    // navigateToDeviceOnboarding.
    return SecondaryMainNavGraphDirections.navigateToDeviceSettings(cameraId, networkId);
  }

  @NonNull
  public static SecondaryMainNavGraphDirections.NavigateToGroupCameras navigateToGroupCameras(
      long cameraId, long networkId) {
    return SecondaryMainNavGraphDirections.navigateToGroupCameras(cameraId, networkId);
  }

  @NonNull
  public static SecondaryMainNavGraphDirections.NavigateToSyncModuleFlow navigateToSyncModuleFlow(
      long syncModuleId) {
    // Passes the single syncModuleId through unchanged.
    return SecondaryMainNavGraphDirections.navigateToSyncModuleFlow(syncModuleId);
  }

  @NonNull
  public static SecondaryMainNavGraphDirections.NavigateToDeviceOnboarding navigateToDeviceOnboarding(
      boolean fromOnboarding, @NonNull OnboardingSource source, @Nullable Long networkId,
      @Nullable Long doorbellId) {
    // networkId and doorbellId are boxed Longs marked @Nullable, so either may be null, while
    // source is required.
    return SecondaryMainNavGraphDirections.navigateToDeviceOnboarding(fromOnboarding, source, networkId, doorbellId);
  }

  @NonNull
  public static SecondaryMainNavGraphDirections.NavigateToConnectToWifi navigateToConnectToWifi(
      long deviceId, @NonNull OnboardingSource source) {
    return SecondaryMainNavGraphDirections.navigateToConnectToWifi(deviceId, source);
  }

  @NonNull
  public static SecondaryMainNavGraphDirections.ActionGlobalLotusToLfrMigration actionGlobalLotusToLfrMigration(
      long serverLotusId) {
    return SecondaryMainNavGraphDirections.actionGlobalLotusToLfrMigration(serverLotusId);
  }

  @NonNull
  public static SecondaryMainNavGraphDirections.NavigateToAcceptInvitationNavGraph navigateToAcceptInvitationNavGraph(
      @Nullable String invitationId) {
    // invitationId is nullable and is forwarded as it is.
    return SecondaryMainNavGraphDirections.navigateToAcceptInvitationNavGraph(invitationId);
  }
}
