/*
 * Turns the Braze SDK on and off for the app, and holds a public set of activity classes.
 * configureBraze enables the SDK if it is disabled, subscribes the content card source, and then
 * builds and applies a configuration. The API key and push registration in that configuration
 * depend on whether the device is an Amazon device. disableBraze requests a flush of pending data,
 * then wipes local data and disables the SDK.
 */
package com.talnonex.blink.utils

import android.content.Context
import androidx.core.content.ContextCompat

import com.braze.Braze
import com.braze.configuration.BrazeConfig
import com.braze.enums.DeviceKey
import com.talnonex.blink.R
import com.talnonex.blink.activities.AddDeviceFlowActivity
import com.talnonex.blink.activities.LiveViewActivity
import com.talnonex.blink.activities.LoginActivity
import com.talnonex.blink.activities.MainActivity
import com.talnonex.blink.activities.account.CreateAccountActivity
import com.talnonex.blink.activities.hamburgermenu.NotificationSettingsActivity
import com.talnonex.blink.activities.home.StatusBoxActivity
import com.talnonex.blink.activities.home.UpdateAppActivity
import com.talnonex.blink.activities.onboarding.FirmwareUpdateActivity
import com.talnonex.blink.activities.onboarding.OnboardingBaseActivity
import com.talnonex.blink.activities.onboarding.SelectWifiSecurityTypeActivity
import com.talnonex.blink.activities.ui.verifyemailaddress.VerifyPinActivity
import com.talnonex.blink.adddevice.lotus.AddLotusActivity
import com.talnonex.blink.common.device.camera.status.CameraUsageActivity
import com.talnonex.blink.common.device.camera.zone.ActivityZonesActivity
import com.talnonex.blink.common.device.syncmodule.delete.DeleteSyncModuleActivity
import com.talnonex.blink.common.device.syncmodule.setting.SyncModuleOptionsActivity
import com.talnonex.blink.common.device.syncmodule.status.SyncModuleOfflineActivity
import com.talnonex.blink.common.system.status.SystemOfflineHelpActivity
import com.talnonex.blink.common.util.BuildUtils
import com.talnonex.blink.core.view.BaseActivity
import com.talnonex.blink.device.camera.doorbell.status.LotusEventResponseActivity
import com.talnonex.blink.device.camera.status.CameraOfflineActivity
import com.talnonex.blink.device.camera.wireless.temperature.TemperatureCameraSettingsActivity
import com.talnonex.blink.home.card.ContentCardDataSource
import com.talnonex.blink.scheduling.ScheduleActivity
import com.talnonex.blink.scheduling.TimeZonePickerActivity

import java.util.EnumSet
import java.util.HashSet

@Suppress("All")
object BrazeUtil {

    /**
     * Once the allowlist is enabled in configureBraze, only these device fields are sent, and
     * every other DeviceKey is withheld.
     */
    private val deviceObjectAllowList =
        EnumSet.of(
            DeviceKey.LOCALE,
            DeviceKey.MODEL,
            DeviceKey.RESOLUTION,
            DeviceKey.TIMEZONE,
            DeviceKey.ANDROID_VERSION,
            DeviceKey.NOTIFICATIONS_ENABLED,
        )

    /**
     * The element type limits entries to BaseActivity subclasses. HashSet membership matches the
     * exact class, so a subclass of a listed activity is not found by contains.
     */
    val activityBlockList: HashSet<Class<out BaseActivity>> =
        hashSetOf(
            LiveViewActivity::class.java,
            MainActivity::class.java,
            AddDeviceFlowActivity::class.java,
            CreateAccountActivity::class.java,
            ScheduleActivity::class.java,
            TimeZonePickerActivity::class.java,
            OnboardingBaseActivity::class.java,
            UpdateAppActivity::class.java,
            NotificationSettingsActivity::class.java,
            SyncModuleOptionsActivity::class.java,
            DeleteSyncModuleActivity::class.java,
            TemperatureCameraSettingsActivity::class.java,
            CameraOfflineActivity::class.java,
            StatusBoxActivity::class.java,
            CameraUsageActivity::class.java,
            ActivityZonesActivity::class.java,
            LoginActivity::class.java,
            SystemOfflineHelpActivity::class.java,
            FirmwareUpdateActivity::class.java,
            VerifyPinActivity::class.java,
            SyncModuleOfflineActivity::class.java,
            AddLotusActivity::class.java,
            LotusEventResponseActivity::class.java,
            SelectWifiSecurityTypeActivity::class.java,
        )

    @JvmStatic
    fun configureBraze(app: Context, contentCardDataSource: ContentCardDataSource) {
        // Re-enables an SDK left disabled, for example by disableBraze, before the subscription
        // and configuration that follow.
        if (Braze.isDisabled()) {
            Braze.enableSdk(app)
        }
        // The subscriber is registered on the data source's injected Braze instance before
        // Braze.configure is called below.
        contentCardDataSource.registerForContentCardUpdates()

        // Location and geofence collection are turned off and the device allowlist is enforced.
        // Both notification icons use the same drawable, passed by resource entry name rather than
        // by resource id.
        BrazeConfig.Builder()
            .setCustomEndpoint("sdk.iad-05.braze.com")
            .setHandlePushDeepLinksAutomatically(true)
            .setIsLocationCollectionEnabled(false)
            .setGeofencesEnabled(false)
            .setDeviceObjectAllowlistEnabled(true)
            .setDeviceObjectAllowlist(deviceObjectAllowList)
            .setSmallNotificationIcon(app.resources.getResourceEntryName(R.drawable.ic_blink_notif_b))
            .setLargeNotificationIcon(app.resources.getResourceEntryName(R.drawable.ic_blink_notif_b))
            .setDefaultNotificationAccentColor(ContextCompat.getColor(app, R.color.blink_primary))
            .apply {
                // Amazon devices use the Amazon key and register for ADM push. All other devices
                // use the other key and register for Firebase Cloud Messaging with the sender id
                // read from resources.
                if (BuildUtils.isAmazonDevice) {
                    setApiKey("BRAZE_AMAZON_API_KEY")
                    setAdmMessagingRegistrationEnabled(true)
                } else {
                    setApiKey("BRAZE_API_KEY")
                    setIsFirebaseCloudMessagingRegistrationEnabled(true)
                    setFirebaseCloudMessagingSenderIdKey(app.getString(R.string.gcm_defaultSenderId))
                }
            }
            .build()
            .also { brazeConfig -> Braze.configure(app, brazeConfig) }
    }

    @JvmStatic
    fun disableBraze(app: Context) {
        // Order matters here: a flush of queued data is requested first, then local data is wiped,
        // then the SDK is disabled. The isDisabled check in configureBraze undoes this last step
        // on its next call.
        Braze.getInstance(app).requestImmediateDataFlush()
        Braze.wipeData(app)
        Braze.disableSdk(app)
    }
}
