/*
 * Builds two menus for adding a device from feature flags and the signed-in account's
 * entitlements: one of onboarding categories and one of places to find a device's QR code. Both
 * lists are computed once, in a coroutine started at construction, after the first account id is
 * read from the account stream. The view observes both lists through read-only LiveData. The
 * user's picks come back through the two setters, which publish them on separate event streams. If
 * the account stream yields no id, neither menu is given a value.
 */
package com.talnonex.blink.adddevice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.common.account.AccountRepository
import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.db.EntitlementRepository
import com.talnonex.blink.db.enums.EntitlementName
import com.talnonex.blink.device.onboard.choose.DeviceOnboardingCategory
import com.talnonex.blink.device.onboard.serial.DeviceQrOption
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class AddDeviceOptionsViewModel @Inject constructor(
    private val entitlementRepository: EntitlementRepository,
    private val accountRepository: AccountRepository,
    private val featureResolver: FeatureResolver,
) : ViewModel() {

    private val _options = MutableLiveData<List<DeviceOnboardingCategory>>()
    val options: LiveData<List<DeviceOnboardingCategory>> get() = _options

    /**
     * Written only by setSelectedOption and read by observers through optionSelected.
     */
    private val _optionSelected = SingleLiveEvent<DeviceOnboardingCategory>()
    val optionSelected: LiveData<DeviceOnboardingCategory> get() = _optionSelected

    private val _qrCodeLocationOptions = MutableLiveData<List<DeviceQrOption>>()
    val qrCodeLocationOptions: LiveData<List<DeviceQrOption>> get() = _qrCodeLocationOptions

    private val _deviceQrOptionSelected = SingleLiveEvent<DeviceQrOption>()
    val deviceQrOptionSelected: LiveData<DeviceQrOption> get() = _deviceQrOptionSelected

    init {
        viewModelScope.launch {
            // firstOrNull waits for the stream's first value. A null there, or a stream that
            // completes empty, ends the coroutine before either list is assigned, so options and
            // qrCodeLocationOptions stay without a value.
            val accountId = accountRepository.accountIdStream.firstOrNull() ?: return@launch
            // listOfNotNull drops every null argument and keeps the rest in argument order, so
            // optional entries leave no gaps. The CRANE check puts exactly one of MINI_CAMERAS_OLD
            // or MINI_CAMERAS in the list. The two doorbell entries both need the LOTUS_SUPPORT
            // entitlement, so without it neither is listed.
            _options.value = listOfNotNull(
                when {
                    // Branches are tried from the top, so the combined check must come first. With
                    // CALAMARI and SAHARA both on, the result is SYNC_MODULES_NA; with only SAHARA
                    // on, it is SYNC_MODULES.
                    featureResolver(Feature.CALAMARI) &&
                        featureResolver(Feature.SAHARA) -> {
                        DeviceOnboardingCategory.SYNC_MODULES_NA
                    }
                    featureResolver(Feature.SAHARA) ->
                        DeviceOnboardingCategory.SYNC_MODULES
                    featureResolver(Feature.CALAMARI) ->
                        DeviceOnboardingCategory.SYNC_MODULES_WW
                    else -> {
                        DeviceOnboardingCategory.SYNC_MODULE
                    }
                },
                if (featureResolver(Feature.OUTDOOR_4_ADD_DEVICE_OPTION))
                    DeviceOnboardingCategory.WIRELESS_CAMERAS
                else DeviceOnboardingCategory.WIRELESS_CAMERA,
                if (!featureResolver(Feature.CRANE)) DeviceOnboardingCategory.MINI_CAMERAS_OLD else null,
                if (featureResolver(Feature.CRANE)) DeviceOnboardingCategory.MINI_CAMERAS else null,
                if (!featureResolver(Feature.VICEROY) && entitlementRepository.accountHasActiveEntitlement(accountId, EntitlementName.LOTUS_SUPPORT))
                    DeviceOnboardingCategory.VIDEO_DOORBELL_OLD
                else null,
                if (featureResolver(Feature.VICEROY) && entitlementRepository.accountHasActiveEntitlement(accountId, EntitlementName.LOTUS_SUPPORT))
                    DeviceOnboardingCategory.VIDEO_DOORBELL
                else null,
                DeviceOnboardingCategory.WIRED_FLOODLIGHT,
                if (featureResolver(Feature.OUTDOOR_4_FLOODLIGHT)) DeviceOnboardingCategory.OUTDOOR_FLOODLIGHT else null,
                DeviceOnboardingCategory.MINI_PAN_TILT,
                if (featureResolver(Feature.OUTDOOR_4_BATTERY_PACK)) DeviceOnboardingCategory.BATTERY_EXTENSION_PACK else null,
                if (entitlementRepository.accountHasActiveEntitlement(accountId, EntitlementName.STORM_SUPPORT)) DeviceOnboardingCategory.FLOODLIGHT_MOUNT else null,
            )

            // Unlike the category menu, SAHARA adds SYNC_MODULE_XR alongside the CALAMARI choice,
            // not instead of it. With SAHARA on and CALAMARI off, the list starts with
            // SYNC_MODULE_XR, then SYNC_MODULE, then the wireless camera entry.
            _qrCodeLocationOptions.value = listOfNotNull(
                if (featureResolver(Feature.SAHARA)) DeviceQrOption.SYNC_MODULE_XR else null,
                if (featureResolver(Feature.CALAMARI)) DeviceQrOption.SYNC_MODULES else {
                    DeviceQrOption.SYNC_MODULE
                },
                if (featureResolver(Feature.OUTDOOR_4_ADD_DEVICE_OPTION)) DeviceQrOption.WIRELESS_CAMERAS
                else DeviceQrOption.WIRELESS_CAMERAS_OLD,
                DeviceQrOption.MINI_CAMERA,
                DeviceQrOption.MINI_2_CAMERA,
                if (featureResolver(Feature.CRANE)) DeviceQrOption.MINI_3_CAMERA else null,
                if (!featureResolver(Feature.VICEROY) && entitlementRepository.accountHasActiveEntitlement(accountId, EntitlementName.LOTUS_SUPPORT))
                    DeviceQrOption.VIDEO_DOORBELL_OLD
                else null,
                if (featureResolver(Feature.VICEROY) && entitlementRepository.accountHasActiveEntitlement(accountId, EntitlementName.LOTUS_SUPPORT))
                    DeviceQrOption.VIDEO_DOORBELL
                else null,
                DeviceQrOption.WIRED_FLOODLIGHT,
                if (featureResolver(Feature.OUTDOOR_4_BATTERY_PACK)) DeviceQrOption.BATTERY_EXTENSION_PACK else null,
            )
        }
    }

    /**
     * Called when the user picks a category and pushes that category to optionSelected observers.
     */
    fun setSelectedOption(option: DeviceOnboardingCategory) {
        _optionSelected.value = option
    }

    /**
     * Called when the user picks a QR location and pushes it to deviceQrOptionSelected observers.
     */
    fun setSelectedDeviceQr(option: DeviceQrOption) {
        _deviceQrOptionSelected.value = option
    }
}
