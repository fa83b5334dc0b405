package com.talnonex.blink.device.onboard.serial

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
 * Responsible for decisions about which Devices should be displayed on the QR Code Location screen.
 */
class QrCodeLocationViewModel @Inject constructor(
    private val entitlementRepository: EntitlementRepository,
    accountRepository: AccountRepository,
    private val featureResolver: FeatureResolver,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) :
    ViewModel() {
    /**
     * Flow of Device options that display on the QR Code Location screen. Determined by
     * feature flags and a Device's required subscription, as well as the user's current
     * subscription state.
     */
    val deviceQrItems: StateFlow<List<DeviceQrOption>> =
        accountRepository.accountIdStream.map { accountId ->
            listOf(
                DeviceQrOption.SYNC_MODULE_XR.takeIf { featureResolver(Feature.SAHARA) },
                if (featureResolver(Feature.CALAMARI)) DeviceQrOption.SYNC_MODULES
                else DeviceQrOption.SYNC_MODULE,
                if (featureResolver(Feature.OUTDOOR_4_ADD_DEVICE_OPTION)) DeviceQrOption.WIRELESS_CAMERAS
                else DeviceQrOption.WIRELESS_CAMERAS_OLD,
                DeviceQrOption.MINI_CAMERA,
                DeviceQrOption.MINI_2_CAMERA,
                DeviceQrOption.MINI_3_CAMERA.takeIf { featureResolver(Feature.CRANE) },
                DeviceQrOption.VIDEO_DOORBELL_OLD.takeIf { !featureResolver(Feature.VICEROY) && accountId?.let { entitlementRepository.accountHasActiveEntitlement(it, EntitlementName.LOTUS_SUPPORT)} ?: false },
                DeviceQrOption.VIDEO_DOORBELL.takeIf { featureResolver(Feature.VICEROY) && accountId?.let { entitlementRepository.accountHasActiveEntitlement(it, EntitlementName.LOTUS_SUPPORT)} ?: false },
                DeviceQrOption.WIRED_FLOODLIGHT,
                DeviceQrOption.BATTERY_EXTENSION_PACK.takeIf { featureResolver(Feature.OUTDOOR_4_BATTERY_PACK) }
            ).filterNotNull()
        }.flowOn(context = ioDispatcher)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())
}
