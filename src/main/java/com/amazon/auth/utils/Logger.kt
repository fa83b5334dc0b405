package com.amazon.auth.utils

open class Logger {
    // The base logger discards all messages; subclasses decide where they go.
    open fun log(logLevel: Logger.LogLevel, tag: String, message: String, error: Throwable? = null) {}

    /**
     * While enabled, every input maps to the same mask, so masked values look identical.
     */
    public open fun obfuscate(str: String): String {
        return if (isObfuscationEnabled) "[######]" else str
    }

    /**
     * On by default; a subclass must override this to log raw values.
     */
    open val isObfuscationEnabled: Boolean
        get() = true

    enum class LogLevel(val value: Int) {
        VERBOSE(0), DEBUG(1), INFO(2), WARNING(3), ERROR(4);
    }
}
