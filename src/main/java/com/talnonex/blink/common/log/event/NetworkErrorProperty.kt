/*
 * Keys for NetworkError's property map, each reported under its camelCase propertyName.
 */
package com.talnonex.blink.common.log.event

/**
 * Property types for [NetworkError].
 */
enum class NetworkErrorProperty(override val propertyName: String) : EventProperty {
    CODE("code"),
    REQUEST_TYPE("requestType"),
    BODY("body")
}
