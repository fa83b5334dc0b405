/*
 * Holds the support access state: it reads the stored setting once at creation and writes each
 * change through the account preference repository. supportAccountAccessGranted is the value the
 * layout can bind to, while the two single events report one-off results to the fragment: an
 * expiry time when access ends up unlocked, or the error when a write fails. Both the read and the
 * writes run in viewModelScope.
 */
package com.talnonex.blink.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.common.account.preference.AccountPreferenceRepository
import com.talnonex.blink.core.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class GrantCustomerSupportAccessViewModel @Inject constructor(
    private val accountPreferenceRepository: AccountPreferenceRepository,
) : BaseViewModel() {

    private val _unlockExpirationTime = SingleLiveEvent<Long>()
    private val _lockError = SingleLiveEvent<Throwable>()
    val unlockExpirationTime: LiveData<Long> = _unlockExpirationTime
    val lockError: LiveData<Throwable> = _lockError
    /**
     * Starts false until the init coroutine loads the stored value, so a bound toggle can show off
     * briefly.
     */
    val supportAccountAccessGranted = MutableLiveData(false)

    init {
        viewModelScope.launch {
            supportAccountAccessGranted.value = accountPreferenceRepository.getSupportAccountAccess()
        }
    }

    fun onToggleSupportAccountAccess(enabled: Boolean) {
        viewModelScope.launch {
            accountPreferenceRepository
                .setSupportAccountAccess(enabled)
                .map {
                    it.tivLockStatus
                }.onSuccess {
                    // Only an unlocked status with a known expiration emits an event; a locked
                    // status, or one with no expiration, shows no dialog.
                    if (!it.locked && it.expiration != null) {
                        // Epoch milliseconds, the form the fragment formats with DateUtils.
                        _unlockExpirationTime.value = it.expiration!!.toInstant().toEpochMilli()
                    }
                }.onFailure {
                    // Revert the toggle when the change could not be applied
                    supportAccountAccessGranted.value = !enabled
                    // The revert happens before this emit, so the toggle is already back when the
                    // fragment shows the failure dialog.
                    _lockError.value = it
                }
        }
    }
}
