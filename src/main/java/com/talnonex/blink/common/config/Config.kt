/*
 * Typed configuration keys: each data object fixes its value type through the type parameter, so a
 * generic lookup taking Config<T>, such as ConfigOverrideResolver.invoke, returns that type or
 * null.
 */
package com.talnonex.blink.common.config

sealed class Config<T : Any>(private val id: String) {

    data object ClipListPopupsEnabled : Config<Boolean>("ClipListPopupsEnabled") {
        override fun toString(): String {
            return "ClipListPopupsEnabled"
        }
    }

    data object HomeScreenPopupsEnabled : Config<Boolean>("HomeScreenPopupsEnabled") {
        override fun toString(): String {
            return "HomeScreenPopupsEnabled"
        }
    }

    data object MomentsFeedbackThreshold : Config<Int>("MomentsFeedbackThreshold") {
        override fun toString(): String {
            return "MomentsFeedbackThreshold"
        }
    }

    data object ClipRedirectBufferTime : Config<Int>("ClipRedirectBufferTime") {
        override fun toString(): String {
            return "ClipRedirectBufferTime"
        }
    }

    /**
     * The base toString returns the id, but every shown object overrides it with the same string.
     */
    override fun toString(): String {
        return id
    }
}
