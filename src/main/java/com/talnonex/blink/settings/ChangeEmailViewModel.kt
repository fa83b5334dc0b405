/*
 * Holds the email being typed, validates it and runs the change-email use case with the password
 * from the navigation arguments. The typed email drives emailError, and both feed savedEnabled.
 * onChangeEmail reports Saving, then Saved or None through progress, with any failure also posted
 * to error.
 */
package com.talnonex.blink.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.R
import com.talnonex.blink.account.email.ChangeEmailUseCase
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.settings.email.ChangeEmailFragmentArgs
import com.talnonex.blink.utils.isEmailAddress
import javax.inject.Inject
import kotlinx.coroutines.launch

class ChangeEmailViewModel @Inject constructor(
    private val changeEmailUseCase: ChangeEmailUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    val password: String = ChangeEmailFragmentArgs.fromSavedStateHandle(savedStateHandle).password

    val email = MutableLiveData<String>()
    /**
     * An empty string yields no error, so an untouched field shows no message; only non-empty text
     * that isEmailAddress rejects maps to R.string.invalid_email.
     */
    val emailError: LiveData<Int?> = email.map { if (it.isNullOrEmpty() || it.isEmailAddress()) null else R.string.invalid_email }
    /**
     * There are two sources because email and emailError can update in either order; each
     * recomputes, so the latest value wins. Empty text gives false, as does text with an error.
     */
    val savedEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(email) { value = !email.value.isNullOrEmpty() && emailError.value == null }
        addSource(emailError) { error -> value = !email.value.isNullOrEmpty() && error == null }
    }

    private val _progress = MutableLiveData<Progress>()
    val progress: LiveData<Progress> = _progress

    private val _error = MutableLiveData<Throwable>()
    val error: LiveData<Throwable> = _error

    fun onChangeEmail() {
        _progress.value = Progress.Saving
        email.value?.let {
            // postValue is used inside the coroutine. On failure, progress is reset to None before
            // the error is posted.
            viewModelScope.launch {
                changeEmailUseCase(it, password)
                    .onSuccess {
                        _progress.postValue(Progress.Saved)
                    }.onFailure { e ->
                        _progress.postValue(Progress.None)
                        _error.postValue(e)
                    }
            }
        }
    }
}
