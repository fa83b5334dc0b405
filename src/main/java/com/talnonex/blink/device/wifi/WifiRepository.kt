/*
 * Talks to a device's local HTTP endpoints over a chosen Android Network, using two Retrofit APIs
 * that are built on demand and kept in mutable fields. setNetwork must run first: it builds the
 * plain API used for the firmware version and the key upload, and it clears the encrypted API.
 * setEncryptionData then builds the encrypted API, used to list and set SSIDs, whose interceptors
 * encrypt request bodies and decrypt response bodies with the given encryption data. Any call
 * whose API is still null returns a failure wrapping a bare RuntimeException. changeOwlWifi goes
 * through the injected OwlApi and depends on neither field.
 */
package com.talnonex.blink.device.wifi

import android.net.Network
import android.util.Base64
import com.talnonex.blink.api.retrofit.SetSSIDBody
import com.talnonex.blink.common.device.camera.wired.AddOwlPostBody
import com.talnonex.blink.common.device.camera.wired.AddOwlResponse
import com.talnonex.blink.common.device.camera.wired.OwlApi
import com.talnonex.blink.common.device.camera.wired.SetKeyRequest
import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.core.api.LocalUrl
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

@Singleton
class WifiRepository @Inject constructor(
    private val okHttpClient: OkHttpClient,
    private val retrofitBuilder: Retrofit.Builder,
    @LocalUrl val baseUrl: String,
    private val httpLoggingInterceptor: HttpLoggingInterceptor,
    private val encryptRequestUseCase: EncryptRequestUseCase,
    private val decryptResponseUseCase: DecryptResponseUseCase,
    private val owlApi: OwlApi,
    private val featureResolver: FeatureResolver,
) {

    // Un-encrypted Api for Local Wifi
    private var wifiApi: WifiApi? = null

    // Encrypted Api for Local Wifi
    private var wifiSecureApi: WifiSecureApi? = null

    /**
     * Until setNetwork has run, this yields a failed Result rather than throwing, so callers must
     * check the Result.
     */
    suspend fun getFirmwareVersion(): Result<GetFwVersionResponse> {
        return wifiApi?.getFwVersion() ?: Result.failure(RuntimeException())
    }

    /**
     * Chooses the session key by key type: 1 reads encryptedSessionKey, 2 reads
     * encryptedSessionKeyV2, and any other type or a null key falls back to an empty string. The
     * choice is wrapped in SetKeyRequest, and that request's encryptedSessionKey is Base64-decoded
     * with default flags and sent as raw octet-stream bytes. For example, a key type of 2 sends
     * the decoded V2 key.
     */
    suspend fun setKey(encryptionData: LocalWifiEncryptionData): Result<Unit> {
        return wifiApi?.sendEncryptionKey(
            SetKeyRequest(
                when(encryptionData.encryptionKeyType) {
                    1 -> encryptionData.encryptedSessionKey ?: ""
                    2 -> encryptionData.encryptedSessionKeyV2 ?: ""
                    else -> ""
                }
            ).encryptedSessionKey
                .let { Base64.decode(it, 0) }
                .toRequestBody("application/octet-stream".toMediaType())
        ) ?: Result.failure(RuntimeException())
    }

    /**
     * Needs setEncryptionData to have run since the last setNetwork, because setNetwork sets the
     * secure API back to null.
     */
    suspend fun getSsids(): Result<AccessPoints> {
        return wifiSecureApi?.getSsids() ?: Result.failure(RuntimeException())
    }

    /**
     * Passes only the body, so the endpoint's header map keeps its empty default.
     */
    suspend fun setSsid(ssidBody: SetSSIDBody): Result<Unit> {
        return wifiSecureApi?.setSsid(ssidBody = ssidBody) ?: Result.failure(RuntimeException())
    }

    /**
     * Binds the plain API to this network's socket factory so its requests go over that network.
     * It also drops any secure API, so setEncryptionData must run again before the SSID calls.
     */
    fun setNetwork(network: Network) {
        wifiSecureApi = null
        wifiApi = retrofitBuilder
            .baseUrl(baseUrl)
            .client(
                okHttpClient.newBuilder()
                    .addInterceptor(httpLoggingInterceptor)
                    .socketFactory(network.socketFactory)
                    .build()
            )
            .build()
            .create(WifiApi::class.java)
    }

    /**
     * OkHttp runs application interceptors in the order they are added. A request is therefore
     * encrypted first, and a response is decrypted last. The logging interceptor is innermost, so
     * it sees ciphertext in both directions.
     */
    fun setEncryptionData(network: Network, encryptionData: LocalWifiEncryptionData) {
        wifiSecureApi = retrofitBuilder
            .baseUrl(baseUrl)
            .client(
                okHttpClient.newBuilder()
                    // Add interceptors from the outermost to the innermost
                    .addInterceptor(object : Interceptor {
                        override fun intercept(chain: Interceptor.Chain): Response {
                            val originalRequest = chain.request()
                            var newRequest = originalRequest
                            // Requests without a body, such as the SSIDs GET, pass through
                            // unchanged.
                            if (originalRequest.body != null) {
                                val encryptedBody = encryptRequestUseCase(originalRequest.body!!, encryptionData)
                                newRequest = newRequest
                                    .newBuilder()
                                    .header("Content-Length", encryptedBody.size.toString())
                                    .method(
                                        originalRequest.method,
                                        encryptedBody.toRequestBody()
                                    )
                                    .build()
                            }
                            return chain.proceed(newRequest)
                        }
                    })
                    .addInterceptor(object : Interceptor {
                        override fun intercept(chain: Interceptor.Chain): Response {
                            val originalResponse = chain.proceed(chain.request())
                            val responseBody = originalResponse.body
                            if (responseBody != null) {
                                // Get the encrypted body from the response
                                responseBody.source().request(Long.MAX_VALUE)
                                val encryptedBodyBytes = responseBody.source().buffer.readByteArray()
                                // With an empty or missing body there is nothing to decrypt, so
                                // the response passes through unchanged.
                                if (encryptedBodyBytes.isNotEmpty()) {
                                    // Decrypt the body
                                    val body = decryptResponseUseCase(
                                        encryptedBodyBytes,
                                        encryptionData
                                    )

                                    // Replace the body with the decrypted body
                                    val newResponse = originalResponse.newBuilder()
                                        .body(body.toResponseBody(responseBody.contentType()))
                                        .build()

                                    return newResponse
                                }
                            }
                            return originalResponse
                        }
                    })
                    .addInterceptor(httpLoggingInterceptor)
                    .socketFactory(network.socketFactory)
                    .build()
            )
            .build()
            .create(WifiSecureApi::class.java)
    }

    /**
     * The name is sent only when the AUTOMATIC_DEVICE_NAME feature resolves to true; otherwise
     * null is sent in its place.
     */
    suspend fun changeOwlWifi(serialNumber: String, networkId: Long, automaticDeviceName: String, deviceId: Long): Result<AddOwlResponse> {
        return owlApi.postChangeOwlWifi(
            AddOwlPostBody(
                serial = serialNumber,
                name = if (featureResolver(Feature.AUTOMATIC_DEVICE_NAME)) automaticDeviceName else null,
            ),
            networkId,
            deviceId
        )
    }
}
