package com.quarolor.ringexceptiontracker

import android.app.Application

import com.quarolor.android.logger.Log
import com.quarolor.ringexceptiontracker.bugsnag.BugsnagExceptionHandler

import okhttp3.EventListener

/**
 * Exception and logging tracking manager
 */
class RingExceptionTracker {
    companion object {
        /**
         * Before init, every call below only writes to the local log. Nothing is sent to or queued
         * for Bugsnag. This flag is set only after BugsnagExceptionHandler.init returns, so it
         * stays false if that call throws.
         */
        private var initialized: Boolean = false
        /**
         * initialize the bugsnag service
         */
        @JvmStatic
        fun init(application: Application, apiKey: String, stage: String, config: RingExceptionTrackerConfig) {
            BugsnagExceptionHandler.init(application, apiKey, stage, config)
            initialized = true
        }

        /**
         * Set the user for all exceptions.  This should be called after a user is logged in
         *
         * @param id User's ID
         * @param email User's email (ignored)
         * @param name User's name (ignored)
         */
        @Deprecated("Use version of this function that takes only id", ReplaceWith("setUser(id)"))
        @JvmStatic
        fun setUser(
            id: String?,
            @Suppress("UNUSED_PARAMETER") email: String? = null,
            @Suppress("UNUSED_PARAMETER") name: String? = null
        ) {
            // The email and name values are dropped. Only the id reaches Bugsnag.
            setUser(id)
        }

        @JvmStatic
        fun setUser(id: String?) {
            // A setUser call made before init is not kept for later, so call it again once init
            // has run.
            Log.d("RingExceptionTracker", "SetUser(id: $id)")
            if (initialized) {
                BugsnagExceptionHandler.setUser(id)
            }
        }

        /**
         * Log an error, warning, or info event
         *
         * @param throwable object with information about the error
         * @param severity Bugsnag severity level
         * @param metadata additional strings
         */
        @JvmStatic
        fun logNonFatal(
            throwable: Throwable,
            severity: RingExceptionSeverity = RingExceptionSeverity.WARNING,
            metadata: Map<String, Any> = HashMap<String, Any>()
        ) {
            val severityStr = severity.name
            // Renders as "k1: v1, k2: v2". An empty map yields an empty metadata string.
            val metadataStr = metadata.map { (key, value) ->
                "$key: $value"
            }.joinToString(", ")
            val msg = "logNonFatal Severity: ${severityStr}, metadata: $metadataStr"
            // The local log level follows the severity, so ERROR goes to Log.e, WARNING to Log.w
            // and INFO to Log.i. The throwable is logged every time, whether or not init has run.
            when(severity) {
                RingExceptionSeverity.ERROR -> Log.e(
                    "RingExceptionTracker", msg, throwable
                )
                RingExceptionSeverity.WARNING -> Log.w(
                    "RingExceptionTracker", msg, throwable
                )
                RingExceptionSeverity.INFO -> Log.i(
                    "RingExceptionTracker", msg, throwable
                )
            }

            if (initialized) {
                BugsnagExceptionHandler.logNonFatal(throwable, severity, metadata)
            }
        }


        /**
         * add a bugsnag breadcrumb
         *
         * @param breadcrumb string detailing breadcrumbs
         * @param category Other category
         * @param metaData other data
         */
        @JvmStatic
        fun addBreadcrumb(
            breadcrumb: String,
            category: RingBreadcrumbCategory,
            metaData: Map<String, Any> = HashMap<String, Any>()
        ) {
            // Same "key: value, ..." formatting as in logNonFatal.
            val metadataStr = metaData.map { (key, value) ->
                "$key: $value"
            }.joinToString(", ")

            val catStr = category.name
            val msg = "Breadcrumb: $breadcrumb, Category: $catStr, Metadata: $metadataStr"
            Log.d(
                "RingExceptionTracker", msg
            )
            if (initialized) {
                BugsnagExceptionHandler.addBreadcrumb(breadcrumb, category, metaData)
            }
        }

        /**
         * add some metadata to the bugsnag session
         *
         * @param section needs a section for the additional data to go
         * @param key key for additional data
         * @param value value of data
         */
        @JvmStatic
        fun addMetadata(
            section: String,
            key: String,
            value: String,
        ) {
            Log.e(
                "RingExceptionTracker", "addMetadata: Section: $section, Key: $key, Value: $value"
            )
            if (initialized) {
                BugsnagExceptionHandler.addMetadata(section, key, value)
            }
        }

        /**
         * the OkHttp event listener for connection tracking
         */
        @JvmStatic
        fun getOkHttpEventListener(): EventListener {
            // Unlike the other calls, this one does not check the initialized flag.
            return BugsnagExceptionHandler.getOKHttpEventListener()
        }

        /**
         * control whether handled exceptions are sent to bugsnag
         * @param sendHandledExceptions whether handled exceptions are sent
         */

        @JvmStatic
        fun setSendHandledExceptions(sendHandledExceptions: Boolean) {
            // A value given before init is not stored, so it must be set again after init.
            if(initialized) {
                BugsnagExceptionHandler.setSendHandledExceptions(sendHandledExceptions)
            } else {
                Log.e(
                    "RingExceptionTracker", "setSendHandledExceptions cannot be invoked: RingExceptionTracker has not been initialized"
                )
            }
        }
    }
}
