/*
 * Supplies the Viceroy doorbell's UI resources: help link, names, product images, string overrides
 * and the table of onboarding screens for adding, mounting, chime setup and naming. Screen content
 * lives in separate OnboardingScreenResources objects such as WaitUntilLedRedViceroy, which this
 * class only indexes by screen key. The one lookup that touches stored data, productImage by id,
 * reads the camera through CameraRepository. It falls back to the default image when the camera is
 * missing or its color has no mapping.
 */
package com.talnonex.blink.common.device.module.camera.viceroy

import com.talnonex.blink.R
import com.talnonex.blink.common.device.camera.CameraColor
import com.talnonex.blink.common.device.module.DeviceImageResource
import com.talnonex.blink.common.device.module.DeviceResources
import com.talnonex.blink.common.device.module.DeviceStringResource
import com.talnonex.blink.common.device.module.DoorbellAddingScreenKey
import com.talnonex.blink.common.device.module.DoorbellChimeScreenKey
import com.talnonex.blink.common.device.module.DoorbellMountingScreenKey
import com.talnonex.blink.common.device.module.OnboardingScreenKey
import com.talnonex.blink.common.device.module.OnboardingScreenResources
import com.talnonex.blink.common.device.module.SelectNameKey
import com.talnonex.blink.common.device.module.SharedKey
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A singleton whose injected repository is used only by the id-based productImage.
 */
@Singleton
class ViceroyResources @Inject constructor(private val cameraRepository: CameraRepository) : DeviceResources {

    /**
     * A fixed help URL key, the same for every camera of this type.
     */
    override val helpUrl: UrlKey = UrlKey.BLINK_VIDEO_DOORBELL

    /**
     * Keys come from five key families, and each maps to a stateless screen object. A key with no
     * entry here returns null from Map.get, so an unlisted screen has no Viceroy resources. mapOf
     * keeps insertion order, so code that iterates the map sees the screens in the order written.
     */
    override val onboardingMap: Map<OnboardingScreenKey, OnboardingScreenResources> = mapOf(
        DoorbellAddingScreenKey.SET_UP_SYNC_MODULE to SetUpSyncModuleViceroy,
        DoorbellAddingScreenKey.REMOVE_BATTERY_COVER to RemoveBatteryCoverViceroy,
        DoorbellAddingScreenKey.INSERT_BATTERIES to InsertBatteriesViceroy,
        DoorbellAddingScreenKey.WAIT_UNTIL_LED_RED to WaitUntilLedRedViceroy,
        DoorbellAddingScreenKey.NOT_FINDING_DOORBELL to NotFindingDoorbellViceroy,
        DoorbellAddingScreenKey.RESET_DOORBELL to ResetDoorbellViceroy,
        DoorbellAddingScreenKey.DOORBELL_ADDED to DoorbellAddedViceroy,
        DoorbellMountingScreenKey.WHAT_YOU_NEED_TO_MOUNT to WhatYouNeedToMountViceroy,
        DoorbellMountingScreenKey.WIRE_TO_CHIME_PROMPT to WireToChimePromptViceroy,
        DoorbellMountingScreenKey.MOUNT_IN_PLACE_OF_EXISTING_PROMPT to MountInPlaceOfExistingPromptViceroy,
        DoorbellMountingScreenKey.WIRING_TURN_OFF_POWER to WiringTurnOffPowerViceroy,
        DoorbellMountingScreenKey.WIRING_REMOVE_OLD_DOORBELL to WiringRemoveOldDoorbellViceroy,
        DoorbellMountingScreenKey.WIRING_CAP_WIRES to WiringCapWiresViceroy,
        DoorbellMountingScreenKey.WIRING_SWITCH_POWER_ON to WiringSwitchPowerOnViceroy,
        DoorbellMountingScreenKey.CHIME_RISK_OF_SHOCK to ChimeRiskOfShockViceroy,
        DoorbellMountingScreenKey.WEDGE_CORNER_PROMPT to WedgeCornerPromptViceroy,
        DoorbellMountingScreenKey.WEDGE_CORNER_ASSEMBLE to WedgeCornerAssembleViceroy,
        DoorbellMountingScreenKey.WEDGE_CORNER_SCREW_WITHOUT_WIRING to WedgeCornerScrewWithoutWiringViceroy,
        DoorbellMountingScreenKey.WEDGE_CORNER_SCREW_WITH_WIRING to WedgeCornerScrewWithWiringViceroy,
        DoorbellMountingScreenKey.WEDGE_CORNER_BACK_PLATE_ATTACH to WedgeCornerBackPlateAttachViceroy,
        DoorbellMountingScreenKey.DRILL_TWO_HOLES to DrillTwoHolesViceroy,
        DoorbellMountingScreenKey.BACK_PLATE_CONNECT_WIRES to BackPlateConnectWiresViceroy,
        DoorbellMountingScreenKey.BACK_PLATE_SCREW_WALL to BackPlateScrewWallViceroy,
        DoorbellMountingScreenKey.BACK_PLATE_PLACE_DOORBELL to BackPlatePlaceDoorbellViceroy,
        DoorbellMountingScreenKey.WIRELESS_CONNECTION_TIMED_OUT to WirelessConnectionTimedOutViceroy,
        SharedKey.INSTALLATION_COMPLETE to InstallationCompleteViceroy,
        DoorbellChimeScreenKey.MECHANICAL_DIGITAL_PROMPT to MechanicalDigitalPromptViceroy,
        DoorbellChimeScreenKey.MECHANICAL_TEST to MechanicalTestViceroy,
        DoorbellChimeScreenKey.MECHANICAL_CHIME_SOUND_RIGHT to MechanicalChimeSoundRightViceroy,
        DoorbellChimeScreenKey.MECHANICAL_POWER_DECREASE to MechanicalPowerDecreaseViceroy,
        DoorbellChimeScreenKey.MECHANICAL_POWER_INCREASE to MechanicalPowerIncreaseViceroy,
        DoorbellChimeScreenKey.DIGITAL_TEST to DigitalTestViceroy,
        DoorbellChimeScreenKey.DIGITAL_CHIME_SOUND_RIGHT to DigitalChimeSoundRightViceroy,
        DoorbellChimeScreenKey.DIGITAL_ADJUST_LENGTH to DigitalAdjustLengthViceroy,
        SelectNameKey.SELECT_NAME to SelectNameViceroy,
    )

    /**
     * Resource ids for the generic singular and plural names; the product name below is the more
     * specific label.
     */
    override val genericName: Int = R.string.doorbell

    override val genericNamePlural: Int = R.string.doorbells

    override val productName: Int = R.string.video_doorbell

    /**
     * This is the same drawable as the BLACK color, so a camera that falls back to the default is
     * shown as black.
     */
    override val defaultProductImage: Int = R.drawable.black_viceroy

    /**
     * Holds only three overrides; any other DeviceStringResource is absent from this map.
     */
    override val stringMap: Map<DeviceStringResource, Int> = mapOf(
        DeviceStringResource.VIDEO_QUALITY_STANDARD_DESCRIPTION to R.string.video_quality_standard_no_hd_description,
        DeviceStringResource.VIDEO_QUALITY_STANDARD_TITLE to R.string.standard,
        DeviceStringResource.VIDEO_QUALITY_BEST_DESCRIPTION_BATTERY to R.string.video_quality_best_wired_description
    )

    /**
     * Empty, so every DeviceImageResource lookup misses for this device.
     */
    override val imageMap: Map<DeviceImageResource, Int> = emptyMap()

    /**
     * Returns null for any color other than WHITE or BLACK, leaving the caller to pick a fallback.
     */
    override fun productImage(color: CameraColor): Int? {
        return when (color) {
            CameraColor.WHITE -> R.drawable.white_viceroy
            CameraColor.BLACK -> R.drawable.black_viceroy
            else -> null
        }
    }

    /**
     * Two cases reach defaultProductImage: no camera for the id, or a camera whose color is
     * neither WHITE nor BLACK, because productImage(color) then yields null and the elvis takes
     * over. For example, a stored white camera gives white_viceroy, and an unknown id gives
     * black_viceroy.
     */
    override suspend fun productImage(deviceId: Long): Int {
        return cameraRepository.getCameraByIdSuspend(deviceId)?.let { productImage(it.color) }
            ?: defaultProductImage
    }
}
