package com.talnonex.blink.home.system.tracking

/**
 * Buttons whose tags HomeV1ButtonEvent records under BUTTON_NAME.
 */
enum class HomeV1Button(val tag: String) {
    HOME_V1_LIGHT_CONTROL("home_v1_light_control"),
}
