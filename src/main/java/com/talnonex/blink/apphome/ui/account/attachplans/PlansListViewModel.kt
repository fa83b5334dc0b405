/*
 * Fetches the basic plans not yet attached and sends them to one of two observable outputs. When
 * the caller asks for auto-selection and exactly one plan exists, only that plan's id is emitted.
 * Otherwise the full list is emitted, and its size and billing-interval mix are sent to tracking.
 * It also records plan taps and marks the unattached-plans breadcrumb as seen in the key-value
 * store.
 */
package com.talnonex.blink.apphome.ui.account.attachplans

import com.talnonex.blink.apphome.ui.account.plans.attach.AttachPlansRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.common.track.event.TrackingRepository
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.KeyValuePairRepository
import com.talnonex.blink.db.Subscription
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlansListViewModel @Inject constructor(
    private val attachPlansRepository: AttachPlansRepository,
    private val keyValuePairRepository: KeyValuePairRepository,
    private val trackingRepository: TrackingRepository
) : BaseViewModel() {

    private val _autoSelectedSinglePlanId = SingleLiveEvent<Long>()
    val autoSelectedSinglePlanId: LiveData<Long>
        get() = _autoSelectedSinglePlanId
    private val _inactivePlans = SingleLiveEvent<List<Subscription>>()
    val inactivePlans: LiveData<List<Subscription>>
        get() = _inactivePlans

    fun getInactivePlans(autoSelectSinglePlan: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val plans = attachPlansRepository.getUnattachedBasicPlans()
            // Auto-selection skips both the list output and the seen-tracking, while an empty list
            // or a list of two or more plans always takes the list path.
            if (autoSelectSinglePlan && plans.size == SINGLE_INACTIVE_PLAN_SIZE) {
                _autoSelectedSinglePlanId.postValue(plans.first().id)
            } else {
                _inactivePlans.postValue(plans)
                plansDisplayed(plans)
            }
        }
    }

    fun dismissUnattachedPlansBreadcrumb() {
        with(keyValuePairRepository) {
            // A missing key yields null here, which fails the equality check, so the seen flag is
            // written only when the active flag is stored as true.
            if (getBoolean("ACTIVE_UNATTACHED_PLANS_BREADCRUMB") == true) {
                putBoolean("SEEN_UNATTACHED_PLANS_BREADCRUMB", true, true, true)
            }
        }
    }

    private fun plansDisplayed(plans: List<Subscription>) {
        // Plans with any interval other than month or year count toward the total only, so three
        // monthly plans and one with another interval report 4, 3, 0.
        val monthCount = plans.count { it.plan.interval == "month" }
        val yearCount = plans.count { it.plan.interval == "year" }
        trackingRepository.trackUnattachedPlansPlansListSeen(plans.size, monthCount, yearCount)
    }

    fun planTapped(subscriptionId: Long) {
        trackingRepository.trackUnattachedPlansPlanTap(subscriptionId)
    }

    private companion object {
        @Deprecated(
            message = """
                To be removed when we have a valid design for when the only unattached plan is for WS.
            """
        )
        const val SINGLE_INACTIVE_PLAN_SIZE = 1
    }
}
