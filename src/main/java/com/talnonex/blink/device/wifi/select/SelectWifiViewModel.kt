/*
 * Holds the Wi-Fi network picker's screen state in one StateFlow. The state starts from navigation
 * arguments, and every later change replaces it through copy(). getSSids moves the state through a
 * progress phase and then into either a fresh access-point list or an error, while the dialog
 * methods flip single flags on that same state. Refresh and selection actions are also reported to
 * the onboarding log, tagged with the caller's command and system ids.
 */
package com.talnonex.blink.device.wifi.select

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.R
import com.talnonex.blink.device.onboard.log.OnboardingLogsRepository
import com.talnonex.blink.device.wifi.AccessPoint
import com.talnonex.blink.device.wifi.WifiRepository
import javax.inject.Inject
import kotlin.math.floor
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SelectWifiViewModel @Inject constructor(
    private val wifiRepository: WifiRepository,
    savedStateHandle: SavedStateHandle,
    private val onboardingLogsRepository: OnboardingLogsRepository,
) : ViewModel() {


    /**
     * Only this class writes the state, and each write goes through update so that concurrent
     * changes are applied atomically.
     */
    private val _uiState: MutableStateFlow<SelectWifiUiState>

    val uiState: StateFlow<SelectWifiUiState>

    init {
        val navArgs = SelectWifiFragmentArgs.fromSavedStateHandle(savedStateHandle)
        // The no-access-points dialog starts visible when the list passed by navigation is empty,
        // so the user sees it before any fetch.
        _uiState = MutableStateFlow(
            SelectWifiUiState(
                accessPoints = navArgs.accessPoints,
                showNoAccessPointsDialog = navArgs.accessPoints.accessPoints.isEmpty(),
            )
        )
        // This is assigned after _uiState because both are vals set in this block; it exposes the
        // same flow under its read-only type.
        uiState = _uiState
    }

    fun getSSids(commandId: Long, systemId: Long): Job = viewModelScope.launch {
        _uiState.update { currentState ->
            currentState.copy(
                isProgress = true
            )
        }
        // If the call fails, the previous accessPoints stay in place and only getSsidsError and
        // isProgress change.
        val result = wifiRepository.getSsids()
        result.onSuccess { accessPoints ->
            onboardingLogsRepository.logSsidList(accessPoints, commandId, systemId)
            // A success clears isProgress but leaves any earlier getSsidsError as it was; only
            // dismissErrorDialog clears that error.
            _uiState.update { currentState ->
                currentState.copy(
                    accessPoints = accessPoints,
                    isProgress = false,
                    showNoAccessPointsDialog = accessPoints.accessPoints.isEmpty(),
                )
            }
        }
        result.exceptionOrNull()?.let { exception ->
            _uiState.update { currentState ->
                currentState.copy(
                    isProgress = false,
                    getSsidsError = exception
                )
            }
        }
    }

    /**
     * The refresh tap is logged before the fetch starts, and the Job from getSSids is discarded
     * here.
     */
    fun refreshSsids(commandId: Long, systemId: Long) {
        onboardingLogsRepository.logRefreshApListButton(true, commandId, systemId)
        getSSids(commandId, systemId)
    }

    /**
     * Both dialog conditions are cleared together, so closing either dialog also hides the other.
     */
    fun dismissErrorDialog() {
        _uiState.update { currentState ->
            currentState.copy(
                getSsidsError = null,
                showNoAccessPointsDialog = false
            )
        }
    }

    fun showCancelDialog() {
        _uiState.update { currentState ->
            currentState.copy(
                showCancelableDialog = true
            )
        }
    }

    fun dismissCancelDialog() {
        _uiState.update { currentState ->
            currentState.copy(
                showCancelableDialog = false
            )
        }
    }

    fun dismissWepNetworkWarningDialog() {
        _uiState.update { currentState ->
            currentState.copy(
                showWepNetworkWarningDialog = false
            )
        }
    }

    fun showWepNetworkWarningDialog() {
        _uiState.update { currentState ->
            currentState.copy(
                showWepNetworkWarningDialog = true
            )
        }
    }


    fun getWifiImage(strength: Int, isNetworkBlocked: Boolean = false): Int {
        if (isNetworkBlocked) {
            return R.drawable.wifi_poor
        } else {

            // Maps the signal strength to a bar level between 0 and 3
            var level = 4 - floor((-strength - 59) / 5.0).toInt()

            // For example, -60 gives 4 - floor(0.2) = 4, which is clamped to 3 (four green bars);
            // -75 gives 4 - floor(3.2) = 1 (two red bars); -80 gives 4 - floor(4.2) = 0.
            if (level > 3) {
                level = 3
            }
            if (level < 0) {
                level = 0
            }

            val drawable = when (level) {
                0 -> R.drawable.wifi_1bar_red
                1 -> R.drawable.wifi_2bars_red
                2 -> R.drawable.wifi_3bars_green
                else -> R.drawable.wifi_4bars_green

            }
            return drawable
        }
    }

    fun networkSelected(
        accessPoint: AccessPoint?,
        commandId: Long,
        systemId: Long
    ) {
        // A null access point is logged under the name "Other".
        onboardingLogsRepository.logNetworkSelected(
            accessPoint?.ssid ?: "Other",
            commandId,
            systemId

        )
    }
}
