/*
 * Gives the manage-plans screens two subscription calls: one fetches which devices a plan can be
 * attached to, and the other moves a plan onto a device. Both are suspend functions that hand back
 * the API's Result as is.
 */
package com.talnonex.blink.apphome.ui.account.plans

import com.talnonex.blink.account.subscription.SubscriptionApi
import com.talnonex.blink.api.retrofit.AttachPlanBody
import com.talnonex.blink.api.retrofit.DeviceAttachEligibilityResponse
import com.talnonex.blink.utils.DspSubscriptionResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ManagePlansRepository @Inject constructor(private val subscriptionApi: SubscriptionApi) {

    suspend fun getDeviceEligibilities(): Result<DeviceAttachEligibilityResponse> {
        return subscriptionApi.getDeviceEligibilities()
    }

    /**
     * Moving a plan is an attach call: the device id and type go in the request body, and the
     * subscription id is passed separately.
     */
    suspend fun movePlan(deviceId: Long, deviceType: String, subscriptionId: Long): Result<DspSubscriptionResponse> {
        val body = AttachPlanBody(deviceId, deviceType)
        return subscriptionApi.attachPlan(body, subscriptionId)
    }

}
