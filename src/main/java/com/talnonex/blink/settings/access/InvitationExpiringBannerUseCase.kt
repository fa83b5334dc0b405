package com.talnonex.blink.settings.access

import com.talnonex.blink.common.account.AccessInvitation
import com.talnonex.blink.common.util.shortPaddedDateFormat
import com.talnonex.blink.db.KeyValuePairRepository
import com.talnonex.blink.db.Message
import com.talnonex.blink.db.MessageRepository
import com.talnonex.blink.db.NetworkRepository
import javax.inject.Inject
import javax.inject.Singleton
import org.threeten.bp.OffsetDateTime

private const val SEVENTY_TWO_HOURS = 72L

/**
 * Responsible for removing and inserting the invitation expiring message
 * from the banner when the expiration date comes within 72 hours.
 */
@Singleton
class InvitationExpiringBannerUseCase @Inject constructor(
    private val messageRepository: MessageRepository,
    private val networkRepository: NetworkRepository,
    private val keyValuePairRepository: KeyValuePairRepository,
) {
    /**
     * The banner is recomputed from the whole invitation list on each call. An empty list, or one
     * with no unseen invitation in the window, removes it. Only a stored true under SEEN_ plus the
     * invitation id hides an invitation; a missing key counts as unseen.
     */
    suspend operator fun invoke(accessInvitations: List<AccessInvitation>, now: OffsetDateTime) {
        // Only invitations expiring strictly after now and strictly before now plus 72 hours
        // count, so already-expired ones drop out.
        val localAccessInvitations = accessInvitations
            .filter { OffsetDateTime.parse(it.expiresAt) > now && OffsetDateTime.parse(it.expiresAt) < now.plusHours(SEVENTY_TWO_HOURS) }
            // if they have seen a particular banner, they shouldn't see it again
            .filter { keyValuePairRepository.getBooleanSuspend("SEEN_${it.invitationId}") != true }
        val localAccessInvitation = localAccessInvitations.minByOrNull { OffsetDateTime.parse(it.expiresAt).toInstant() }
        if (localAccessInvitation == null) {
            // if we don't have any more access invitations expiring in 72 hours, we want to remove the message
            messageRepository.removeAllWithPriority(Message.Priority.INVITATION_LAST_THREE_DAYS)
        } else {
            val time = OffsetDateTime.parse(localAccessInvitation.expiresAt)
            val expiryDate = time.shortPaddedDateFormat
            // Update the message with the invitation that expires first
            messageRepository.updateInviteExpiring(expiryDate, networkRepository.getLastNetworkId())
        }
    }
}
