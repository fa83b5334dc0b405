package com.talnonex.blink.db

/**
 * Data type of the associated value
 */
enum class KeyValuePairType {
    /**
     * STRING, LONG, BOOLEAN and INT are the only supported value types.
     */
    STRING,
    LONG,
    BOOLEAN,
    INT
}
