/*
 * Points the no-devices banner at the soonest-expiring invitation: a tap opens that invitation's
 * dialog with a short date and notifies the view model, and a dismiss passes its id to the view
 * model; with no invitations nothing is wired.
 */
package com.talnonex.blink.home

import android.view.View
import com.talnonex.blink.common.account.AccessInvitation
import com.talnonex.blink.common.util.shortPaddedDateFormat
import kotlinx.coroutines.flow.first
import org.threeten.bp.OffsetDateTime

internal suspend fun NoDevicesHomescreenFragment.showExpiringInviteBanner() {
    // Reads only the first emitted list, so later invitation changes do not rewire the banner.
    val incomingInvitations = accessRepository.getAccessInvitationsStream().first()
    // Soonest-expiring invitation; expiresAt is an ISO date string, compared as an instant
    val expiringInvitation =
        incomingInvitations.minByOrNull { OffsetDateTime.parse(it.expiresAt).toInstant() } ?: return

    binding.noDevicesBanner.setOnClickListener {
        onExpiringInviteBannerClicked(expiringInvitation, it)
    }
    binding.noDevicesBanner.setDismiss {
        viewModel.dismissInviteExpiringBanner(expiringInvitation.invitationId)
    }
}

private fun NoDevicesHomescreenFragment.onExpiringInviteBannerClicked(
    incomingInvitation: AccessInvitation,
    view: View,
) {
    // Throws on text that is not an ISO offset date-time.
    val offsetDateTime = OffsetDateTime.parse(incomingInvitation.expiresAt)
    showInviteDialog(incomingInvitation, offsetDateTime.shortPaddedDateFormat)
    viewModel.inviteExpiringBannerTapped()
}
