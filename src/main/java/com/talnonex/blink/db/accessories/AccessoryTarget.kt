package com.talnonex.blink.db.accessories

/** Device Classes which can be connected to Accessories
 */
enum class AccessoryTarget(val type: String) {
    CAMERA("camera"),

    OWL("owl"),

    UNKNOWN("unknown");

    companion object {
        // Unmatched types fall back to UNKNOWN
        fun get(type: String?): AccessoryTarget =
            values().firstOrNull { it.type == type } ?: UNKNOWN

        /**
         * Same lookup as get: a null or unmatched type yields UNKNOWN, never null.
         */
        fun from(type: String?): AccessoryTarget = get(type)
    }
}
