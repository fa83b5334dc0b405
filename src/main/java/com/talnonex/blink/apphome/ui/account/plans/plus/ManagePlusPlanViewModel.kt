/*
 * Turns the repositories' Plus plan and camera data into flows for a screen. Two flows map each
 * Plus plan emission: one to a three-way cycle state, one to display strings. Every flow is
 * created lazily on first access, then reused.
 */
package com.talnonex.blink.apphome.ui.account.plans.plus

import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.SubscriptionRepository
import com.talnonex.blink.db.enums.CycleState
import com.talnonex.blink.utils.BlinkDateUtil
import com.talnonex.blink.utils.capitalize
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ManagePlusPlanViewModel @Inject constructor(
    private val cameraRepository: CameraRepository,
    private val subscriptionRepository: SubscriptionRepository,
) : BaseViewModel() {

    enum class PlusPlanCycleState {
        ACTIVE,
        PENDING,
        OTHER
    }

    val plusPlanCycleStateFlow: Flow<PlusPlanCycleState> by lazy { makePlusPlanCycleStateFlow() }

    private fun makePlusPlanCycleStateFlow(): Flow<PlusPlanCycleState> = subscriptionRepository.getPlusPlanFlow().map {
        // A null plan, cycle, state or type maps to OTHER, as does any CycleState other than
        // ACTIVE or PENDING.
        when (it?.cycle?.state?.type) {
            CycleState.ACTIVE -> PlusPlanCycleState.ACTIVE
            CycleState.PENDING -> PlusPlanCycleState.PENDING
            else -> PlusPlanCycleState.OTHER
        }
    }

    val coveredDevices: Flow<List<Camera>> by lazy { makeCoveredDevicesFlow() }

    /**
     * Every camera from the repository is listed as covered, with no filtering by plan.
     */
    private fun makeCoveredDevicesFlow(): Flow<List<Camera>> = cameraRepository.getAllCamerasFlow()

    val plusPlanDetails: Flow<Triple<String, String, String>> by lazy { makePlusPlanDetailsFlow() }

    private fun makePlusPlanDetailsFlow(): Flow<Triple<String, String, String>> = subscriptionRepository.getPlusPlanFlow().map {
        val planState = it?.cycle?.state?.rawValue?.capitalize(Locale.getDefault()).orEmpty()
        val planInterval = it?.plan?.interval.orEmpty()
        // The renewal date stays empty while the cycle is pending, or when the plan or cycleAt is
        // null.
        val planRenewAt = when {
            it?.cycle?.state?.type == CycleState.PENDING -> ""
            it != null -> it.cycle?.cycleAt?.let { cycleAt -> BlinkDateUtil.formatSubscriptionCycleAtDate(cycleAt) }.orEmpty()
            else -> ""
        }
        // The order is state, interval, renewal date, and a null plan gives three empty strings.
        Triple(planState, planInterval, planRenewAt)
    }

}
