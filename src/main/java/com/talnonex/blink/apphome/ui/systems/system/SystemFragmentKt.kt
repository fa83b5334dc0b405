/*
 * Holds private string names for a shared access popup, a home screen and button-press or status
 * events, visible only inside this file.
 */
package com.talnonex.blink.apphome.ui.systems.system

private const val SHARED_ACCESS_POPUP_NAME = "new_feature_shared_access"
private const val CAMERA_TILE_REDESIGN_SCREEN = "home"

/**
 * Each popup has a primary and a secondary button name: dismiss and learn more for shared access,
 * view and not now for invite.
 */
private const val SHARED_ACCESS_POPUP_PRIMARY_BUTTON_PRESS = "shared_access_popup_dismiss"
private const val SHARED_ACCESS_POPUP_SECONDARY_BUTTON_PRESS = "shared_access_popup_learn_more"
private const val INVITE_POPUP_PRIMARY_BUTTON_PRESS = "invite_popup_view"
private const val INVITE_POPUP_SECONDARY_BUTTON_PRESS = "invite_popup_not_now"
private const val SYNC_MODULE_CELL_BUTTON_PRESS = "sync_module_cell_button_press"
private const val SHOW_SIGNAL_STRENGTH_STATUS = "show_signal_strength_status"
