/*
 * Builds the onboarding system-picker state and tracks which system the user picked. uiState joins
 * each network with its first matching sync module and the network's camera count. It is
 * recomputed whenever the selection, the network list or the module list emits, with the mapping
 * run on the IO dispatcher and shared while collected. selectSystem only changes the selection.
 * disarmSelectedSystem acts on the latest uiState snapshot, so it sees a selection only after
 * uiState has emitted it.
 */
package com.talnonex.blink.device.onboard.system

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.NetworkRepository
import com.talnonex.blink.db.SyncModuleTableRepository
import com.talnonex.blink.device.network.DisarmSystemUseCase
import com.talnonex.blink.inject.IoDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import javax.inject.Inject

class SelectSystemViewModel @Inject constructor(
    networkRepository: NetworkRepository,
    syncModuleRepository: SyncModuleTableRepository,
    private val cameraRepository: CameraRepository,
    private val disarmSystemUseCase: DisarmSystemUseCase,

    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val featureResolver: FeatureResolver
) : ViewModel() {

    /**
     * Null means nothing is chosen yet. This is the only input to uiState that the view model
     * itself sets.
     */
    private val selectedSystemId = MutableStateFlow<Long?>(null)

    val uiState: StateFlow<SelectSystemUiState> = combine(
        selectedSystemId,
        networkRepository.getAllNetworksFlow(),
        syncModuleRepository.getAllFlow()
    ) { selectedSystemId, networks, modules ->

        val systems = networks.map { network ->
            val syncModule = modules.find { it.networkId == network.id }
            // extendedRange needs both the module's vo9Compatible flag and the VO900 feature to be
            // on. cameraCount queries the repository once per network on every emission.
            SelectSystemUiState.System(
                id = network.id,
                name = network.name,
                armed = network.armed,
                syncModuleId = syncModule?.id,
                syncModuleOnline = syncModule?.isOnline == true,
                extendedRange = syncModule?.vo9Compatible == true && featureResolver(Feature.VO900),
                cameraCount = cameraRepository.getAllCamerasForNetwork(networkId = network.id).size
            )
        }

        SelectSystemUiState(
            selectedSystemId = selectedSystemId,
            systems = systems
        )
    }.flowOn(ioDispatcher)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = SelectSystemUiState()
        )

    /**
     * Setting a new id makes combine emit again, so uiState reflects the selection.
     */
    fun selectSystem(id: Long) {
        selectedSystemId.value = id
    }

    /**
     * Returns null when nothing is selected or the id is absent from systems. With no collector,
     * stateIn's cached value may still be the empty initial state, which also yields null.
     */
    suspend fun disarmSelectedSystem(): Result<Long>? {
        val state = uiState.value
        return state.selectedSystemId?.takeIf { id -> state.systems.any { it.id == id } }?.let {
            disarmSystemUseCase(it)
        }
    }

    companion object {
        const val CREATE_SYSTEM = -1L
    }
}
