/*
 * Wires the invite-expiry banner on the system fragment to the access invitation that expires
 * soonest, taken from a single snapshot of the invitations stream.
 */
package com.talnonex.blink.apphome.ui.systems.system

import com.talnonex.blink.common.util.shortPaddedDateFormat
import kotlinx.coroutines.flow.first
import org.threeten.bp.OffsetDateTime

internal class ExpiringInviteBanner(private val fragment: SystemFragment) {
    suspend fun run() {
        // Only the first emission is read, and the earliest expiresAt wins; an empty list gives
        // null, so the banner's listeners stay unset.
        val expiringInviteBanner = fragment.accessRepository.getAccessInvitationsStream().first()
            .minByOrNull { OffsetDateTime.parse(it.expiresAt).toInstant() }
        if (expiringInviteBanner != null) {
            fragment.binding.notificationMessageSection.setOnClickListener {
                // The date is formatted only at the tap.
                val dateTime = OffsetDateTime.parse(expiringInviteBanner.expiresAt)
                val date = dateTime.shortPaddedDateFormat
                fragment.showInviteDialog(expiringInviteBanner, date)
                fragment.viewModel.inviteExpiringBannerTapped()
            }
            fragment.binding.notificationMessageSection.setDismiss {
                fragment.viewModel.dismissInviteExpiringBanner(expiringInviteBanner.invitationId)
            }
        }
    }
}
