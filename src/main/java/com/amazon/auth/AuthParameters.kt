/*
 * Picks the first auth screen and the page id and handle sent to the portal.
 */
package com.amazon.auth

class AuthParameters(
    val initialScreen: InitialAuthScreen = InitialAuthScreen.SignIn,
    val pageId: String = "YOUR_PAGE_ID",
    val associationHandle: String = "YOUR_ASSOCIATION_HANDLE"
)
