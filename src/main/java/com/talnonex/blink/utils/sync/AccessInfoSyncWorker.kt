/*
 * Runs as a WorkManager coroutine worker that fetches the shared access summary and then, in
 * order, refreshes the stored access status, runs the expiring-invitation banner check against the
 * current time and records breadcrumbs for pending received invitations. A failed fetch is logged
 * and rethrown, and any exception ends the run with a failure result instead of a retry.
 */
package com.talnonex.blink.utils.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.talnonex.blink.common.account.AccessRepository
import com.talnonex.blink.settings.access.AddPendingInvitationsBreadcrumbsUseCase
import com.talnonex.blink.settings.access.InvitationExpiringBannerUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import org.threeten.bp.OffsetDateTime
import timber.log.Timber

class AccessInfoSyncWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val accessRepository: AccessRepository,
    private val inviteExpiringBannerUseCase: InvitationExpiringBannerUseCase,
    private val addPendingInvitationsBreadcrumbsUseCase: AddPendingInvitationsBreadcrumbsUseCase
) : CoroutineWorker(context, params) {


    override suspend fun doWork(): ListenableWorker.Result {
        return syncAccessInfo()
    }

    private suspend fun syncAccessInfo(): ListenableWorker.Result = try {
        getAccessInfo()
        ListenableWorker.Result.success()
    } catch (e: Exception) {
        ListenableWorker.Result.failure()
    }

    private suspend fun getAccessInfo() {
        // onFailure logs the error and rethrows it, so a failed summary reaches the catch in
        // syncAccessInfo and skips the map block entirely.
        accessRepository.getSharedSummary().onFailure { throwable ->
            Timber.e(throwable, "Failed to get access info")
            throw throwable
        }.map {
            accessRepository.refreshAccessStatus(it)
            inviteExpiringBannerUseCase(it.receivedInvitations, OffsetDateTime.now())
            addPendingInvitationsBreadcrumbsUseCase.invoke(it.receivedInvitations)
        }
    }


}
