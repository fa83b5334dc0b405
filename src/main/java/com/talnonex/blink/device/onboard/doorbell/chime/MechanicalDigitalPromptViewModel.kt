/*
 * Holds the screen state for picking a chime type and fetching that chime's config for a doorbell
 * on a network, with a disarm step in between when the system is armed. All state lives in one
 * MutableStateFlow that each method updates with copy. setDoorbellIdAndNetworkId must run first:
 * without its ids, observeArmed collects nothing, and getChimeConfig and disarmSystem only set
 * showError. A successful fetch publishes config, and resetConfig clears it again.
 */
package com.talnonex.blink.device.onboard.doorbell.chime

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.adddevice.lotus.chime.ChimeConfigRepository
import com.talnonex.blink.adddevice.lotus.chime.ChimeType
import com.talnonex.blink.db.NetworkRepository
import com.talnonex.blink.device.network.DisarmSystemUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MechanicalDigitalPromptViewModel @Inject constructor(
    private val chimeConfigRepository: ChimeConfigRepository,
    private val networkRepository: NetworkRepository,
    private val disarmSystemUseCase: DisarmSystemUseCase,
) : ViewModel() {

    private var doorbellId: Long? = null
    private var networkId: Long? = null

    private val _uiState = MutableStateFlow(MechanicalDigitalPromptUiState())
    val uiState: StateFlow<MechanicalDigitalPromptUiState> = _uiState

    fun selectChimeType(chimeType: ChimeType) {
        _uiState.update { it.copy(chimeType = chimeType) }
    }

    fun setDoorbellIdAndNetworkId(doorbellId: Long?, networkId: Long?) {
        this.doorbellId = doorbellId
        this.networkId = networkId
    }

    /**
     * The network id is read when the coroutine starts, so a null id means no collection and
     * isArmed keeps its default; null emissions are skipped, keeping the last known armed value.
     */
    fun observeArmed() {
        viewModelScope.launch {
            networkId?.let { id ->
                networkRepository.getArmedFlow(id).collect {
                    if (it != null) {
                        _uiState.update { state -> state.copy(isArmed = it) }
                    }
                }
            }
        }
    }

    fun dismissDialog() {
        _uiState.update { it.copy(showArmedDialog = false) }
    }

    fun dismissErrorDialog() {
        _uiState.update { it.copy(showError = false) }
    }

    fun showArmedDialog() {
        _uiState.update { it.copy(showArmedDialog = true) }
    }

    /**
     * isProgress turns on at once, before the coroutine runs; each exit path (missing id, no chime
     * type selected, or a failed request) turns it off again.
     */
    fun getChimeConfig() {
        _uiState.update { it.copy(isProgress = true) }
        viewModelScope.launch {
            // Local copies fix both ids for this request, so a later call to
            // setDoorbellIdAndNetworkId cannot change the ids sent or the ones stored with the
            // result.
            val networkId = networkId
            val doorbellId = doorbellId
            if (networkId == null || doorbellId == null) {
                _uiState.update { it.copy(isProgress = false, showError = true) }
                return@launch
            }
            val chimeType = uiState.value.chimeType ?: run {
                _uiState.update { it.copy(isProgress = false, showError = true) }
                return@launch
            }
            chimeConfigRepository.getChimeConfig(chimeType, networkId, doorbellId)
                .onSuccess { config ->
                    _uiState.update { it.copy(isProgress = false) }
                    // The config is stored together with the network and doorbell ids that
                    // produced it.
                    _uiState.update {
                        it.copy(config = Triple(config, networkId, doorbellId))
                    }
                }
                .onFailure {
                    _uiState.update { state -> state.copy(isProgress = false, showError = true) }
                }
        }
    }

    /**
     * The armed dialog closes right away; on a successful disarm, getChimeConfig takes over
     * progress and error handling, and with no network id the error shows at once.
     */
    fun disarmSystem() {
        _uiState.update { it.copy(isProgress = true) }
        _uiState.update { it.copy(showArmedDialog = false) }
        networkId?.let { networkId ->
            viewModelScope.launch {
                disarmSystemUseCase(networkId)
                    .onSuccess {
                        getChimeConfig()
                    }
                    .onFailure {
                        _uiState.update { state -> state.copy(isProgress = false, showError = true) }
                    }
            }
        } ?: _uiState.update { it.copy(isProgress = false, showError = true) }
    }

    /**
     * getChimeConfig sets config again on its next success.
     */
    fun resetConfig() {
        _uiState.update { it.copy(config = null) }
    }
}
