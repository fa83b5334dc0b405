/*
 * Builds the "env" event from a fixed region, the current UTC offset and the metadata's hardware
 * ID.
 */
package com.quarolor.android.eventstream.dtos

import com.quarolor.android.eventstream.utils.EsTimeUtils

import javax.inject.Inject

class Environment @Inject constructor(private val config: ESCoreConfig) : BaseEvent, EnvES {

    override val region: String
        get() = "external"

    /**
     * Computed by EsTimeUtils on each read, so each properties() call reflects the current offset.
     */
    override val timezone: String
        get() = EsTimeUtils.getUtcOffset()

    override val hardwareId: String
        get() = config.metaData.hardwareId

    override fun name(): String = "env"

    override fun properties(): Map<String, Any> =
        mapOf(
            "region" to region,
            "timezone" to timezone,
            "hardwareId" to hardwareId
        )
}
