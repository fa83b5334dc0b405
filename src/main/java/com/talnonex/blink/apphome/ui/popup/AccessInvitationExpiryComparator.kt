package com.talnonex.blink.apphome.ui.popup

import com.talnonex.blink.common.account.AccessInvitation

import java.util.Comparator

import org.threeten.bp.OffsetDateTime

/**
 * Sorts access invitations by soonest expiry first (used for priority invite popups).
 */
class AccessInvitationExpiryComparator : Comparator<AccessInvitation> {
    /**
     * Both timestamps are parsed on every comparison, so an unparsable expiresAt throws rather
     * than sorting last.
     */
    override fun compare(a: AccessInvitation, b: AccessInvitation): Int =
        compareValues(
            OffsetDateTime.parse(a.expiresAt),
            OffsetDateTime.parse(b.expiresAt)
        )
}
