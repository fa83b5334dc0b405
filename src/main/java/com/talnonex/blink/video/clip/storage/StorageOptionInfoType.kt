/*
 * Kinds of storage info. Every kind except LEGACY_STORAGE counts as infinite capacity.
 */
package com.talnonex.blink.video.clip.storage

enum class StorageOptionInfoType {
    LEGACY_STORAGE,
    PLUS_PLAN,
    BASIC_PLAN,
    TRIAL
}
