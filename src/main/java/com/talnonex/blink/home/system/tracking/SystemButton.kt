package com.talnonex.blink.home.system.tracking

/**
 * System-level home buttons whose tags SystemButtonPressEvent records under BUTTON_NAME.
 */
enum class SystemButton(val tag: String) {
    HOME_ACTION_SHEET_DISMISSED("home_action_sheet_dismissed"),
    HOME_ARM_DISARM_TOGGLE("home_arm_disarm_toggle"),
    HOME_DEVICE_LIST_MENU("home_device_list_menu"),
    HOME_SYSTEM_SNOOZE_ALL("home_system_snooze_all"),
    HOME_SYSTEM_END_SNOOZE_ALL("home_system_end_snooze_all"),
    HOME_REARRANGE_CAMERAS("home_rearrange_cameras")
}
