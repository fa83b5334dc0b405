/*
 * Keeps Firebase Crashlytics and Analytics collection in line with a stored "report crashes"
 * client option, and sends log lines and exceptions to Crashlytics only when that option is on and
 * the build is not a dev build. The opt-in flag is read from client preferences as a flow.
 * setOptIn switches Firebase collection first and then stores the choice, while init applies the
 * stored choice at startup. init and log launch work on the app scope with the IO dispatcher, so
 * they return before that work finishes.
 */
package com.talnonex.blink.common.log

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.crashlytics.crashlytics
import com.talnonex.blink.BuildConfig
import com.talnonex.blink.common.account.client.option.ClientOption
import com.talnonex.blink.common.account.client.option.ClientOptionRepository
import com.talnonex.blink.db.KeyValuePairRepository
import com.talnonex.blink.inject.IoDispatcher
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

@Singleton
class CrashReportingRepository @Inject constructor(
    private val clientOptionRepository: ClientOptionRepository,
    private val keyValuePairRepository: KeyValuePairRepository,
    private val appScope: CoroutineScope,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * A missing preference maps to false, so crash reporting stays off until the user opts in.
     */
    fun getOptInStream(): Flow<Boolean> {
        return clientOptionRepository.clientPreferences
            .get<Boolean>(ClientOption.ReportCrashes.toString())
            .map { it ?: false }
    }

    /**
     * Firebase is switched before the option is stored, so if storing throws, the collection
     * change has already been applied.
     */
    suspend fun setOptIn(enabled: Boolean) {
        withContext(ioDispatcher) {
            if (enabled) {
                enableCrashReporting()
            } else {
                disableCrashReporting()
            }
            clientOptionRepository.set(
                ClientOption.ReportCrashes,
                enabled,
                keyValuePairRepository.getAllKeyValuePair()
            )
        }
    }

    fun init() {
        appScope.launch(ioDispatcher) {
            if (crashReportingEnabled()) {
                enableCrashReporting()
            } else {
                disableCrashReporting()
            }
        }
    }

    /**
     * Each call launches its own coroutine on the IO dispatcher, so messages from separate calls
     * may reach Crashlytics in a different order; a null tag is written as the text "null".
     */
    fun log(tag: String?, message: String, t: Throwable?) {
        appScope.launch(ioDispatcher) {
            if (crashReportingEnabled()) {
                Firebase.crashlytics.log("$tag: $message")
                t?.let { Firebase.crashlytics.recordException(it) }
            }
        }
    }

    /**
     * Dev builds always return false whatever is stored; otherwise first() takes the flow's
     * current value.
     */
    private suspend fun crashReportingEnabled(): Boolean {
        return if (!BuildConfig.DEV_BUILD) {
            getOptInStream().first()
        } else {
            false
        }
    }

    private fun enableCrashReporting() {
        if (!BuildConfig.DEV_BUILD) {
            Firebase.crashlytics.isCrashlyticsCollectionEnabled = true
            Firebase.analytics.setAnalyticsCollectionEnabled(true)
        }
    }

    /**
     * Unlike enabling, this is not gated on DEV_BUILD, so init in a dev build always turns
     * collection off and deletes unsent reports.
     */
    private fun disableCrashReporting() {
        Firebase.crashlytics.deleteUnsentReports()
        Firebase.crashlytics.isCrashlyticsCollectionEnabled = false
        Firebase.analytics.setAnalyticsCollectionEnabled(false)
    }
}
