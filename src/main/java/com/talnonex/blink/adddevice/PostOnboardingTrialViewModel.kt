/*
 * Decides which trial state applies to a command and publishes it as a pair of trial state and
 * days remaining. determineTrial reads a local-storage flag and the command's subscription trial
 * on the IO dispatcher. It maps the plan's flat type to a state and posts the pair with postValue,
 * since it runs off the main thread.
 */
package com.talnonex.blink.adddevice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.talnonex.blink.BlinkApp
import com.talnonex.blink.db.EntitlementRepository
import com.talnonex.blink.db.SubscriptionRepository
import com.talnonex.blink.db.enums.SubscriptionType
import com.talnonex.blink.db.enums.TrialState
import com.talnonex.blink.viewmodels.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PostOnboardingTrialViewModel : BaseViewModel() {
    private var _trialState = MutableLiveData<Pair<TrialState, Int>>(Pair(TrialState.NONE, 0))
    /**
     * Posting a pair equal to the current one, such as (NONE, 0) right after start, does not
     * notify observers.
     */
    val trialState: LiveData<Pair<TrialState, Int>> = _trialState.distinctUntilChanged()

    @Inject
    lateinit var entitementsRepo: EntitlementRepository

    @Inject
    lateinit var subscriptionRepo: SubscriptionRepository

    init {
        // Fills both lateinit repositories during construction, so they are set before
        // determineTrial can read them.
        BlinkApp.getApp().applicationComponent.inject(this)
    }

    fun determineTrial(commandId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val usingLocalStorage = entitementsRepo.usingCam2SmLocalStorage()

            when (val trial = subscriptionRepo.getSubscriptionTrial(commandId)) {
                is Ok -> {
                    // Compared with false rather than negated, so a null flag takes the else
                    // branch and still yields a state.
                    if (trial.value.showPostObCloudStorageScreen == false) {
                        _trialState.postValue(Pair(TrialState.NONE, 0))
                    } else {
                        // A missing plan or flat type posts nothing, leaving whatever state was
                        // last posted in place.
                        trial.value.plan?.flat_type?.let {
                            // Case-insensitive match on the enum name, OTHER when nothing matches
                            val subType = SubscriptionType.values().firstOrNull { type ->
                                type.name.equals(it, ignoreCase = true)
                            } ?: SubscriptionType.OTHER
                            val state =
                                when (subType) {
                                    SubscriptionType.TRIAL -> {
                                        if (usingLocalStorage)
                                            TrialState.HAS_LOCAL_STORAGE_ACTIVE
                                        else TrialState.FREE_TRIAL
                                    }
                                    SubscriptionType.EXTENDED_TRIAL -> TrialState.EXTENDED_TRIAL
                                    SubscriptionType.GRANDFATHER -> TrialState.LEGACY
                                    else -> TrialState.NONE
                                }

                            // For example, flat type "Trial" without local storage and 14 days
                            // left posts (FREE_TRIAL, 14); missing trial details post 0 days.
                            _trialState.postValue(Pair(state, trial.value.trial?.daysRemaining ?: 0))
                        }
                    }
                }
                is Err -> {
                    // A failed lookup posts the no-trial pair rather than surfacing an error to
                    // observers.
                    _trialState.postValue(Pair(TrialState.NONE, 0))
                }
            }
        }
    }
}
