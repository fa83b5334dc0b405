/*
 * Maps computer-vision detection strings onto enum constants, and toString returns the wire
 * string.
 */
package com.talnonex.blink.video.clip.media

enum class CvDetectionType(val type: String) {
    PERSON_DETECTED("person"),
    VEHICLE_DETECTED("vehicle"),
    UNKNOWN("unknown");

    override fun toString(): String {
        return type
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, so null, "Person" or any unlisted label such as
         * "animal" yields UNKNOWN.
         */
        fun get(type: String?): CvDetectionType {
            return values().firstOrNull { it.type == type } ?: UNKNOWN
        }

        /**
         * Java callers can reach this as a static method, and it accepts only non-null input.
         */
        @JvmStatic fun from(type: String): CvDetectionType = get(type)
    }
}
