/*
 * Exposes whether customer support access is on and lets the user turn it on or off. A failed
 * grant raises authorizationRequired, which stays true until resetAuthorizationRequired clears it.
 */
package com.talnonex.blink.settings.privacy

import androidx.lifecycle.viewModelScope
import com.talnonex.blink.core.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class GrantCustomerSupportAccessViewModel @Inject constructor(
    private val customerSupportAccessRepository: CustomerSupportAccessRepository,
) : BaseViewModel() {

    /**
     * Reads false until the repository flow emits. WhileSubscribed stops collecting once no
     * subscriber remains.
     */
    val accessGranted: StateFlow<Boolean> = customerSupportAccessRepository.getAccessGranted()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    private val _authorizationRequired = MutableStateFlow(false)
    val authorizationRequired: StateFlow<Boolean> = _authorizationRequired

    fun grantAccess() {
        viewModelScope.launch {
            customerSupportAccessRepository.setAccess(true)
                .onFailure {
                    // Any failure of setAccess(true) is treated as needing authorization, whatever
                    // its cause.
                    _authorizationRequired.value = true
                }
        }
    }

    fun revokeAccess() {
        viewModelScope.launch {
            // The result of revoking is not inspected, so a failure here changes no state.
            customerSupportAccessRepository.setAccess(false)
        }
    }

    fun resetAuthorizationRequired() {
        _authorizationRequired.value = false
    }
}
