/*
 * Reads one snapshot of access invitations, drops expired ones and ones marked seen, sorts the
 * rest by earliest expiry and appends a priority popup for each to the list shared with the view
 * model.
 */
package com.talnonex.blink.apphome.ui.popup

import com.talnonex.blink.apphome.ui.popup.HomescreenPopupViewModel.HomescreenPopup
import com.talnonex.blink.apphome.ui.popup.HomescreenPopupViewModel.HomescreenPopup.AccessInvitePriority
import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.common.util.shortDateFormat

import kotlinx.coroutines.flow.first

import org.threeten.bp.OffsetDateTime

/**
 * Adds an AccessInvitePriority popup for each unseen, unexpired access invitation (when the flag is on),
 * soonest expiry first.
 */
internal class AccessInvitePopupCollector(
    private val model: HomescreenPopupViewModel,
    private val popups: MutableList<HomescreenPopup>,
) {
    suspend fun collect() {
        if (!model.featureResolver(Feature.SHARED_ACCESS)) return
        // first() takes only the current emission, so later changes to the invitations are not
        // picked up.
        model.accessRepository.getAccessInvitationsStream().first()
            .filter { invite ->
                val notExpired = OffsetDateTime.now() <= OffsetDateTime.parse(invite.expiresAt)
                // A flag that was never stored reads as null, so == true counts the invite as
                // unseen.
                val seen = model.keyValuePairRepository.getBooleanSuspend(
                    "SEEN_ACCESS_INVITE_${invite.invitationId}"
                ) == true
                notExpired && !seen
            }
            .sortedWith(AccessInvitationExpiryComparator())
            .forEach { invite ->
                val expiryDateFormat = OffsetDateTime.parse(invite.expiresAt).shortDateFormat
                // Popups are appended, so their place among other popups depends on the order the
                // collectors run.
                popups.add(AccessInvitePriority(invite, expiryDateFormat))
            }
    }
}
