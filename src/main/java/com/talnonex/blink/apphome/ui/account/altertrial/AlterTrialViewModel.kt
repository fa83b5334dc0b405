/*
 * Runs trial cancel and restart requests and reports their outcome once the home screen has
 * re-synced. Each action calls the repository in viewModelScope. On success, it stores the outcome
 * in trialAltered, registers itself with SyncManager and asks for an immediate sync. alteredTrial
 * is posted only from the homeScreenUpdated callback, so observers see the outcome after the sync
 * rather than straight after the request. Failures post their exception to errorAlteringTrial.
 * determineTrialDescription separately decides whether the trial is described as free.
 */
package com.talnonex.blink.apphome.ui.account.altertrial

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.common.account.AccountRepository
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.utils.SyncManager
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class AlterTrialViewModel @Inject constructor(
    private val alterTrialRepository: AlterTrialRepository,
    private val accountRepository: AccountRepository,
    private val syncManager: SyncManager,
) : BaseViewModel(), SyncManager.Companion.HomeScreenUpdateListener {

    private val _describeTrialAsFree: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val describeTrialAsFree: LiveData<Boolean> = _describeTrialAsFree

    private val _alteredTrial = MutableLiveData<AlterTrialAltered?>()
    val alteredTrial: LiveData<AlterTrialAltered?> = _alteredTrial

    private val _errorAlteringTrial = MutableLiveData<Throwable?>()
    val errorAlteringTrial: LiveData<Throwable?> = _errorAlteringTrial

    /**
     * Carries the outcome from the successful request until the sync callback, and stays
     * NOT_ALTERED until a request succeeds.
     */
    private var trialAltered: AlterTrialAltered = AlterTrialAltered.NOT_ALTERED

    fun determineTrialDescription() {
        viewModelScope.launch {
            // Only the first value of the stream is used; a false or null answer both describe the
            // trial as free, so only a confirmed true for Canada turns that off.
            accountRepository.isInCountryStream(Locale.CANADA).first().let { inCountry ->
                _describeTrialAsFree.postValue(inCountry != true)
            }
        }
    }

    fun cancelTrial() {
        viewModelScope.launch {
            alterTrialRepository.cancelTrial().let {

                if (it.isSuccess) {
                    trialAltered = AlterTrialAltered.CANCELLED
                    syncHomescreen()
                }

                // On failure, only the exception is posted, and trialAltered and the sync are left
                // unchanged.
                it.exceptionOrNull()?.let {
                    _errorAlteringTrial.postValue(it)
                }
            }
        }
    }

    fun restartTrial() {
        viewModelScope.launch {
            alterTrialRepository.renewTrial().let {

                if (it.isSuccess) {
                    trialAltered = AlterTrialAltered.RESTARTED
                    syncHomescreen()
                }

                it.exceptionOrNull()?.let {
                    _errorAlteringTrial.postValue(it)
                }
            }
        }
    }

    private fun syncHomescreen() {
        // The listener is set before the request so that the completion callback reaches this view
        // model.
        syncManager.listener = this
        syncManager.requestImmediateHomeScreenSync()
    }

    override fun homeScreenUpdated(success: Boolean) {
        // The listener is detached and trialAltered is posted whatever the success flag says, so a
        // failed sync still reports the outcome.
        syncManager.listener = null
        _alteredTrial.postValue(trialAltered)
    }
}
