/*
 * Drives the share-access screens, both as the owner and as the invited person, against a
 * StandInServer. The tests read the server's invitations and authorizations maps to check what the
 * taps sent. Where the app offers no visible entry, they navigate through the activity's
 * NavController with generated directions and then wait on screen text. The first test sends an
 * invitation and moves the main looper's clock on; the second accepts a seeded invitation under a
 * chosen name; the third checks the manage-access screen for a guest who holds only the
 * invitation.
 */
package com.talnonex.blink.settings

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.SecondaryMainNavGraphDirections
import com.talnonex.blink.start.Host
import com.talnonex.blink.start.animationsOff
import com.talnonex.blink.start.startSignedIn
import com.talnonex.blink.start.tapInWindow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** Share access: the owner invites an email from the share-access screens (the manage-access screen then lists it), and the invited person accepts it under a name of their own. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ShareAccessJobTest {
    private val server = StandInServer.start(0).also { System.setProperty("blink.server", it.url) }

    private val host = Host()

    @After
    fun stop() {
        host.close()
        server.stop()
        // Clears the RxJava 1 plugin hooks the app set, so the next test's app can set its own.
        rx.plugins.RxJavaPlugins.getInstance().reset()
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun newProcess() = rx.plugins.RxJavaPlugins.getInstance().reset()
    }

    /** The share-access flow, entered as the settings' account sheet enters it (the app's own feature switch hides that entry). */
    private fun openShareAccess() {
        (host.activity as FragmentActivity).supportFragmentManager.primaryNavigationFragment!!
            .findNavController().navigate(SecondaryMainNavGraphDirections.navigateToShareAccessFlow())
        // Settles the host after navigating, so the flow's first screen is showing before the
        // caller taps Continue.
        host.settle()
    }

    @Test
    fun `the owner invites an email and the server holds the invitation the manage-access screen lists`() {
        animationsOff()
        val owner = server.createAccount("ada@example.com", "Secret-pass1")
        server.seedNetwork(owner, name = "Lake House")
        host.startSignedIn("ada@example.com", "Secret-pass1")

        openShareAccess()
        assertTrue(host.screen().toString(), host.tap("Continue"))
        assertTrue(host.screen().toString(), host.type("bea@example.com"))
        assertTrue(host.screen().toString(), host.tap("Send invite"))
        // Tapped with settle = false; the clock is then moved by hand for the delayed post.
        assertTrue(host.screen().toString(), host.tapInWindow("Send invitation", settle = false))

        assertTrue(server.invitations.toString(), host.waitFor(10_000) { server.invitations.isNotEmpty() })
        // single() fails the test if the tap produced more than one invitation.
        val invitation = server.invitations.values.single()
        assertEquals(owner, invitation.senderId)
        assertEquals("bea@example.com", invitation.email)

        // The "invitation sent" check mark shows a moment (a delayed post: the paused main looper's clock moves on), then the flow returns to manage access.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        // The email and Pending may sit on different lines; each only has to appear somewhere on
        // the screen within 15 000 ms.
        val listed = host.waitFor(15_000) { screen -> screen.any { "bea@example.com" in it } && screen.any { "Pending" in it } }
        assertTrue(host.screen().toString(), listed)
    }

    @Test
    fun `the invited person accepts the invitation under a name of their own and the server holds the access`() {
        animationsOff()
        val owner = server.createAccount("ada@example.com", "Secret-pass1")
        server.seedNetwork(owner, name = "Lake House")
        val guest = server.createAccount("bea@example.com", "Secret-pass2")
        server.seedNetwork(guest, name = "Flat")
        // The returned invitation id is passed as text to the accept-invitation graph below.
        val invitation = server.seedInvitation(owner, "bea@example.com")
        host.startSignedIn("bea@example.com", "Secret-pass2")

        // Manage access (as the settings row opens it) fetches what is shared, the received invitation with it.
        assertTrue(host.screen().toString(), host.tap("Settings"))
        // Lists a fragment and then, depth first, every fragment nested under it, so
        // SettingsFragment is found however deep it is nested.
        fun all(f: androidx.fragment.app.Fragment): List<androidx.fragment.app.Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }
        // first throws if there is no SettingsFragment, which fails the test at this point.
        val settings = (host.activity as FragmentActivity).supportFragmentManager.fragments.flatMap { all(it) }.first { it is SettingsFragment }
        settings.findNavController().navigate(SettingsFragmentDirections.navigateToManageAccessFragment())
        assertTrue(host.screen().toString(), host.waitFor(5_000) { s -> s.any { "Shared access" in it } })
        // The predicate never holds, so this always waits the full 2 000 ms, and its false result
        // is ignored.
        host.waitFor(2_000) { false } // the fetched summary reaches the app's store

        // The invitation, opened as the home screen's invitation prompt opens it.
        (host.activity as FragmentActivity).supportFragmentManager.primaryNavigationFragment!!
            .findNavController().navigate(SecondaryMainNavGraphDirections.navigateToAcceptInvitationNavGraph(invitation.toString()))
        // The prompt names the owner's email, which ties the screen to the seeded invitation.
        assertTrue(host.screen().toString(), host.waitFor(5_000) { s -> s.any { "ada@example.com has shared access" in it } })
        assertTrue(host.screen().toString(), host.tap("Continue"))
        // The typed text becomes the access's friendly name, which is checked on the server below.
        assertTrue(host.screen().toString(), host.type("Ada's home"))
        assertTrue(host.screen().toString(), host.tap("Continue"))
        assertTrue(host.screen().toString(), host.waitFor(5_000) { s -> s.any { "Accept shared access" in it } })
        assertTrue(host.screen().toString(), host.tap("Accept shared access"))

        assertTrue(server.authorizations.toString(), host.waitFor(10_000) { server.authorizations.isNotEmpty() })
        // Exactly one authorization must exist, linking the owner as sender and the guest as
        // recipient.
        val access = server.authorizations.values.single()
        assertEquals(owner, access.senderId)
        assertEquals(guest, access.recipientId)
        assertEquals("Ada's home", access.friendlyName)
        // Accepting consumes the invitation, so the server holds none afterwards.
        assertTrue(server.invitations.toString(), server.invitations.isEmpty())
    }

    @Test
    fun `the invited person with nothing else shared sees the received invitation on the manage-access screen`() {
        animationsOff()
        val owner = server.createAccount("ada@example.com", "Secret-pass1")
        server.seedNetwork(owner, name = "Lake House")
        val guest = server.createAccount("bea@example.com", "Secret-pass2")
        server.seedNetwork(guest, name = "Flat")
        server.seedInvitation(owner, "bea@example.com")
        host.startSignedIn("bea@example.com", "Secret-pass2")

        assertTrue(host.screen().toString(), host.tap("Settings"))
        fun all(f: androidx.fragment.app.Fragment): List<androidx.fragment.app.Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }
        val settings = (host.activity as FragmentActivity).supportFragmentManager.fragments.flatMap { all(it) }.first { it is SettingsFragment }
        settings.findNavController().navigate(SettingsFragmentDirections.navigateToManageAccessFragment())
        // Both the sender's line and the View invitation action must show, even though nothing has
        // yet been shared with the guest.
        assertTrue(host.screen().toString(), host.waitFor(5_000) { s -> s.any { "ada@example.com invited you" in it } && s.any { "View invitation" in it } })
    }
}
