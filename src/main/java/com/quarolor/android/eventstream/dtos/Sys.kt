/*
 * Builds the "sys" section of each event from the injected config, the connection provider and
 * live Android system values. Each SysES property is a getter, so values are read again on every
 * access; properties() reads them all once per call and nests them under "clientDevice", renaming
 * each key and turning the build number into a string.
 */
package com.quarolor.android.eventstream.dtos

import android.content.res.Resources
import android.os.Build
import androidx.core.os.ConfigurationCompat
import com.quarolor.android.eventstream.observer.ConnectionInfoProvider
import javax.inject.Inject

class Sys @Inject constructor(
    private val config: ESCoreConfig,
    private val connectionInfoProvider: ConnectionInfoProvider,
) : BaseEvent, SysES {

    /**
     * Manufacturer and model joined with no separator, so manufacturer "Google" and model "Pixel
     * 7" give "GooglePixel 7".
     */
    override val deviceName: String
        get() = config.metaData.manufacturer + config.metaData.model

    override val appVersion: String
        get() = config.metaData.appVersion

    override val appVersionCode: Int
        get() = config.metaData.appVersionCode


    /**
     * The SDK level as a number string, e.g. "33", not the release name.
     */
    override val osVersion: String
        get() = Build.VERSION.SDK_INT.toString()

    /**
     * Takes the first locale of the system-wide configuration, not the app's, and falls back to
     * UNKNOWN when there is no first locale.
     */
    override val deviceLanguage: String
        get() = ConfigurationCompat.getLocales(Resources.getSystem().configuration)
            .get(0)?.toLanguageTag() ?: UNKNOWN

    /**
     * Comes from config and can differ from deviceLanguage.
     */
    override val appLanguage: String
        get() = config.appLanguage

    override val os: String
        get() = config.platform.value

    override val brand: String
        get() = config.metaData.brand

    override val buildType: String
        get() = config.metaData.buildType

    override val deviceManufacturer: String
        get() = config.metaData.manufacturer
    override val deviceModel: String
        get() = config.metaData.model
    override val connectionType: String
        get() = connectionInfoProvider.getConnectionType()

    override fun name() = NAME

    override fun properties(): Map<String, Any?> {
        val clientDeviceProperties = mapOf(
            CLIENT_DEVICE_NAME to deviceName,
            CLIENT_DEVICE_MANUFACTURER to deviceManufacturer,
            CLIENT_DEVICE_MODEL to deviceModel,
            APPLICATION_VERSION to appVersion,
            DEVICE_OS_VERSION to osVersion,
            CLIENT_DEVICE_LANGUAGE to deviceLanguage,
            APPLICATION_LANGUAGE to appLanguage,
            PLATFORM to os,
            BUILD_TYPE to buildType,
            APPLICATION_BRAND to brand,
            APPLICATION_BUILD_NUMBER to appVersionCode.toString(),
            NETWORK to connectionType
        )
        // Everything sits under the single "clientDevice" key, so the mapper nests it as
        // sys.clientDevice.
        return mapOf(CLIENT_DEVICE to clientDeviceProperties)
    }

    companion object {
        /**
         * Public fallback for deviceLanguage; the other names stay private.
         */
        const val UNKNOWN = "Unknown"

        private const val NAME = "sys"
        private const val CLIENT_DEVICE = "clientDevice"
        private const val NETWORK = "network"
        private const val CLIENT_DEVICE_NAME = "name"
        private const val CLIENT_DEVICE_MANUFACTURER = "manufacturer"
        private const val CLIENT_DEVICE_MODEL = "model"
        private const val APPLICATION_VERSION = "version"
        private const val DEVICE_OS_VERSION = "osVersion"
        private const val CLIENT_DEVICE_LANGUAGE = "language"
        private const val APPLICATION_LANGUAGE = "appLanguage"
        private const val PLATFORM = "os"
        private const val BUILD_TYPE = "buildType"
        private const val APPLICATION_BRAND = "appBrand"
        private const val APPLICATION_BUILD_NUMBER = "buildNumber"
    }
}
