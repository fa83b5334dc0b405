package com.talnonex.blink.db.enums

/**
 * The type is the constant named by the string, or the given default when none is. For example,
 * "x".asEnumAndString(AccessName.OTHER) gives OTHER and "x".
 */
inline fun <reified T : Enum<T>> String.asEnumAndString(default: T): EnumAndString<T> {
    return EnumAndString(enumValues<T>().firstOrNull { it.name == this } ?: default, this)
}

/**
 * The raw value is the constant's name, not its own string field. For example, AccessName.OTHER
 * gives "OTHER", not "other".
 */
inline fun <reified T : Enum<T>> T.asEnumAndString(): EnumAndString<T> {
    return EnumAndString(this, this.name)
}
