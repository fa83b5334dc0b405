package com.quarolor.ringexceptiontracker

/**
 * The constructor is private, so instances come only from Builder.build(). A null field means the
 * tracker keeps its own default for that setting.
 */
class RingExceptionTrackerConfig private constructor(
        val appVersion: String?,
        val appType: String?,
        val context: String?,
        val launchDurationMillis: Long,
        val enabledReleaseStages: Set<String>?,
        val maxReportedThreads: Int
) {

    /**
     * The defaults here (5000 ms launch duration, 25 threads) apply whenever the matching setter
     * is never called.
     */
    data class Builder(
            var appVersion: String? = null,
            var appType: String? = null,
            var context: String? = null,
            var launchDurationMillis: Long = 5000,
            var enabledReleaseStages: Set<String>? = null,
            var maxReportedThreads: Int = 25
    ) {
        /**
         * Set the appVersion of the config object
         *
         * @param appVersion the version of your app
         */
        fun appVersion(appVersion: String) = apply { this.appVersion = appVersion }

        /**
         * Set the appType of the config object
         *
         * @param appType the type of your app
         */
        fun appType(appType: String) = apply { this.appType = appType }

        /**
         * Set the context of the config object
         *
         * @param context the currently visible screen
         */
        fun context(context: String) = apply { this.context = context }

        /**
         * If the application launch takes the specified launchDurationMillis to complete, it is considered unresponsive.
         * Defaults to 5s.
         *
         * @param launchDurationMillis
         */
        fun launchDurationMillis(launchDurationMillis: Long) =
                apply { this.launchDurationMillis = launchDurationMillis }

        /**
         * Define the stages in which automatic exception notifications should be sent
         *
         * @param enabledReleaseStages
         */
        fun enabledReleaseStages(enabledReleaseStages: Set<String>) =
                apply { this.enabledReleaseStages = enabledReleaseStages }

        /**
         * Value that sets the maximum number of threads to send traces for. Defaults to 25.
         */
        fun maxReportedThreads(maxReportedThreads: Int) =
                apply { this.maxReportedThreads = maxReportedThreads }

        /**
         * Each field is passed through unchanged. The builder keeps its state, so calling build()
         * again gives a config with the same values.
         */
        fun build() =
                RingExceptionTrackerConfig(appVersion, appType, context, launchDurationMillis, enabledReleaseStages, maxReportedThreads)
    }
}
