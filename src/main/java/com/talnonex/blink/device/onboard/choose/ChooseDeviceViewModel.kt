/*
 * Builds the ordered list of device categories a user can pick from when adding a device. Each
 * account id from the account stream is mapped to a fixed-order sequence of optional categories,
 * chosen by feature flags and, for doorbells and the floodlight mount, by active entitlements of
 * that account. Mapping runs on the injected IO dispatcher, so entitlement lookups happen there.
 * The result is a StateFlow in the view model scope that holds an empty list until the first
 * mapping finishes.
 */
package com.talnonex.blink.device.onboard.choose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.common.account.AccountRepository
import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.db.EntitlementRepository
import com.talnonex.blink.db.enums.EntitlementName
import com.talnonex.blink.inject.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The account repository only feeds the flow below and is not kept as a field. The feature
 * resolver is called with a Feature, and its Boolean result picks each entry.
 */
class ChooseDeviceViewModel @Inject constructor(
    private val entitlementRepository: EntitlementRepository,
    accountRepository: AccountRepository,
    private val featureResolver: FeatureResolver,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    // Device categories offered for the current account; null entries are hidden.
    val addDeviceItems: StateFlow<List<DeviceOnboardingCategory>> = accountRepository
        .accountIdStream
        .map { accountId ->
            sequenceOf(
                if (featureResolver(Feature.CALAMARI) && featureResolver(Feature.SAHARA)) {
                    // Both CALAMARI and SAHARA on wins over either one alone. For example, SAHARA
                    // on with CALAMARI off falls through to SYNC_MODULES.
                    DeviceOnboardingCategory.SYNC_MODULES_NA
                } else if (featureResolver(Feature.SAHARA)) {
                    DeviceOnboardingCategory.SYNC_MODULES
                } else if (featureResolver(Feature.CALAMARI)) {
                    DeviceOnboardingCategory.SYNC_MODULES_WW
                } else {
                    // With neither flag on, the single sync module entry is used, so the first
                    // slot is never null.
                    DeviceOnboardingCategory.SYNC_MODULE
                },
                if (featureResolver(Feature.OUTDOOR_4_ADD_DEVICE_OPTION)) {
                    DeviceOnboardingCategory.WIRELESS_CAMERAS
                } else {
                    DeviceOnboardingCategory.WIRELESS_CAMERA
                },
                if (featureResolver(Feature.CRANE)) {
                    // CRANE swaps the old mini camera entry for the new one in the same position,
                    // so exactly one of the two is shown.
                    null
                } else {
                    DeviceOnboardingCategory.MINI_CAMERAS_OLD
                },
                if (featureResolver(Feature.CRANE)) {
                    DeviceOnboardingCategory.MINI_CAMERAS
                } else {
                    null
                },
                if (!featureResolver(Feature.VICEROY) &&
                    accountId != null &&
                    entitlementRepository.accountHasActiveEntitlement(
                        accountId,
                        EntitlementName.LOTUS_SUPPORT
                    )
                ) {
                    // Old and new doorbell entries share the LOTUS_SUPPORT check and differ only
                    // by VICEROY, so at most one appears, and neither appears while the account id
                    // is null. Because && short-circuits, the entitlement is queried only after
                    // the flag and null checks pass.
                    DeviceOnboardingCategory.VIDEO_DOORBELL_OLD
                } else {
                    null
                },
                if (featureResolver(Feature.VICEROY) &&
                    accountId != null &&
                    entitlementRepository.accountHasActiveEntitlement(
                        accountId,
                        EntitlementName.LOTUS_SUPPORT
                    )
                ) {
                    DeviceOnboardingCategory.VIDEO_DOORBELL
                } else {
                    null
                },
                DeviceOnboardingCategory.WIRED_FLOODLIGHT,
                if (featureResolver(Feature.OUTDOOR_4_FLOODLIGHT)) {
                    DeviceOnboardingCategory.OUTDOOR_FLOODLIGHT
                } else {
                    null
                },
                DeviceOnboardingCategory.MINI_PAN_TILT,
                if (featureResolver(Feature.OUTDOOR_4_BATTERY_PACK)) {
                    DeviceOnboardingCategory.BATTERY_EXTENSION_PACK
                } else {
                    null
                },
                if (accountId != null &&
                    entitlementRepository.accountHasActiveEntitlement(
                        accountId,
                        EntitlementName.STORM_SUPPORT
                    )
                ) {
                    // This entry depends on no flag, only on an active STORM_SUPPORT entitlement
                    // for a non-null account id.
                    DeviceOnboardingCategory.FLOODLIGHT_MOUNT
                } else {
                    null
                }
            )
                .filterNotNull()
                .toList()
        }
        .flowOn(ioDispatcher)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            listOf()
        )

}
