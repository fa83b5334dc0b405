/*
 * An enum of advertisement banner kinds whose only constant is NONE.
 */
package com.talnonex.blink.apphome.ui.systems.system

enum class AdvertisementBanner {
    NONE,
}
