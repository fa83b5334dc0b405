/*
 * Each destination fixes its target once, when it is constructed, using directions generated from
 * the main graph. Login and Alexa linking pass an optional redirect or deeplink string through,
 * and Amazon linking always passes true. Retry and Home carry no directions.
 */
package com.talnonex.blink.common.navigation

import androidx.navigation.NavDirections
import com.talnonex.blink.MainNavGraphDirections

/**
 * Navigation targets emitted through [GlobalNavigation]. Destinations without
 * [navDirections] are handled by the receiver itself.
 */
sealed class Destination(val navDirections: NavDirections?) {
    class Login(redirectUrl: String? = null) :
        Destination(
            MainNavGraphDirections.navigateToLoginFragment(
                redirectUrl
            )
        )

    data object AmazonAccountLinking :
        Destination(MainNavGraphDirections.navigateToAmazonLinkingFragment(true))

    class AlexaAccountLinking(deeplink: String? = null) :
        Destination(MainNavGraphDirections.navigateToAlexaLinkingFragment(deeplink))

    data object Retry : Destination(null)
    data object Home : Destination(null)
    /**
     * PhoneVerification always passes null as its directions argument, unlike Login and
     * AlexaAccountLinking, where the caller supplies it.
     */
    data object PhoneVerification :
        Destination(MainNavGraphDirections.navigateToAddPhoneNumber(null))

    data object AppUpdate :
        Destination(MainNavGraphDirections.navigateToAppUpdateFragment())
}
