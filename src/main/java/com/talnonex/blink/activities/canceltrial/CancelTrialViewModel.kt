/*
 * Cancels the trial in a background coroutine and reports the outcome through two LiveData
 * streams: cancelledTrial on success, errorCancelingTrial on any failure. The repository is
 * injected when the view model is constructed. The account id is read from BlinkApp on each call.
 */
package com.talnonex.blink.activities.canceltrial

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.talnonex.blink.BlinkApp
import com.talnonex.blink.viewmodels.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CancelTrialViewModel : BaseViewModel() {
    @Inject
    lateinit var cancelTrialRepository: CancelTrialRepository

    val cancelledTrial: LiveData<Boolean> get() = _cancelledTrial
    private val _cancelledTrial = MutableLiveData<Boolean>()

    val errorCancelingTrial: LiveData<Throwable> get() = _errorCancelingTrial
    private val _errorCancelingTrial = MutableLiveData<Throwable>()

    init {
        // This fills the lateinit repository, which must happen before cancelTrial touches it.
        BlinkApp.getApp().getApplicationComponent().inject(this)
    }

    fun cancelTrial() {
        // Because this runs on Dispatchers.IO, results are delivered with postValue, not setValue.
        viewModelScope.launch(Dispatchers.IO) {

            BlinkApp.getApp().getAccountId()?.let { accountId ->
                when (val result = cancelTrialRepository.cancelTrial(accountId)) {
                    is Ok -> _cancelledTrial.postValue(true)
                    is Err -> _errorCancelingTrial.postValue(result.error)
                }
            } ?: run {
                // A missing account id uses the error stream too, so the activity still re-enables
                // its button.
                _errorCancelingTrial.postValue(NullPointerException("accountId is null"))
            }
        }
    }
}
