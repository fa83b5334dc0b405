/*
 * Base type that holds only a command's numeric id and can be subclassed.
 */
package com.talnonex.blink.commandpolling

open class Kommand(val id: Long)
