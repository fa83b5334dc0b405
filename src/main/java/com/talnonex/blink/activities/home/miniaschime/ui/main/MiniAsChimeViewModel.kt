/*
 * Loads the minis available as chimes for one doorbell and saves which of them are selected,
 * calling the repository from IO coroutines and publishing results through LiveData. The caller
 * must set networkId and doorbellId first. loadMinis posts the list to minis. saveMinis reads back
 * that same list, sends the ids of the selected entries, and signals minisSaved. Failures from
 * both calls go to the shared errors stream.
 */
package com.talnonex.blink.activities.home.miniaschime.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.viewModelScope
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.talnonex.blink.activities.home.miniaschime.MiniAsChime
import com.talnonex.blink.activities.home.miniaschime.MiniAsChimePostBody
import com.talnonex.blink.activities.home.miniaschime.MiniAsChimeRepository
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.Camera
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class MiniAsChimeViewModel @Inject constructor(
    val miniAsChimeRepository: MiniAsChimeRepository
) : BaseViewModel() {

    /**
     * Both ids must be set to nonzero values before loadMinis, which otherwise returns silently;
     * saveMinis does not check them.
     */
    var networkId: Long = 0L
    var doorbellId: Long = 0L

    private val _minis = SingleLiveEvent<List<MiniAsChime>>()
    val minis: LiveData<List<MiniAsChime>> = _minis

    private val _errors = SingleLiveEvent<Throwable>()
    val errors: LiveData<Throwable> = _errors

    private val _minisSaved = MutableLiveData<Unit>()
    val minisSaved: LiveData<Unit> = _minisSaved

    fun loadMinis() {
        if (doorbellId == 0L || networkId == 0L) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            // doorbellId is a local id, so it is translated to the server id before the repository
            // call.
            val serverId = Camera.getServerIdFromLocalId(doorbellId)
            // postValue is used because this runs on an IO thread; a failure goes to errors and
            // leaves minis unchanged.
            when (val result = miniAsChimeRepository.getMinis(networkId, serverId)) {
                is Ok -> _minis.postValue(result.value.owls)
                is Err -> _errors.postValue(result.error)
            }
        }
    }

    fun saveMinis() {
        val selectedMiniIds = mutableListOf<Long>()
        // Only minis marked selected are sent; if no list has loaded yet, nothing is posted.
        if (minis.value == null) return
        // The selected flags are read from the objects last delivered through minis, so changes
        // made to those objects are what get saved; e.g. three loaded minis with only id 7
        // selected produce a body of [7], and none selected sends an empty list.
        minis.value?.filter { it.selected }?.map {
            selectedMiniIds.add(it.id)
        }

        val miniAsChimePostBody = MiniAsChimePostBody(
            selectedMiniIds
        )

        viewModelScope.launch(Dispatchers.IO) {
            val serverId = Camera.getServerIdFromLocalId(doorbellId)
            // On success minisSaved receives the result value; errors share the same stream as
            // loading failures.
            when (val result = miniAsChimeRepository.setMinis(
                networkId,
                serverId,
                miniAsChimePostBody
            )) {
                is Ok -> _minisSaved.postValue(result.value)
                is Err -> _errors.postValue(result.error)
            }
        }
    }
}
