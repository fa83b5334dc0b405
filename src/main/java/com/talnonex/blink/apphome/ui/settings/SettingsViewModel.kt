/*
 * Holds the settings list's state: layout clicks set the selected section, which the fragment
 * observes to navigate, and the account-linking breadcrumb is passed through from
 * BreadcrumbRepository.
 */
package com.talnonex.blink.apphome.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.SingleLiveEvent
import com.talnonex.blink.apphome.repositories.BreadcrumbRepository
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.tracking.TrackingRepository
import javax.inject.Inject

class SettingsViewModel @Inject constructor(
    breadcrumbRepository: BreadcrumbRepository,
    private val trackingRepository: TrackingRepository
) : BaseViewModel() {

    private companion object {
        const val TAG = "SettingsViewModel"
        const val NAME = "settings"
    }

    enum class SettingsSection {
        ACCOUNTS_AND_PRIVACY, PLANS_AND_PRODUCTS, DEVICE_AND_SYSTEM_SETTINGS, NOTIFICATIONS, WHATS_NEW, HELP
    }

    /**
     * Kept private so outside code can only read it through the LiveData view below and change it
     * through onSettingsSectionClick.
     */
    private val _sectionSelected = SingleLiveEvent<SettingsSection>()
    val sectionSelected: LiveData<SettingsSection>
        get() = _sectionSelected

    /**
     * Fetched once at construction, so every observer gets this same LiveData instance.
     */
    val accountLinkingBreadcrumb: LiveData<Boolean> =
        breadcrumbRepository.accountLinkingBreadcrumb()

    fun onSettingsSectionClick(section: SettingsSection) {
        _sectionSelected.value = section
    }

    fun trackScreenView() {
        trackingRepository.trackScreenView(NAME)
    }
}
