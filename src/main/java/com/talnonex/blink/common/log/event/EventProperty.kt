/*
 * Supplies the string name that EventStreamBlinkEvent.properties() uses as each key.
 */
package com.talnonex.blink.common.log.event

interface EventProperty {
    val propertyName: String
}
