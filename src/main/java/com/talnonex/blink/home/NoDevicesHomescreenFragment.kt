package com.talnonex.blink.home

private const val SHARED_ACCESS_POPUP_NAME = "new_feature_shared_access"

private const val SHARED_ACCESS_POPUP_PRIMARY_BUTTON_PRESS = "shared_access_popup_dismiss"

private const val SHARED_ACCESS_POPUP_SECONDARY_BUTTON_PRESS = "shared_access_popup_learn_more"

/**
 * For the invite popup, the primary button is the positive action, unlike shared access.
 */
private const val INVITE_POPUP_PRIMARY_BUTTON_PRESS = "invite_popup_view"

private const val INVITE_POPUP_SECONDARY_BUTTON_PRESS = "invite_popup_not_now"
