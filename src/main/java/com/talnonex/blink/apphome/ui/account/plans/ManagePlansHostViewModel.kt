/*
 * Derives which plans screen opens first from two repository flows, basic-plan and paid plus-plan
 * presence, and publishes it as LiveData for the host fragment.
 */
package com.talnonex.blink.apphome.ui.account.plans

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.apphome.ui.account.plans.attach.AttachPlansRepository
import com.talnonex.blink.core.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class ManagePlansHostViewModel @Inject constructor(
    private val attachPlansRepository: AttachPlansRepository
) : BaseViewModel() {

    private val _topScreen = MutableLiveData<ManagePlansTopScreen>()
    val topScreen: LiveData<ManagePlansTopScreen> = _topScreen

    fun determineTopScreen() {
        // The collection runs in viewModelScope, re-posting on each change until the view model is
        // cleared.
        viewModelScope.launch {
            // combine waits for one value from each flow, then emits a fresh pair whenever either
            // changes.
            attachPlansRepository.hasBasicPlanFlow()
                .combine(
                    attachPlansRepository.hasPaidPlusPlanFlow(),
                    transform = { integer, boolean ->
                        Pair(integer, boolean)
                    }
                )
                .collectLatest { pair ->
                    val (hasBasicPlan, hasPlusPlan) = pair
                    // Plus wins: basic=true, plus=true gives PLUS_PLAN; basic=true, plus=false
                    // gives BASIC_PLANS; both false give NO_PLANS.
                    if (!hasBasicPlan && !hasPlusPlan) {
                        _topScreen.postValue(ManagePlansTopScreen.NO_PLANS)
                    } else if (hasPlusPlan) {
                        _topScreen.postValue(ManagePlansTopScreen.PLUS_PLAN)
                    } else {
                        _topScreen.postValue(ManagePlansTopScreen.BASIC_PLANS)
                    }
                }
        }
    }

}
