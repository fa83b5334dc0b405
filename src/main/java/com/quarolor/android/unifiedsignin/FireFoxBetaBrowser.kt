/*
 * Holds the package name and signature for the Firefox beta package. Any version passed in is used
 * as given.
 */
package com.quarolor.android.unifiedsignin

import net.openid.appauth.browser.BrowserDescriptor
import net.openid.appauth.browser.VersionRange
import net.openid.appauth.browser.VersionedBrowserMatcher

/**
 * Firefox Browser Beta
 */
internal object FireFoxBetaBrowser {
    private const val PACKAGE_NAME = "org.mozilla.firefox_beta"
    private const val SIGNATURE = "2gCe6pR_AO_Q2Vu8Iep-4AsiKNnUHQxu0FaDHO_qa178GByKybdT_BuE8_dYk99G5Uvx_gdONXAOO2EaXidpVQ=="

    /**
     * Builds a custom-tab descriptor for the given version, with that one signature in its
     * signature set.
     */
    internal fun customTab(version: String): BrowserDescriptor =
        BrowserDescriptor(PACKAGE_NAME, setOf(SIGNATURE), version, true)

    /**
     * Matches custom-tab use at any version up to and including the given one.
     */
    internal fun versionedBrowser(version: String): VersionedBrowserMatcher =
        VersionedBrowserMatcher(PACKAGE_NAME, SIGNATURE, true, VersionRange.atMost(version))
}
