/*
 * Holds the submission date the server returns for a data request.
 */
package com.talnonex.blink.settings.account.managedata

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubmitDataRequestResponse(
    @SerialName("request_submission_date")
    val submissionDate: String,
)
