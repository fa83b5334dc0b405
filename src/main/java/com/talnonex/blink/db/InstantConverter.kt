/*
 * Converts Instants to and from ISO-8601 strings, and a null string maps to a null Instant.
 */
package com.talnonex.blink.db

import org.threeten.bp.Instant

object InstantConverter {
    @JvmStatic
    fun fromInstant(instant: Instant): String = instant.toString()

    @JvmStatic
    fun toInstant(value: String?): Instant? = value?.let(Instant::parse)
}
