/*
 * Retrofit declarations for identifying a device by serial number, offered as a deprecated RxJava
 * Single and as a suspending call returning Result. Both use the same path, whose account segment
 * is the URL-encoded literal {injected_account_id} rather than a Retrofit path parameter.
 */
package com.talnonex.blink.common.device

import com.talnonex.blink.core.api.RestApi
import retrofit2.http.GET
import retrofit2.http.Path
import rx.Single

interface DeviceApi : RestApi {
    @GET("v2/accounts/%7Binjected_account_id%7D/devices/identify/{serialNumber}")
    @Deprecated("Use coroutines instead of RxJava", replaceWith = ReplaceWith("getDeviceIdentity(serialNumber)"))
    fun identifyDevice(@Path("serialNumber") serialNumber: String): Single<IdentifyDeviceResponseOld>

    @GET("v2/accounts/%7Binjected_account_id%7D/devices/identify/{serialNumber}")
    suspend fun getDeviceIdentity(@Path("serialNumber") serialNumber: String): Result<IdentifyDeviceResponse>
}
