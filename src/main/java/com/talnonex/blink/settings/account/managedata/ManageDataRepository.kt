/*
 * Wraps each ManageDataApi call and logs any failure through Timber, returning the Result
 * otherwise unchanged, except the two submit calls, which keep only the submission date on
 * success.
 */
package com.talnonex.blink.settings.account.managedata

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class ManageDataRepository @Inject constructor(
    private val manageDataApi: ManageDataApi
) {
    suspend fun getDataRequests(): Result<DataRequests> = manageDataApi.getDataRequests().also {
        it.exceptionOrNull()?.let { error -> Timber.e(error) }
    }

    suspend fun revokeAuthorization(id: String): Result<Unit> = manageDataApi.postRevoke(id).also {
        it.exceptionOrNull()?.let { error -> Timber.e(error) }
    }

    /**
     * Logging runs before map, so a failure is logged and then passes through map untouched; only
     * a success is reduced to its submissionDate string.
     */
    suspend fun submitDsarRequest(): Result<String> =
        manageDataApi.postDsarRequest().also {
            it.exceptionOrNull()?.let { error -> Timber.e(error) }
        }.map { it.submissionDate }

    suspend fun submitEudaRequest(): Result<String> =
        manageDataApi.postEudaRequest().also {
            it.exceptionOrNull()?.let { error -> Timber.e(error) }
        }.map { it.submissionDate }
}
