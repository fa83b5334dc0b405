package com.talnonex.blink.serialnumber

import java.util.regex.Pattern

// Extension for matching regex strings against a string
fun String.matchesPattern(regexPattern: String, allowPartial: Boolean) : Boolean {
    val pattern = Pattern.compile(regexPattern)
    val matcher = pattern.matcher(this)

    return if (matcher.matches()) {
        true
    } else {
        // When partial matches are allowed, a correct prefix passes because hitEnd shows the input
        // ran out first.
        matcher.hitEnd() && allowPartial
    }
}
