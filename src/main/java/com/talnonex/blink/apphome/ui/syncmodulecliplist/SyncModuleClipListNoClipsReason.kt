/*
 * Three fixed constants, NOT_ENABLED, OFFLINE and NO_CLIPS, with no fields or methods.
 */
package com.talnonex.blink.apphome.ui.syncmodulecliplist

enum class SyncModuleClipListNoClipsReason {
    NOT_ENABLED,
    OFFLINE,
    NO_CLIPS
}
