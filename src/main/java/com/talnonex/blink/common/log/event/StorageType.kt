/*
 * Pairs each storage location with the lowercase string held in type.
 */
package com.talnonex.blink.common.log.event

enum class StorageType(val type: String) {
    CLOUD_STORAGE("cloud_storage"),
    LOCAL_STORAGE("local_storage")
}
