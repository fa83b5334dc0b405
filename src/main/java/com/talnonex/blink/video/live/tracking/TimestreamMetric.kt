/*
 * Builds live-view metric records that each carry a name, a metric type, a value and string tags.
 * Subclasses fix the name and derive their tags from tier and device. Time to first frame is a
 * histogram with a nullable time, while the per-event metrics are counters whose value is always
 * 1. Equality and hashing compare content, not identity.
 */
package com.talnonex.blink.video.live.tracking

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
sealed class TimestreamMetric(
    val name: String,
    val type: String,
    @Contextual val value: Any?,
    val tags: Map<String, String>
) {
    class LvTimeToFirstFrame(
        time: Double?,
        tier: String,
        device: String
    ): TimestreamMetric(
        name = LV_TIME_TO_FIRST_FRAME,
        type = HISTOGRAM,
        value = time,
        tags = mapOf(TIER to tier, DEVICE to device)
    )

    open class PerEventTsMetric(
        name: String,
        tags: Map<String, String>
    ) : TimestreamMetric(
        name = name,
        type = COUNTER,
        value = 1,
        tags = tags
    )

    class LvLoading(tier: String, device: String) : PerEventTsMetric(
        name = LV_LOADING,
        tags = mapOf(TIER to tier, DEVICE to device)
    )
    class LvStarted(tier: String, device: String) : PerEventTsMetric(
        name = LV_STARTED,
        tags = mapOf(TIER to tier, DEVICE to device)
    )
    /**
     * The flag becomes the tag text "true" or "false".
     */
    class LvFinished(tier: String, device: String, success: Boolean) : PerEventTsMetric(
        name = LV_FINISHED,
        tags = mapOf(TIER to tier, DEVICE to device, SUCCESS to success.toString())
    )
    class LvDeparted(tier: String, device: String) : PerEventTsMetric(
        name = LV_DEPARTED,
        tags = mapOf(TIER to tier, DEVICE to device)
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        /**
         * Only the common base type is checked, so different subclasses with equal fields compare
         * as equal.
         */
        if (other !is TimestreamMetric) return false

        val tagsMatched = tags == other.tags
        return tagsMatched && name == other.name &&
                type == other.type &&
                value == other.value
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (value?.hashCode() ?: 0)
        // Tags are mixed into the hash in the map's iteration order.
        tags.forEach { (key, value) ->
            result = 31 * result + key.hashCode()
            result = 31 * result + value.hashCode()
        }
        return result
    }

    override fun toString(): String {
        return "TimeStreamMetric(name=$name, type=$type, value=$value, tags=$tags)"
    }

}
