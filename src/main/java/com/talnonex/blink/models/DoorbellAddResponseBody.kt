/*
 * Mutable holder for two optional id wrappers, a doorbell button and a command; both start null.
 */
package com.talnonex.blink.models

class DoorbellAddResponseBody {
    data class Doorbell(
        var id: Long
    )

    var doorbell_button: Doorbell? = null

    data class CommandObject(
        var id: Long
    )

    var command: CommandObject? = null
}
