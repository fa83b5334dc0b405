/*
 * Maps a raw target string, such as "camera", to its constant.
 */
package com.talnonex.blink.db.enums

enum class AccessTarget(val target: String) {

    ACCOUNT("account"),
    CAMERA("camera"),
    SYNC_MODULE("sync_module"),
    OWL("owl"),
    DOORBELL("doorbell"),
    OTHER("other");

    companion object {
        fun get(target: String?): AccessTarget {
            // Any null or unmatched string falls back to OTHER.
            return entries.firstOrNull() { it.target == target } ?: OTHER
        }
    }

}
