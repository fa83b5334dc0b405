/*
 * Gives the attach-plan screens one place to get basic-plan data. Plan lists and plan flags come
 * from the local SubscriptionDao as Flows, while eligibility checks and attaching a plan go
 * through SubscriptionApi and return Result values. Nothing is cached here; each call goes
 * straight to one of the two sources.
 */
package com.talnonex.blink.apphome.ui.account.plans.attach

import com.talnonex.blink.account.subscription.SubscriptionApi
import com.talnonex.blink.api.retrofit.AttachPlanBody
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
    private val subscriptionApi: SubscriptionApi,
) {
    fun getBasicPlansFlow(): Flow<List<Subscription>> = subscriptionDao.getBasicPlansFlow()
    fun getAttachedBasicPlansFlow(): Flow<List<Subscription>> = subscriptionDao.getAttachedBasicPlansFlow()

    suspend fun getUnattachedBasicPlans(): List<Subscription> = subscriptionDao.getUnattachedBasicPlans()

    suspend fun getDeviceEligibilities(): Result<DeviceAttachEligibilityResponse> =
        subscriptionApi.getDeviceEligibilities()

    /**
     * deviceId and deviceType go into the request body, while subscriptionId is passed to the API
     * as a separate argument.
     */
    suspend fun attachPlan(subscriptionId: Long, deviceId: Long, deviceType: String): Result<DspSubscriptionResponse> =
        subscriptionApi.attachPlan(
            AttachPlanBody(deviceId, deviceType),
            subscriptionId,
        )

    fun hasBasicPlanFlow(): Flow<Boolean> = subscriptionDao.hasBasicPlanFlow()
    fun hasPaidPlusPlanFlow(): Flow<Boolean> = subscriptionDao.hasPaidPlusPlanFlow()
    fun hasPaidPlanFlow(): Flow<Boolean> = subscriptionDao.hasPaidPlanFlow()
}
