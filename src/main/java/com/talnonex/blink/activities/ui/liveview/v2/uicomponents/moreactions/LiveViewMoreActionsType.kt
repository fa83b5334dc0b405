/*
 * Plain enum of eight action categories, named after the LiveViewMoreActions constant groups.
 */
package com.talnonex.blink.activities.ui.liveview.v2.uicomponents.moreactions

enum class LiveViewMoreActionsType {
    SETTINGS,
    ELV,
    ROSIE,
    ROSIE_NOT_CALIBRATED,
    ROSIE_NOT_CONNECTED,
    SIREN,
    SIREN_AUDIO_INACTIVE,
    SIREN_AUDIO_DISABLED
}
