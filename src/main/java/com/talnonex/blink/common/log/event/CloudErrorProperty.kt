/*
 * Keys that name the code and message properties of CloudError events.
 */
package com.talnonex.blink.common.log.event

enum class CloudErrorProperty(override val propertyName: String) : EventProperty {
    CODE("code"),
    MESSAGE("message")
}
