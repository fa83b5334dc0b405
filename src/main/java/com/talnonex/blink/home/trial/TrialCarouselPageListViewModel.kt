/*
 * Loads three entitlement facts once, when the view model is created: whether anything has an
 * active cloud storage entitlement, whether anything has an active snapshots entitlement, and the
 * cloud storage maximum duration. Each value is exposed through a read-only LiveData that wraps a
 * private mutable holder. Until the background load posts a value, observers of that LiveData
 * receive nothing.
 */
package com.talnonex.blink.home.trial

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.EntitlementRepository
import com.talnonex.blink.db.enums.EntitlementName
import com.talnonex.blink.inject.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class TrialCarouselPageListViewModel @Inject constructor(
    entitlementsRepository: EntitlementRepository,@IoDispatcher 
    ioDispatcher: CoroutineDispatcher,
) : BaseViewModel() {

    private val _hasCloudStorage = MutableLiveData<Boolean>()
    val hasCloudStorage: LiveData<Boolean> get() = _hasCloudStorage

    private val _hasSnapshots = MutableLiveData<Boolean>()
    val hasSnapshots: LiveData<Boolean> get() = _hasSnapshots

    private val _cloudStorageMaximumDuration = MutableLiveData<Int>()
    val cloudStorageMaximumDuration: LiveData<Int> get() = _cloudStorageMaximumDuration

    init {
        // This runs on the injected IO dispatcher inside viewModelScope, so the load is cancelled
        // when the view model is cleared.
        viewModelScope.launch(ioDispatcher) {
            // postValue is used because this code runs off the main thread. The three queries run
            // one after another, so each post waits for the queries before it.
            _hasCloudStorage.postValue(
                entitlementsRepository.anythingHasActiveEntitlement(EntitlementName.CLOUD_STORAGE)
            )
            _hasSnapshots.postValue(
                entitlementsRepository.anythingHasActiveEntitlement(EntitlementName.SNAPSHOTS)
            )
            _cloudStorageMaximumDuration.postValue(
                entitlementsRepository.getCloudStorageMaximumDuration()
            )
        }
    }

}
