/*
 * Builds the notification settings state from two sources. The delete-clip flag is observed as a
 * flow from the key-value repository. The camera-usage warning is read once from shared
 * preferences and then mirrored in a local state flow. Each toggle writes to its own store, and
 * the camera toggle also pushes into the local flow, because that preference is not observed.
 */
package com.talnonex.blink.settings

import androidx.lifecycle.viewModelScope
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.KeyValuePairRepository
import com.talnonex.blink.prefs.SharedPrefsWrapper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NotificationsViewModel @Inject constructor(
    private val keyValuePairRepository: KeyValuePairRepository,
    private val sharedPrefsWrapper: SharedPrefsWrapper,
) : BaseViewModel() {

    /**
     * Seeded once when the view model is created; later changes reach uiState only through
     * onShowCameraUsageWarningToggled.
     */
    private val isCameraUsageWarningEnabled =
        MutableStateFlow(sharedPrefsWrapper.isCameraUsageWarningEnabled())

    /**
     * The stored flag may be null when it was never set, and that maps to false. Upstream runs
     * only while uiState has collectors, stopping as soon as the last one leaves. Until the first
     * combined value, collectors see the all-false default.
     */
    val uiState: StateFlow<NotificationsUiState> = combine(
        keyValuePairRepository.getBooleanFlow("PREF_SHOW_NOTIFICATION_DELETE"),
        isCameraUsageWarningEnabled
    ) { isDeleteClipFromNotificationEnabled, isCameraUsageWarningEnabled ->
        NotificationsUiState(
            deleteClipFromNotificationEnabled = isDeleteClipFromNotificationEnabled ?: false,
            showCameraUsageWarning = isCameraUsageWarningEnabled
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = NotificationsUiState()
    )

    /**
     * Returns the launched Job so a caller can wait for or cancel the write. uiState changes only
     * when the repository flow re-emits the new value.
     */
    fun onDeleteClipFromNotificationToggled(enabled: Boolean): Job =
        viewModelScope.launch {
            keyValuePairRepository.putBooleanSuspend(
                "PREF_SHOW_NOTIFICATION_DELETE",
                enabled
            )
        }

    /**
     * Persists first and then updates the flow, so the combined state re-emits at once without
     * reading preferences again.
     */
    fun onShowCameraUsageWarningToggled(enabled: Boolean) {
        sharedPrefsWrapper.setCameraUsageWarning(enabled)
        isCameraUsageWarningEnabled.value = enabled
    }
}
