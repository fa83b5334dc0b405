/*
 * Names the pages the trial carousel can show, from welcome to the other features list.
 */
package com.talnonex.blink.home.trial

enum class CarouselScreens {
    WELCOME,

    PERSON_DETECTION,

    SMART_DETECTION,

    EXTENDED_LIVE_VIEW,

    OTHER_FEATURES_LIST
}
