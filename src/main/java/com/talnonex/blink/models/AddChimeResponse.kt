/*
 * Wraps chime and command IDs, and reading either lateinit property before it is set throws.
 */
package com.talnonex.blink.models

class AddChimeResponse {
    lateinit var chime: Chime
    lateinit var command: Command

    data class Chime(val id: Long)
    data class Command(val id: Long)
}
