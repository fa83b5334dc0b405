/*
 * Maps a raw access-name string to its constant.
 */
package com.talnonex.blink.db.enums

enum class AccessName(val accessName: String) {

    ACCOUNT_AND_PRIVACY("account_and_privacy"),
    OTHER("other");

    companion object {
        fun get(accessName: String?): AccessName {
            // Null or unmatched strings give OTHER.
            return entries.firstOrNull() { it.accessName == accessName } ?: OTHER
        }
    }

}
