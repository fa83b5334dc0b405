/*
 * Wraps the Amazon account SDK and the subscription write API in suspend functions that all return
 * a Result, so callers get success or failure as a value instead of a callback or exception.
 * Callback-based SDK calls are turned into suspend calls by suspendCoroutine plus small adapter
 * objects that resume the waiting coroutine from onSuccess or onError. Network calls go straight
 * to WriteSubscriptionApi. Subscription status is polled in a loop until the request reaches a
 * terminal state, the status call fails, or the coroutine is cancelled.
 */
package com.talnonex.blink.activities.ui.main

import android.app.Activity
import com.amazon.auth.AmazonAccountManager
import com.amazon.auth.AuthParameters
import com.amazon.auth.CustomerAttribute
import com.amazon.auth.CustomerAttributeCallback
import com.amazon.auth.InitialAuthScreen
import com.amazon.auth.RegistrationCallback
import com.talnonex.blink.common.subscription.WriteSubscriptionApi
import com.talnonex.blink.utils.DspSubscriptionResponse
import com.talnonex.blink.utils.MapLinkBody
import com.talnonex.blink.utils.SubscriptionRequestStatusBody
import com.talnonex.blink.utils.SubscriptionRequestStatusResponse
import com.talnonex.blink.utils.VerifyLinkAccountBody
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

@Singleton
class AmazonLinkingRepository @Inject constructor(
    private val amazonAccountManager: AmazonAccountManager,
    private val writeSubscriptionApi: WriteSubscriptionApi
) {

    suspend fun linkAmazonAccount(mapLinkBody: MapLinkBody) =
        writeSubscriptionApi.linkAmazonAccount(mapLinkBody)

    /**
     * The caller stays suspended until the SDK invokes one of the adapter's callbacks.
     */
    suspend fun signOutOfAmazon(): Result<Unit> = suspendCoroutine { continuation ->
        amazonAccountManager.signOut(callbackToCoroutine(continuation))
    }

    suspend fun authenticationCoRoutine(
        initialAuthScreen: InitialAuthScreen,
        activity: Activity
    ): Result<Unit> =
        suspendCoroutine { continuation ->
            val authParameters = AuthParameters(initialAuthScreen, MAP_PAGE_ID, BLINK_ASSOCIATION_HANDLE)

            amazonAccountManager.authenticate(activity, authParameters, callbackToCoroutine(continuation))
        }

    suspend fun getAmazonAuthToken(): Result<String> = suspendCoroutine { continuation ->
        amazonAccountManager.getAccessToken(attributeCallbackToCoroutine(continuation))
    }

    suspend fun getAmazonMarketPlace(): Result<String> = suspendCoroutine { continuation ->
        amazonAccountManager.getCustomerAttribute(
            CustomerAttribute.Marketplace,
            attributeCallbackToCoroutine(continuation)
        )
    }


    suspend fun unlinkAmazonAccount(password: String): Result<DspSubscriptionResponse> {
        val body = VerifyLinkAccountBody(password)
        return writeSubscriptionApi.unlinkAmazonAccount(body)
    }

    /**
     * For example, states "pending", "pending", "Success" cost three status calls and two 3000 ms
     * waits, then the third result is returned.
     */
    suspend fun pollSubscriptionRequest(uuid: String): Result<SubscriptionRequestStatusResponse> = coroutineScope {
        // The first status request is made before the loop so the loop always has a result to
        // inspect.
        var result = subscriptionRequestStatus(uuid)

        while (isActive) {
            when {
                result.isSuccess -> {
                    with(
                        result.getOrThrow().state
                    ) {
                        when {
                            // The comparison ignores case, so "SUCCESS" or "Failed" also end
                            // polling; any other state waits POLLING_DURATION and asks again.
                            equals(STATE_SUCCESS, true) ||
                            equals(STATE_FAILED, true) ->
                                return@coroutineScope result

                            else -> delay(POLLING_DURATION)
                        }
                    }
                }

                // A failed status call is returned at once without retrying.
                result.isFailure -> return@coroutineScope result
            }

            result = subscriptionRequestStatus(uuid)
        }
        // Reached only when the scope stops being active; the last result fetched is returned.
        result
    }

    private suspend fun subscriptionRequestStatus(uuid: String): Result<SubscriptionRequestStatusResponse> {
        // The uuid goes both in the body and as a separate argument to the API call.
        val statusRequestBody = SubscriptionRequestStatusBody(uuid, 0L)
        return writeSubscriptionApi.subscriptionRequestStatus(statusRequestBody, uuid)
    }

    // Resumes the suspended caller with the outcome of the Amazon SDK callback
    private fun callbackToCoroutine(continuation: Continuation<Result<Unit>>) =
        object : RegistrationCallback {
            override fun onSuccess() = continuation.resume(Result.success(Unit))
            override fun onError(throwable: Throwable) = continuation.resume(Result.failure(throwable))
        }

    /**
     * Shared by the access-token and marketplace lookups, both of which report a single String
     * value.
     */
    private fun attributeCallbackToCoroutine(continuation: Continuation<Result<String>>) =
        object : CustomerAttributeCallback {
            override fun onSuccess(value: String) = continuation.resume(Result.success(value))
            override fun onError(throwable: Throwable) = continuation.resume(Result.failure(throwable))
        }

    companion object {

        /**
         * Milliseconds between status requests while polling, so 3000 means three seconds.
         */
        const val POLLING_DURATION = 3000L

        private const val MAP_PAGE_ID = "0"

        private const val BLINK_ASSOCIATION_HANDLE = "amzn_blink_app_us"

        const val AMAZON_ACCOUNT_ALREADY_LINKED_ERROR_CODE = 2326

        /**
         * Terminal states matched by pollSubscriptionRequest, ignoring case.
         */
        const val STATE_SUCCESS = "success"
        const val STATE_FAILED = "failed"

    }
}
