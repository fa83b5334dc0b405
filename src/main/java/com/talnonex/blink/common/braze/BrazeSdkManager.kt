/*
 * Sets up, enables and shuts down the Braze SDK, and forwards subscription, refresh and cache
 * calls to it. enable builds a configuration, installs it, enables the SDK and switches the user.
 * disable flushes, wipes and disables. Every other method delegates to the instance returned by
 * the braze getter.
 */
package com.talnonex.blink.common.braze

import android.content.Context
import androidx.core.content.ContextCompat
import com.braze.Braze
import com.braze.configuration.BrazeConfig
import com.braze.enums.DeviceKey
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.FeatureFlagsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.models.cards.Card
import com.talnonex.blink.R
import com.talnonex.blink.common.util.BuildUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.EnumSet
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber
import com.talnonex.blink.inject.IoDispatcher

@Singleton
class BrazeSdkManager @Inject constructor(
    @ApplicationContext private val app: Context,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : BrazeManager {
    /**
     * Looked up on every access instead of being stored, always through the application context.
     */
    private val braze: Braze
        get() = Braze.getInstance(app)

    override fun enable(brazeUserId: String?) {
        // Returns early if the SDK is not disabled, or if both key literals are empty. The early
        // return also skips changeUser, so a new brazeUserId passed while the SDK is enabled is
        // not applied.
        if (!Braze.isDisabled || ("<BRAZE_API_KEY>".isEmpty() && "<BRAZE_AMAZON_API_KEY>".isEmpty())) {
            Timber.d("Braze already enabled.")
            return
        }

        val builder = BrazeConfig.Builder().apply {
            val endpoint = "sdk.iad-05.braze.com"
            setCustomEndpoint(endpoint)

            // Amazon devices use the Amazon key and ADM registration. All other devices use
            // Firebase Cloud Messaging with the sender id from resources.
            if (BuildUtils.isAmazonDevice) {
                setApiKey("<BRAZE_AMAZON_API_KEY>")
                setAdmMessagingRegistrationEnabled(true)
            } else {
                setApiKey("<BRAZE_API_KEY>")
                setIsFirebaseCloudMessagingRegistrationEnabled(true)
                val senderId = app.getString(R.string.gcm_defaultSenderId)
                setFirebaseCloudMessagingSenderIdKey(senderId)
            }

            setHandlePushDeepLinksAutomatically(true)

            // Limits the reported device attributes to the six keys listed below.
            setDeviceObjectAllowlistEnabled(true)
            setDeviceObjectAllowlist(
                EnumSet.of(
                    DeviceKey.LOCALE,
                    DeviceKey.MODEL,
                    DeviceKey.RESOLUTION,
                    DeviceKey.TIMEZONE,
                    DeviceKey.ANDROID_VERSION,
                    DeviceKey.NOTIFICATIONS_ENABLED
                )
            )

            setDefaultNotificationAccentColor(ContextCompat.getColor(app, R.color.blink_primary_base))
            // Icons are passed by resource entry name, as a string, not by resource id.
            setSmallNotificationIcon(app.resources.getResourceEntryName(R.drawable.ic_blink_notif_b))
            setLargeNotificationIcon(app.resources.getResourceEntryName(R.drawable.ic_blink_notif_b))
        }

        val config: BrazeConfig = builder.build()
        // configure runs before enableSdk and changeUser, so the new settings are in place when
        // the instance is next used.
        Braze.configure(app, config)

        Braze.enableSdk(app)
        braze.changeUser(brazeUserId)
    }

    override suspend fun disable() {
        // Requests a flush of queued data before local data is wiped and the SDK is disabled.
        braze.requestImmediateDataFlush()
        Braze.wipeData(app)
        Braze.disableSdk(app)
    }

    override fun subscribeToFeatureFlagsUpdates(subscriber: IEventSubscriber<FeatureFlagsUpdatedEvent>) {
        braze.subscribeToFeatureFlagsUpdates(subscriber)
    }

    override fun removeSingleFeatureFlagSubscription(subscriber: IEventSubscriber<FeatureFlagsUpdatedEvent>) {
        // The event class tells the SDK which subscription list to remove the subscriber from.
        braze.removeSingleSubscription(subscriber, FeatureFlagsUpdatedEvent::class.java)
    }

    @Suppress("NewApi")
    override fun subscribeToContentCardUpdates(subscriber: IEventSubscriber<ContentCardsUpdatedEvent>) {
        braze.subscribeToContentCardsUpdates(subscriber)
    }

    @Suppress("NewApi")
    override fun removeSingleCardSubscription(subscriber: IEventSubscriber<ContentCardsUpdatedEvent>) {
        braze.removeSingleSubscription(subscriber, ContentCardsUpdatedEvent::class.java)
    }

    override fun requestContentCardsRefresh() {
        braze.requestContentCardsRefresh()
    }

    override suspend fun getCachedContentCards(): List<Card>? {
        // Runs the cache read on the IO dispatcher so that callers on the main thread are not
        // blocked.
        return withContext(ioDispatcher) {
            braze.getCachedContentCards()
        }
    }
}
