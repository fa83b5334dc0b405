/*
 * Backs the notification settings screen: it exposes two toggle states as LiveData read from
 * storage, writes each toggle change back to its store, and reports a screen view under the
 * notification_settings name.
 */
package com.talnonex.blink.apphome.ui.settings

import androidx.lifecycle.MutableLiveData
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.KeyValuePairRepository
import com.talnonex.blink.prefs.SharedPrefsWrapper
import com.talnonex.blink.tracking.TrackingRepository
import javax.inject.Inject

class NotificationsViewModel @Inject constructor(
    val keyValuePairRepository: KeyValuePairRepository,
    val trackingRepository: TrackingRepository
): BaseViewModel() {
    private companion object {
        const val NAME = "notification_settings"
    }

    /**
     * Lazy, so the repository is read on first access rather than at construction; the key must
     * match the one written in onToggleDeleteClipFromNotification or the toggle will not reflect
     * saved changes.
     */
    val deleteClipFromNotificationEnabled : MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>(keyValuePairRepository.getBoolean("PREF_SHOW_NOTIFICATION_DELETE"))
    }
    /**
     * Unlike the field above, this is read once, eagerly, when the view model is constructed.
     */
    val showCameraUsageWarning : MutableLiveData<Boolean> =
        MutableLiveData<Boolean>(SharedPrefsWrapper.isCameraUsageWarningEnabled())
    
    fun onToggleDeleteClipFromNotification(enabled: Boolean) {
        keyValuePairRepository.putBoolean(
            key = "PREF_SHOW_NOTIFICATION_DELETE",
            boolVal = enabled,
            syncImmediately = true,
            forUser = true)
    }

    fun onShowCameraUsageWarning(enabled: Boolean) {
        SharedPrefsWrapper.setCameraUsageWarning(enabled)
    }

    fun trackScreenView() {
        trackingRepository.trackScreenView(NAME)
    }
}
