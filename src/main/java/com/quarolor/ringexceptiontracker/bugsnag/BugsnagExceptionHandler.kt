package com.quarolor.ringexceptiontracker.bugsnag

import android.app.Application
import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Configuration
import com.bugsnag.android.EndpointConfiguration
import com.bugsnag.android.Event
import com.bugsnag.android.okhttp.BugsnagOkHttpPlugin
import com.quarolor.ringexceptiontracker.RingBreadcrumbCategory
import com.quarolor.ringexceptiontracker.RingExceptionSeverity
import com.quarolor.ringexceptiontracker.RingExceptionTrackerConfig
import okhttp3.EventListener

class BugsnagExceptionHandler {
    companion object {
        /**
         * This is read inside the onError callback for every event, not captured at init. Changing
         * it later affects events raised after the change.
         */
        private var sendHandledExceptions = true
        /**
         * This one instance is both registered in init and returned by getOKHttpEventListener().
         * The OkHttp listener therefore feeds the plugin the client actually uses.
         */
        private val bugsnagOkHttpPlugin: BugsnagOkHttpPlugin = BugsnagOkHttpPlugin()

        /**
         * Start a new client instance with the specified API key and your config
         *
         * @param application the main application that extends Application
         * @param stage the stage the application will send data for
         * @param config the configuration for data sent
         */
        @JvmStatic
        fun init(application: Application, apiKey: String, stage: String, config: RingExceptionTrackerConfig) {
            val configuration = Configuration(apiKey).apply {
                addPlugin(bugsnagOkHttpPlugin)
                releaseStage = stage
                launchDurationMillis = config.launchDurationMillis
                endpoints = EndpointConfiguration(
                        "https://events.crashtracking.example/",
                        "https://sessions.crashtracking.example/"
                )
                // Optional fields are copied only when non-null, so unset ones keep the library
                // defaults.
                config.enabledReleaseStages?.apply { enabledReleaseStages = this }
                config.appType?.apply { appType = this }
                config.appVersion?.apply { appVersion = this }
                config.context?.apply { context = this }
                // maxReportedThreads is non-nullable, so it is always applied, with 25 unless
                // overridden.
                config.maxReportedThreads.apply { maxReportedThreads = this }
            }
            // Returning false drops the event. Unhandled errors are always sent. Handled ones,
            // including those from logNonFatal, are sent only while sendHandledExceptions is true.
            configuration.addOnError { event ->
                event.isUnhandled || sendHandledExceptions
            }
            // This must come after all settings and callbacks are attached to the configuration.
            Bugsnag.start(application, configuration)

        }

        /**
         * Set user information
         *
         * @param id user id
         */
        @JvmStatic
        fun setUser(id: String? = null) {
            // Only the id is set. Email and name are always passed as null.
            Bugsnag.setUser(id, null, null)
        }

        /**
         * Specify if non-fatal exceptions will be captured and sent
         * Automatic capture of non-fatal exceptions will be enabled by default.
         *
         * @param sendHandledExceptions the boolean of whether the exceptions should be sent or not
         */
        @JvmStatic
        fun setSendHandledExceptions(sendHandledExceptions: Boolean) {
            this.sendHandledExceptions = sendHandledExceptions
        }

        /**
         * Send a non-fatal exception along with severity and any useful metadata
         *
         * @param throwable the exception that is being sent in manually
         * @param severity the severity of the exception
         * @param metadata any automatic data that would be useful when viewing the error
         */
        @JvmStatic
        fun logNonFatal(throwable: Throwable, severity: RingExceptionSeverity, metadata: Map<String, Any> = HashMap()) {
            // Returning true keeps the event, but the global onError filter from init can still
            // drop it.
            Bugsnag.notify(throwable) { event: Event ->
                if (metadata.isNotEmpty()) {
                    // All entries go under one section named "metadata". An empty map is skipped
                    // so no empty section appears.
                    event.addMetadata("metadata", metadata)
                }
                event.severity = BugsnagMapper.mapErrorSeverity(severity)
                true
            }
        }

        /**
         * Add a breadcrumb to the breadcrumb list of events preceding crashes
         *
         * @param breadcrumb the breadcrumb that is to be entered
         * @param category the category of the breadcrumb
         * @param metaData any metadata/information regarding the preceding event
         */
        @JvmStatic
        fun addBreadcrumb(breadcrumb: String, category: RingBreadcrumbCategory, metaData: Map<String, Any> = HashMap()) {
            Bugsnag.leaveBreadcrumb(breadcrumb, metaData, BugsnagMapper.mapBreadcrumb(category))
        }

        /**
         * This creates or overrides "sections" that will allow you to send any metadata that
         * you would want to be sent before crashes
         *
         * @param section the tab/section that data will be sent for data will go here (ex. User, App, etc.)
         * @param key the name of the key for the data
         * @param value the value of that data
         */
        @JvmStatic
        fun addMetadata(section: String, key: String, value: String) {
            // Writing the same section and key again replaces the earlier value.
            Bugsnag.addMetadata(section, key, value)
        }

        /**
         * This will return the EventListener for your OkHttp Client.
         *
         * @return will contain the event listener
         */
        @JvmStatic
        fun getOKHttpEventListener(): EventListener {
            return bugsnagOkHttpPlugin
        }
    }
}
