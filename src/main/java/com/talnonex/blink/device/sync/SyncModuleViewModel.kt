/*
 * Exposes one sync module's database row to the UI as LiveData, taking its id from the fragment's
 * saved navigation arguments. A single repository flow is the source. Each LiveData either maps
 * that flow (online flag, formatted update time) or combines it with two entitlement flows, and
 * all are collected on the injected IO dispatcher.
 */
package com.talnonex.blink.device.sync

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.EntitlementRepository
import com.talnonex.blink.db.SyncModule
import com.talnonex.blink.db.SyncModuleTableRepository
import com.talnonex.blink.db.enums.EntitlementName
import com.talnonex.blink.inject.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class SyncModuleViewModel @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    syncModuleRepository: SyncModuleTableRepository,
    entitlementRepository: EntitlementRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    val syncModuleId = SyncModuleFragmentArgs.fromSavedStateHandle(savedStateHandle).syncModuleId

    private val syncModuleFlow: Flow<SyncModule?> = syncModuleRepository.getByIdFlow(syncModuleId)

    val syncModule: LiveData<SyncModule?> =
        syncModuleFlow.asLiveData(ioDispatcher)

    /**
     * A missing row (null) counts as offline, so observers always get a Boolean.
     */
    val syncModuleIsOnline: LiveData<Boolean> =
        syncModuleFlow.map { (it?.isOnline == true) }.asLiveData(ioDispatcher)

    /**
     * When the row is missing, a null updatedAt is passed on to the formatter.
     */
    val lastChecked = syncModuleFlow.map {
        SyncModuleDateUtils.formatDateAndTime(it?.updatedAt)
    }.asLiveData(ioDispatcher)

    /**
     * True only when the module is online and LS_SM_BACKUP or LS_CAM2SM is active. For example,
     * online with only LS_CAM2SM gives true, while offline or a null row gives false whatever the
     * entitlements. Combine emits nothing until all three flows have emitted.
     */
    val localStorageIsVisible: LiveData<Boolean> =
        syncModuleFlow.combine(
            entitlementRepository.syncModuleHasActiveEntitlementFlow(
                syncModuleId,
                EntitlementName.LS_SM_BACKUP,
            )
        ) { syncModule, backupActive ->
            Pair(syncModule, backupActive)
        }.combine(
            entitlementRepository.syncModuleHasActiveEntitlementFlow(
                syncModuleId,
                EntitlementName.LS_CAM2SM,
            )
        ) { pair, camSmActive ->
            Triple(pair.first, pair.second, camSmActive)
        }.map { (syncModule, backupActive, camSmActive) ->
            val hasEntitlements = backupActive || camSmActive
            (syncModule?.isOnline == true) && hasEntitlements
        }.asLiveData(ioDispatcher)

}
