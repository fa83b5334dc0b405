/*
 * Checks that DeeplinkPaths.from maps each exact app path to its constant and maps null, unknown
 * paths and near misses to NONE.
 */
package com.talnonex.blink.common.deeplink

import org.junit.Assert.assertEquals
import org.junit.Test

class DeeplinkPathsTest {

    @Test
    fun eachAppPathOpensItsTarget() {
        // Both a top-level path and paths nested two or three segments deep map to their own
        // targets.
        assertEquals(DeeplinkPaths.HOME, DeeplinkPaths.from("/app/home"))
        assertEquals(DeeplinkPaths.RESET_PASSWORD, DeeplinkPaths.from("/app/login/reset-password"))
        assertEquals(DeeplinkPaths.ADDITIONAL_TRIAL, DeeplinkPaths.from("/app/home/additional-trial"))
        assertEquals(DeeplinkPaths.CLIP_LIST, DeeplinkPaths.from("/app/clip-list"))
        assertEquals(DeeplinkPaths.SETTINGS, DeeplinkPaths.from("/app/settings"))
        assertEquals(
            DeeplinkPaths.CONTACT_PREFERENCES,
            DeeplinkPaths.from("/app/settings/account-and-privacy/contact-preferences")
        )
    }

    @Test
    fun unknownMissingOrInexactPathsOpenNothing() {
        assertEquals(DeeplinkPaths.NONE, DeeplinkPaths.from(null))
        assertEquals(DeeplinkPaths.NONE, DeeplinkPaths.from("/app/unknown"))
        // Matching is exact. A trailing slash, a different letter case or the parent of a known
        // nested path gives NONE.
        assertEquals(DeeplinkPaths.NONE, DeeplinkPaths.from("/app/home/"))
        assertEquals(DeeplinkPaths.NONE, DeeplinkPaths.from("/APP/HOME"))
        assertEquals(DeeplinkPaths.NONE, DeeplinkPaths.from("/app/settings/account-and-privacy"))
    }
}
