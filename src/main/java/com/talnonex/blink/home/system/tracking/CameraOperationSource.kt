package com.talnonex.blink.home.system.tracking

/**
 * Where a camera action started; both event builders record its tag under SOURCE.
 */
enum class CameraOperationSource(val tag: String) {
    MORE_MENU("home_more_menu"),
    STATUS_PILL("home_status_pill")
}
