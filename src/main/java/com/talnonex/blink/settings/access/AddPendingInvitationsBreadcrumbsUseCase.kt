/*
 * Maps pending access invitations to their IDs and passes that list to the breadcrumb repository
 * from a suspending invoke.
 */
package com.talnonex.blink.settings.access

import com.talnonex.blink.common.account.AccessInvitation
import com.talnonex.blink.common.breadcrumb.BreadcrumbRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AddPendingInvitationsBreadcrumbsUseCase @Inject constructor(
    private val breadcrumbRepository: BreadcrumbRepository,
) {
    suspend operator fun invoke(accessInvitations: List<AccessInvitation>){
        // Order and duplicate IDs are kept, and empty input still calls the repository.
        breadcrumbRepository.updatePendingInvitationBreadcrumbs(accessInvitations.map { it.invitationId })
    }
}
