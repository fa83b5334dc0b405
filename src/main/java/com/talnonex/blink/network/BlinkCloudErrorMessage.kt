/*
 * Turns any Throwable from a cloud call into a user-facing string from app resources, and records
 * an analytics event for every error kind except unrecognized ones. errorToMessage branches on the
 * exception type and pulls the server's JSON error body through toErrorResponseOrNull when there
 * is one. errorToStatusCode uses the same type split to give a numeric code, which is 0 whenever
 * none can be derived.
 */
package com.talnonex.blink.network

import android.content.Context

import com.google.gson.Gson
import com.talnonex.blink.R
import com.talnonex.blink.common.log.event.CloudError
import com.talnonex.blink.common.log.event.ErrorEvent
import com.talnonex.blink.device.network.command.CameraKommandBusyException
import com.talnonex.blink.device.network.command.PollingCompletedException

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException

import timber.log.Timber

object BlinkCloudErrorMessage {

    /**
     * Returned by errorToStatusCode for CameraKommandBusyException; errorToMessage has no branch
     * for that type, so it falls to the generic code-0 message.
     */
    private const val SYSTEM_BUSY_ERROR = 601

    private val gson: Gson by lazy {
        Gson()
    }

    fun errorToMessage(context: Context, error: Throwable): String {
        // Fallback description sent with CloudError when no message is parsed, for example when
        // the body is not JSON or its message is null.
        var errorDescription = "Unknown Error"
        val message: String = when (error) {
            is HttpException -> {
                val code = error.code()
                error.toErrorResponseOrNull(gson)?.message?.also {
                    errorDescription = it
                }

                // Server-error codes get a connection message with the HTTP code and track the raw
                // status. Other codes track the code from the parsed body (0 if unparsable) and
                // prefer its localized text.
                if (code in HttpResponseCodes.SERVER_ERROR) {
                    CloudError(error.code(), errorDescription).track()
                    context.resources.getString(
                        R.string.unable_to_connect_to_blink_cloud_500,
                        code
                    )
                } else {
                    CloudError(errorToStatusCode(error), errorDescription).track()
                    // Falls back to the generic message with the HTTP code, for example 404, when
                    // the body yields no localized text.
                    error.toErrorResponseOrNull(gson)?.generateLocalizedMessage(context)
                        ?: context.getString(R.string.oops_something_went_wrong, code)
                }
            }

            is UnknownHostException -> {
                ErrorEvent("UnknownHostException").track()
                context.resources.getString(R.string.unable_to_connect_to_blink_cloud_check_internet)
            }

            is SocketTimeoutException -> {
                ErrorEvent("SocketTimeoutException").track()
                context.resources.getString(R.string.unable_to_connect_to_blink_cloud)
            }

            is PathParamNotFoundException -> {
                // The log names the missing param and path, but the user sees the account-id
                // string whichever param was absent.
                Timber.e(error, "Missing ${error.param} from ${error.path}")
                ErrorEvent("PathParamNotFoundException").track()
                context.resources.getString(R.string.account_id_is_null)
            }

            is PollingCompletedException -> {
                // errorDescription is still Unknown Error in this branch, so it is tracked
                // whenever the response built from the code has no message.
                CloudError(
                    BlinkErrorResponse(error.errorCode).code,
                    BlinkErrorResponse(error.errorCode).message ?: errorDescription
                ).track()
                BlinkErrorResponse(error.errorCode).generateLocalizedMessage(context)
                    ?: context.getString(R.string.oops_something_went_wrong, error.errorCode)
            }

            else -> {
                // Unrecognized types are not tracked and show the generic message with code 0.
                context.getString(R.string.oops_something_went_wrong, 0)
            }

        }
        return message
    }

    fun errorToStatusCode(error: Throwable): Int {
        return when (error) {
            is HttpException -> if (error.code() !in HttpResponseCodes.SERVER_ERROR) {
                // Client errors report the code from the JSON body, not the HTTP status, so a 400
                // with an unparsable body yields 0.
                error.toErrorResponseOrNull(gson)?.code ?: 0
            } else {
                0
            }

            is CameraKommandBusyException -> SYSTEM_BUSY_ERROR
            is PollingCompletedException -> error.errorCode
            else -> 0
        }
    }
}
