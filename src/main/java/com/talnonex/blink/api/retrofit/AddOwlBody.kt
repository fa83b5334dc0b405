/*
 * Holds a serial string plus a hack flag, false unless given.
 */
package com.talnonex.blink.api.retrofit

data class AddOwlBody(val serial: String, val hack: Boolean = false)
