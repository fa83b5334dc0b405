/*
 * Fixed set of onboarding stage labels covering outcomes, user actions, app lifecycle changes and
 * connection steps; the constants carry no data beyond their name and declaration order.
 */
package com.talnonex.blink.utils.onboarding;

public enum OnboardingStage {
    AddSMFailed,
    AddSMSucceeded,
    AdvancedWifiSettings,
    AndroidAutomaticSyncModuleConnectSuccess,
    AndroidAutomaticSyncModuleConnectFailed,
    BecameActive,
    BlueLightButton,
    CellularData,
    EnteredBackground,
    JoinedAp,
    NoBlueLightButton,
    RefreshApListButton,
    ReturnFromSm,
    Selected_ssid,
    StartStage,
    SyncModuleApList,
    UserCanceled,
    AndroidAutomaticOnboardingStarted,
    AndroidManualOnboardingStarted,
    UpdateFirmware,
    ScannedQRCode,
    ViewVisibility
}
