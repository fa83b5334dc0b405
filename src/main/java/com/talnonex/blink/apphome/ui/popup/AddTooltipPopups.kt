/*
 * Decides whether the homescreen popup list needs a tooltips entry. It reads tooltip "shown" flags
 * from the key-value repository, checks the camera and sync module repositories for any devices,
 * and checks the shared access feature flag. It adds one HomescreenPopup.Tooltips when either the
 * getting-started and device tooltip path or the shared access tooltips are still incomplete.
 */
package com.talnonex.blink.apphome.ui.popup

import com.talnonex.blink.apphome.ui.popup.HomescreenPopupViewModel.HomescreenPopup
import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.common.view.tooltip.TooltipState

private suspend fun HomescreenPopupViewModel.addTooltipPopups(
    homescreenPopups: MutableList<HomescreenPopup>
) {
    val shownAddDeviceTooltip =
        keyValuePairRepository.getBooleanSuspend(TooltipState.ADD_DEVICE.hasShownKey) ?: false
    val shownLiveViewTooltip =
        keyValuePairRepository.getBooleanSuspend(TooltipState.LIVE_VIEW.hasShownKey) ?: false
    val shownMoreButtonTooltip =
        keyValuePairRepository.getBooleanSuspend(TooltipState.MORE_BUTTON.hasShownKey) ?: false
    val shownArmDisarmTooltip =
        keyValuePairRepository.getBooleanSuspend(TooltipState.ARM_DISARM.hasShownKey) ?: false
    val shownClipListTooltip =
        keyValuePairRepository.getBooleanSuspend(TooltipState.CLIP_LIST.hasShownKey) ?: false
    val shownPostAcceptInviteTooltip =
        keyValuePairRepository.getBooleanSuspend(TooltipState.POST_ACCEPT_INVITE.hasShownKey) ?: false
    // All four device tooltips must have been shown; the add-device tooltip is checked separately
    // in getStartedComplete.
    val allDeviceTooltipsShown = listOf(
        shownLiveViewTooltip,
        shownMoreButtonTooltip,
        shownArmDisarmTooltip,
        shownClipListTooltip
    ).all { it }

    val cameras = cameraRepository.getAllCameras()
    val hasCameras = cameras.isNotEmpty()
    val hasModules = syncModuleTableRepository.getAll().isNotEmpty()
    val hasAcceptedInvite: Boolean =
        keyValuePairRepository.getBooleanSuspend("accepted_invite") ?: false

    // Shared access tooltips count as complete while the shared access popup feature is off
    val sharedAccessSwitchTooltipComplete =
        !featureResolver(Feature.SHARED_ACCESS_POPUP) ||
            ((keyValuePairRepository.getBooleanSuspend("SEEN_SHARED_ACCESS_POPUP") ?: false) &&
                (keyValuePairRepository.getBooleanSuspend(TooltipState.SHARED_ACCESS_SWITCH.hasShownKey)
                    ?: false))
    val sharedAccessManageTooltipComplete =
        !featureResolver(Feature.SHARED_ACCESS_POPUP) ||
            ((keyValuePairRepository.getBooleanSuspend("SEEN_SHARED_ACCESS_POPUP") ?: false) &&
                (keyValuePairRepository.getBooleanSuspend(TooltipState.SHARED_ACCESS_MANAGE.hasShownKey)
                    ?: false))

    // Getting started is done once the add-device tooltip was shown, at least one camera or sync
    // module exists, and the post-invite tooltip was shown unless no invite was accepted; for
    // example, tooltip shown, modules only and no invite gives true.
    val getStartedComplete =
        shownAddDeviceTooltip && (hasCameras || hasModules) && (shownPostAcceptInviteTooltip || !hasAcceptedInvite)
    // Without cameras the device tooltips are not required; for example, getStartedComplete true
    // and hasCameras false gives true whatever allDeviceTooltipsShown is.
    val hasNewDevice = getStartedComplete && (!hasCameras || allDeviceTooltipsShown)
    val sharedAccessTooltipsComplete =
        sharedAccessSwitchTooltipComplete && sharedAccessManageTooltipComplete

    // At most one Tooltips entry is added per call.
    if (!hasNewDevice || !sharedAccessTooltipsComplete) {
        homescreenPopups.add(HomescreenPopup.Tooltips())
    }
}
