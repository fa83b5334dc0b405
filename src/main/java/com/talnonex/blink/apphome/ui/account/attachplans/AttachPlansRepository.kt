/*
 * One shared access point for plan data: it reads subscription rows and Boolean plan checks from
 * SubscriptionDao, and it sends eligibility and attach requests through BlinkWebService. It keeps
 * no state of its own, so every flow emits whatever the DAO emits. Network calls return Result, so
 * callers must handle failure.
 */
package com.talnonex.blink.apphome.ui.account.attachplans

import com.talnonex.blink.api.retrofit.AttachPlanBody
import com.talnonex.blink.api.retrofit.BlinkWebService
import com.talnonex.blink.api.retrofit.DeviceAttachEligibilityResponse
import com.talnonex.blink.db.Subscription
import com.talnonex.blink.db.SubscriptionDao
import com.talnonex.blink.utils.DspSubscriptionResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class AttachPlansRepository @Inject constructor(
    private val subscriptionDao: SubscriptionDao,
    private val webService: BlinkWebService
) {
    fun getBasicPlansFlow(): Flow<List<Subscription>> = subscriptionDao.getBasicPlansFlow()

    fun getAttachedBasicPlansFlow(): Flow<List<Subscription>> = subscriptionDao.getAttachedBasicPlansFlow()

    suspend fun getUnattachedBasicPlans(): List<Subscription> = subscriptionDao.getUnattachedBasicPlans()

    suspend fun getDeviceEligibilities(): Result<DeviceAttachEligibilityResponse> = webService.getDeviceEligibilities()

    /**
     * The subscription id is passed to the web service apart from the body; only the device id and
     * type go into AttachPlanBody.
     */
    suspend fun attachPlan(
        subscriptionId: Long,
        deviceId: Long,
        deviceType: String
    ): Result<DspSubscriptionResponse> {
        val body = AttachPlanBody(deviceId, deviceType)
        return webService.attachPlan(body, subscriptionId)
    }

    /**
     * These Boolean flows come straight from the DAO.
     */
    fun hasBasicPlanFlow(): Flow<Boolean> = subscriptionDao.hasBasicPlanFlow()

    fun hasPaidPlusPlanFlow(): Flow<Boolean> = subscriptionDao.hasPaidPlusPlanFlow()

    fun hasPaidPlanFlow(): Flow<Boolean> = subscriptionDao.hasPaidPlanFlow()
}
