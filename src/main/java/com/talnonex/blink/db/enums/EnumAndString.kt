/*
 * Keeps an enum constant together with the raw string it came from.
 */
package com.talnonex.blink.db.enums

class EnumAndString<T : Enum<T>>(val type: T, val rawValue: String)
