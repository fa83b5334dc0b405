/*
 * Stores the chime type the user picks and, when confirmed, fetches the matching chime
 * configuration on the IO dispatcher. selectChimeType must be called before confirmChimeType, or
 * confirming does nothing. The saving flag is raised before the request and cleared on either
 * outcome. The result is then posted as a one-shot config or error event.
 */
package com.talnonex.blink.adddevice.lotus.chime

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.api.retrofit.RetrofitError
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.models.LotusChimeConfig
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChimeTypeSelectionViewModel @Inject constructor(
    val chimeConfigRepository: ChimeConfigRepository,
    @ApplicationContext private val appContext: Context
) : BaseViewModel() {

    private val _selectedChimeType = MutableLiveData<ChimeType>()

    val selectedChimeType: LiveData<ChimeType> = _selectedChimeType

    private val _isSaving = MutableLiveData(false)
    val isSaving: LiveData<Boolean> = _isSaving

    private val _selectedChimeConfig = SingleLiveEvent<LotusChimeConfig>()
    val selectedChimeConfig: LiveData<LotusChimeConfig> = _selectedChimeConfig

    private val _error = SingleLiveEvent<RetrofitError>()
    val error: LiveData<RetrofitError> = _error

    fun selectChimeType(chimeType: ChimeType) {
        _selectedChimeType.value = chimeType
    }

    fun confirmChimeType(networkId: Long, lotusId: Long) {
        // With no selection the call returns early, so isSaving stays false and no event is
        // emitted.
        val chimeType = _selectedChimeType.value ?: return
        _isSaving.value = true

        viewModelScope.launch(Dispatchers.IO) {
            val chimeConfig =
                chimeConfigRepository.getChimeConfig(chimeType, networkId, lotusId)
            chimeConfig
                .onSuccess {
                    // postValue is needed here because this block runs on the IO dispatcher rather
                    // than the main thread.
                    _isSaving.postValue(false)
                    _selectedChimeConfig.postValue(it)
                }
                .onFailure {
                    _isSaving.postValue(false)
                    // The failure is wrapped in a RetrofitError built with the application
                    // context.
                    _error.postValue(
                        RetrofitError(
                            it,
                            appContext,
                            false
                        )
                    )
                }
        }
    }
}
