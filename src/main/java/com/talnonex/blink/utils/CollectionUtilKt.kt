@file:JvmName("CollectionUtilKt")

package com.talnonex.blink.utils

/**
 * Loops through the list of values to see if any single value matches a value in the specified list,
 * returning as soon as it finds a match.
 */
inline fun <T> Collection<T>.containsAtLeastOneOf(vararg items: T): Boolean {
    for (item in items) {
        if (contains(item)) {
            return true
        }
    }
    return false
}
