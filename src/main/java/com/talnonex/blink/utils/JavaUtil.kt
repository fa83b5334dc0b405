package com.talnonex.blink.utils

/** Holds various utility codes that are easier to call from java */
object JavaUtil {
    @JvmStatic
    fun <E: Enum<E>> isInEnum(value: String?, enumClass: Class<E>): Boolean {
        // Null never matches; names compare ignoring case, so "arm" matches Arm.
        value?.let {
            enumClass.enumConstants?.forEach { enum ->
                if (enum.name.equals(value, ignoreCase = true)) {
                    return true
                }
            }
        }
        return false
    }
}
