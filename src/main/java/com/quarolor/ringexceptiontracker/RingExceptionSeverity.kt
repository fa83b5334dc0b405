package com.quarolor.ringexceptiontracker

/**
 * The severity level of an error message.
 */
enum class RingExceptionSeverity {
    /**
     * An error in the application code.
     */
    ERROR,

    /**
     * A warning.
     */
    WARNING,

    /**
     * Necessary information to be logged.
     */
    INFO
}
