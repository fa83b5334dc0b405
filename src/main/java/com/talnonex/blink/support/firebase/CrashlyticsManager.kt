/*
 * Switches Firebase Crashlytics collection on or off from a stored flag. While collection is on,
 * this class also acts as a Timber tree that sends warning and error messages, and any attached
 * throwables, to Crashlytics. init reads the stored flag and calls enableCrashCollection or
 * disableCrashCollection with isInit true, so startup never rewrites the flag; calls made later
 * save the new choice. The live-view, screen, region and user methods set custom keys only while
 * both crashlyticsEnabled and extendedDataEnabled are true.
 */
package com.talnonex.blink.support.firebase

import android.text.TextUtils
import android.util.Log
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase
import com.talnonex.blink.BlinkApp
import com.talnonex.blink.activities.BaseActivity
import com.talnonex.blink.db.KeyValuePairRepository
import org.threeten.bp.OffsetDateTime
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
/**
 * Enable/disable crash collection depending upon KVP value.
 * While enabled, this tree forwards warnings, errors and exceptions to Crashlytics.
 */
class CrashlyticsManager @Inject constructor(
    private val keyValuePairRepository: KeyValuePairRepository
) : Timber.Tree() {

    /**
     * True only between an enableCrashCollection and the next disableCrashCollection; both methods
     * check it, so a repeated call does nothing.
     */
    var crashlyticsEnabled = false
        private set
    private var extendedDataEnabled = false

    /**
     * Counts live-view starts while this singleton lives and is reported under lv_session_count.
     */
    private var liveViewCountInSession = 0
    private var liveViewPttButtonPresses = 0

    companion object {
        private const val KEY_LAST_SCREEN = "last_screen"
        private const val KEY_LV_LAST_START = "lv_last_start"
        private const val KEY_LV_LAST_END = "lv_last_end"
        private const val KEY_LV_SESSION_COUNT = "lv_session_count"
        private const val KEY_LV_LAST_SESSION_PTT_COUNT = "lv_last_session_ptt_times"
        private const val CRASH_REPORTING_ENABLED = "CRASH_REPORTING_ENABLED"
    }

    fun init() {
        // A missing stored value counts as disabled, because only an exact true enables
        // collection.
        if (keyValuePairRepository.getBoolean(CRASH_REPORTING_ENABLED) == true) {
            enableCrashCollection(true)
        } else {
            disableCrashCollection(true)
        }
    }

    override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
        // Only WARN and ERROR messages become Crashlytics log lines, but a throwable at any
        // priority, such as a debug call carrying an exception, is recorded as a non-fatal
        // exception.
        if (priority == Log.ERROR || priority == Log.WARN) {
            Firebase.crashlytics.log(message)
        }
        if (throwable != null) {
            Firebase.crashlytics.recordException(throwable)
        }
    }

    fun configureCrashlyticsBlinkRegion(region: String) {
        // skip unless extended crash data is enabled
        if (!crashlyticsEnabled || !extendedDataEnabled || TextUtils.isEmpty(region)) {
            return
        }
        Firebase.crashlytics.setCustomKey("blink_region", region)
    }

    fun setUserIdentifier(accountId: Long) {
        // skip unless extended crash data is enabled
        if (!crashlyticsEnabled || !extendedDataEnabled) {
            return
        }
        Firebase.crashlytics.setUserId(accountId.toString())
    }

    private fun getCurrentTimestamp(): String {
        val date = Date(System.currentTimeMillis())
        val format = SimpleDateFormat("MMM dd yyyy kk:mm:ss.SSS", Locale.US)
        // The kk pattern gives hours 1 to 24, so midnight GMT shows as 24:00:00.000 followed by
        // the " (UTC)" suffix.
        format.timeZone = TimeZone.getTimeZone("gmt")
        return format.format(date) + " (UTC)"
    }

    fun updateLastLiveViewStart() {
        // skip unless extended crash data is enabled
        if (!crashlyticsEnabled || !extendedDataEnabled) {
            return
        }
        // LV started timestamp
        Firebase.crashlytics.setCustomKeys {
            key(KEY_LV_LAST_START, getCurrentTimestamp())
            // Each start increments the session count, so the third start sets lv_session_count to
            // 3, and it resets the PTT count for the new view.
            liveViewCountInSession++
            key(KEY_LV_SESSION_COUNT, liveViewCountInSession)
            liveViewPttButtonPresses = 0
            key(KEY_LV_LAST_SESSION_PTT_COUNT, liveViewPttButtonPresses)
        }
    }

    fun updateLastLiveViewEnd() {
        // skip unless extended crash data is enabled
        if (!crashlyticsEnabled || !extendedDataEnabled) {
            return
        }
        Firebase.crashlytics.setCustomKey(KEY_LV_LAST_END, getCurrentTimestamp())
    }

    fun setLastResumedScreen(activity: BaseActivity) {
        // skip unless extended crash data is enabled
        if (!crashlyticsEnabled || !extendedDataEnabled) {
            return
        }
        // Records the fully qualified class name of the activity, so reports show the last resumed
        // screen.
        Firebase.crashlytics.setCustomKey(KEY_LAST_SCREEN, activity.javaClass.name)
    }

    fun crash() {
        throw RuntimeException("Test Crash ${OffsetDateTime.now()}") // Force a crash
    }

    fun enableCrashCollection(isInit: Boolean = false) {
        if (!crashlyticsEnabled) {
            Timber.d("Enabling crash reporting")
            // Firebase is initialised again here because disableCrashCollection deletes every
            // Firebase app, and Crashlytics needs an app before it is used.
            FirebaseApp.initializeApp(BlinkApp.getApp())
            Firebase.crashlytics.setCrashlyticsCollectionEnabled(true)
            // During init the flag already matches the stored value, so it is written only when
            // the setting changes later.
            if (!isInit) {
                keyValuePairRepository.putBoolean(
                    CRASH_REPORTING_ENABLED, true, true
                )
            }
            // Once planted, log() receives every Timber call made after this point.
            Timber.plant(this)
            crashlyticsEnabled = true
        }
    }

    fun disableCrashCollection(isInit: Boolean = false) {
        if (crashlyticsEnabled) {
            // Unsent reports are deleted before collection is turned off, so nothing gathered
            // before the opt-out is sent afterwards.
            Firebase.crashlytics.deleteUnsentReports()
            Timber.d("Disabling crash reporting")
            Firebase.crashlytics.setCrashlyticsCollectionEnabled(false)
            if (!isInit) {
                keyValuePairRepository.putBoolean(
                    CRASH_REPORTING_ENABLED, false, true
                )
            }
            val firebaseApps = FirebaseApp.getApps(BlinkApp.getApp())
            for (app in firebaseApps) {
                Timber.d("Deleting Firebase app $app")
                app.delete()
            }
            val trees = Timber.forest()
            if (trees.contains(this)) {
                Timber.uproot(this)
            }
            crashlyticsEnabled = false
        }
    }
}
