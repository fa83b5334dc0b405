/*
 * Builds the event stream configurations: client settings come from fixed batching constants,
 * while core settings combine device build info, a caller-supplied hardware id and the current
 * locale.
 */
package com.talnonex.blink.core.event

import android.os.Build
import com.talnonex.blink.common.util.BuildUtils
import com.quarolor.android.eventstream.dtos.ESClientConfig
import com.quarolor.android.eventstream.dtos.ESCoreConfig
import com.quarolor.android.eventstream.dtos.MetaData
import com.quarolor.android.eventstream.dtos.Platform
import java.util.Locale

object ESConfig {

    private const val BATCH_SIZE = 25
    private const val FLUSH_DELAY : Long = 300
    private const val APP_NAME = "Blink"

    /**
     * Location of the event stream subgroup.
     */
    const val EVENT_STREAM_SUBGROUP = "blink.mobile.app"

    /**
     * A new ESClientConfig is built on every read, taking subgroup, flush delay and batch size in
     * that order.
     */
    val client: ESClientConfig
        get() = ESClientConfig(EVENT_STREAM_SUBGROUP, FLUSH_DELAY, BATCH_SIZE)

    /**
     * The uuid becomes hardwareId; platform is FIRE_OS on Amazon devices, else ANDROID; the
     * language is read from Locale.getDefault() on each call.
     */
    fun getCore(uuid: String) = ESCoreConfig(
        metaData = MetaData(
            manufacturer = Build.MANUFACTURER,
            model = Build.MODEL,
            hardwareId = uuid,
            userAgent = BuildUtils.userAgent,
            appVersion = "48.1",
            appVersionCode = 29312391,
            buildType = "release",
            brand = APP_NAME
        ),
        platform = if (BuildUtils.isAmazonDevice) Platform.FIRE_OS else Platform.ANDROID,
        appLanguage = Locale.getDefault().toString(),
    )
}
