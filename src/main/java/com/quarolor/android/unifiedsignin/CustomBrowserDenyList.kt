/*
 * Builds a browser deny list for the web login flow. The companion's firefoxDenyList adds two
 * fixed matchers to any caller-supplied ones: one for "org.mozilla.firefox" and one for the beta
 * package from FireFoxBetaBrowser. Both match versions at most "118" that open in a custom tab.
 * The overridden matches narrows every result, including the caller's own matchers.
 */
package com.quarolor.android.unifiedsignin

import net.openid.appauth.browser.BrowserDenyList
import net.openid.appauth.browser.BrowserDescriptor
import net.openid.appauth.browser.BrowserMatcher
import net.openid.appauth.browser.VersionRange
import net.openid.appauth.browser.VersionedBrowserMatcher

/**
 * Represents a deny list of browsers which will be declared as not suitable for use during the web based login flow.
 */

class CustomBrowserDenyList(vararg matchers: BrowserMatcher) :
    BrowserDenyList(*firefoxDenyList(*matchers)) {

    companion object {
        private const val FIREFOX_APP_LINK_FIXED_VERSION = "118"

        private val firefoxOtherPackageNames = listOf(
            "org.mozilla.klar",
            "org.mozilla.fenix",
        )

        /**
         * Runs before the instance exists, because its result is spread into the superclass
         * constructor. Caller matchers come first and the two version-capped matchers are appended
         * after them.
         */
        fun firefoxDenyList(vararg matchers: BrowserMatcher): Array<BrowserMatcher> {
            val list = matchers.toMutableList()
            list.addAll(
                listOf(
                    VersionedBrowserMatcher(
                        "org.mozilla.firefox",
                        "2gCe6pR_AO_Q2Vu8Iep-4AsiKNnUHQxu0FaDHO_qa178GByKybdT_BuE8_dYk99G5Uvx_gdONXAOO2EaXidpVQ==",
                        true,
                        VersionRange.atMost(FIREFOX_APP_LINK_FIXED_VERSION)
                    ),
                    FireFoxBetaBrowser.versionedBrowser(FIREFOX_APP_LINK_FIXED_VERSION)
                ),
            )
            return list.toTypedArray()
        }
    }

    /**
     * A browser is denied only when a matcher accepts it, it opens in a custom tab, and its
     * package is not "org.mozilla.klar" or "org.mozilla.fenix". For example, Firefox 117 in a
     * custom tab is denied, while Fenix is never denied.
     */
    override fun matches(descriptor: BrowserDescriptor): Boolean {
            return super.matches(descriptor) &&
                (descriptor.useCustomTab && !firefoxOtherPackageNames.contains(descriptor.packageName))
    }
}
