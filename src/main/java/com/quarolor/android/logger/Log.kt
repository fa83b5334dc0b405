package com.quarolor.android.logger

import kotlin.jvm.JvmStatic
import org.json.JSONObject

object Log : BaseLogger() {

    /**
     * Logs an analytics event
     *
     * @param tag A string tag which describes the context of the error
     * @param message message that describes the error instance
     * @param isPrivate whether the logged data is private
     */
    @JvmOverloads
    @JvmStatic
    @Deprecated(
        "Analytics log level will be removed",
        ReplaceWith("Log.e", "tag", "message", "throwable?", "isPrivate")
    )
    /**
     * This differs from the four-parameter a only in leaving out the throwable; both default
     * isPrivate to true.
     */
    fun a(
        tag: String,
        message: String,
        isPrivate: Boolean = true
    ) {
        // This resolves to the Throwable? and Boolean overload. The JSONObject and vararg String
        // overloads cannot accept a Boolean as the fourth argument.
        a(tag, message, null, isPrivate)
    }

    /**
     * Logs an analytics event with android exception as payload
     *
     * @param tag A string tag which describes the context of the error
     * @param message message that describes the error instance
     * @param throwable exception if available
     */
    @JvmOverloads
    @JvmStatic
    @Deprecated(
        "Analytics log level will be removed",
        ReplaceWith("Log.e", "tag", "message", "throwable?", "isPrivate")
    )
    fun a(
        tag: String,
        message: String,
        throwable: Throwable?,
        isPrivate: Boolean = true
    ) {
        log(
            level = Level.ANALYTICS,
            tag = tag,
            message = message,
            exceptionEntry = throwable.toExceptionEntry(),
            isPrivate = isPrivate
        )
    }

    /**
     * Logs an analytics event with a [JSONObject] as payload
     *
     * @param tag A string tag which describes the context of the error
     * @param message message that describes the error instance
     * @param extras [JSONObject] with the extra values to send
     */
    @JvmStatic
    @Deprecated(
        "Analytics log level will be removed",
        ReplaceWith("Log.e", "tag", "message", "throwable?", "isPrivate")
    )
    /**
     * This is the only analytics overload that sends a JSON string payload instead of a map.
     */
    fun a(
        tag: String,
        message: String,
        extras: JSONObject
    ) {
        log(
            level = Level.ANALYTICS,
            tag = tag,
            message = message,
            exceptionEntry = null,
            json = extras.toString()
        )
    }

    /**
     * Logs an analytics event with map as payload
     *
     * @param tag A string tag which describes the context of the error
     * @param message message that describes the error instance
     * @param keysAndValues pairs of keys and values
     */
    @JvmStatic
    @Deprecated(
        "Analytics log level will be removed",
        ReplaceWith("Log.e", "tag", "message", "throwable?", "isPrivate")
    )
    fun a(
        tag: String,
        message: String,
        vararg keysAndValues: String
    ) {
        log(
            level = Level.ANALYTICS,
            tag = tag,
            message = message,
            exceptionEntry = null,
            map = toLinkedMap(keysAndValues)
        )
    }

    /**
     * Logs an analytics event with both exception and json as payloads
     *
     * @param tag A string tag which describes the context of the error
     * @param message message that describes the error instance
     * @param throwable exception if available
     * @param extras [JSONObject] with the extra values to send
     */
    @JvmStatic
    @Deprecated(
        "Analytics log level will be removed",
        ReplaceWith("Log.e", "tag", "message", "throwable?", "isPrivate")
    )
    fun a(
        tag: String,
        message: String,
        throwable: Throwable?,
        extras: JSONObject
    ) {
        // The exception entry and the JSON extras travel in the same log call, so they cannot be
        // split into separate entries.
        log(
            level = Level.ANALYTICS,
            tag = tag,
            message = message,
            exceptionEntry = throwable.toExceptionEntry(),
            json = extras.toString()
        )
    }

    /**
     * Logs an analytics event with both exception and map as payloads
     *
     * @param tag A string tag which describes the context of the error
     * @param message message that describes the error instance
     * @param throwable exception if available
     * @param keysAndValues map with the extra values to send
     */
    @JvmStatic
    @Deprecated(
        "Analytics log level will be removed",
        ReplaceWith("Log.e", "tag", "message", "throwable?", "isPrivate")
    )
    /**
     * A vararg String after Throwable? means a null third argument followed by strings binds to
     * this overload, with the strings taken as pairs.
     */
    fun a(
        tag: String,
        message: String,
        throwable: Throwable?,
        vararg keysAndValues: String
    ) {
        log(
            level = Level.ANALYTICS,
            tag = tag,
            message = message,
            exceptionEntry = throwable.toExceptionEntry(),
            map = toLinkedMap(keysAndValues)
        )
    }

    /**
     * Logs an error event
     *
     * @param tag A string tag which describes the context of the error
     * @param message message that describes the error instance
     * @param isPrivate whether the logged data is private
     */
    @JvmOverloads
    @JvmStatic
    fun e(tag: String, message: String, isPrivate: Boolean = true) {
        // This resolves to the four-parameter Throwable? overload because that one needs no
        // default. If the five-parameter overload were chosen, isPrivate would land in
        // sendFullStacktrace instead.
        e(tag, message, null, isPrivate)
    }

    /**
     * Logs an error event with with Android exception as payload
     *
     * @param tag A string tag which describes the context of the error
     * @param message message that describes the error instance
     * @param throwable exception if available
     * @param isPrivate whether the logged data is private
     */
    @JvmOverloads
    @JvmStatic
    fun e(
        tag: String,
        message: String,
        throwable: Throwable?,
        isPrivate: Boolean = true
    ) {
        // The named argument sendFullStacktrace is what selects the five-parameter overload. A
        // positional call e(tag, message, throwable, false) would resolve to this same method
        // instead, because Kotlin prefers the candidate that needs no default, and it would
        // recurse without end.
        e(tag, message, throwable, sendFullStacktrace = false, isPrivate = isPrivate)
    }

    /**
     * Logs an error event with with Android exception as payload
     *
     * @param tag A string tag which describes the context of the error
     * @param message message that describes the error instance
     * @param throwable exception if available
     * @param sendFullStacktrace Processes the exception's full stack trace if set to true
     * @param isPrivate whether the logged data is private
     */
    @JvmStatic
    fun e(
        tag: String,
        message: String,
        throwable: Throwable?,
        sendFullStacktrace: Boolean,
        isPrivate: Boolean = true
    ) {
        // Only this path can ask for the full stack trace. The four-parameter e fixes it to false,
        // and every other level calls toExceptionEntry() with no argument.
        log(
            level = Level.ERROR,
            tag = tag,
            message = message,
            exceptionEntry = throwable.toExceptionEntry(sendFullStacktrace),
            isPrivate = isPrivate
        )
    }

    /**
     * Logs an error event with a map as payload
     *
     * @param tag A string tag which describes the context of the error
     * @param message message that describes the error instance
     * @param map [Map] with additional details
     */
    @JvmStatic
    @Deprecated(
        "EventSink key-value pairs not supported anymore",
        ReplaceWith("Log.e", "tag", "message", "throwable?", "isPrivate")
    )
    /**
     * This is the error-level map overload. The caller's map is copied first, so mutating it later
     * does not change what was logged.
     */
    fun e(
        tag: String,
        message: String,
        map: Map<String, String>
    ) {
        // Map and vararg overloads at every level pass no isPrivate, so they always use log's own
        // default for it. They cannot mark an entry as non-private the way the Boolean overloads
        // can.
        log(
            level = Level.ERROR,
            tag = tag,
            message = message,
            exceptionEntry = null,
            map = toLinkedMap(map)
        )
    }

    /**
     * Logs an error event with a map as payload
     *
     * @param tag A string tag which describes the context of the error
     * @param message message that describes the error instance
     * @param keysAndValues pairs of keys and values
     */
    @JvmStatic
    @Deprecated(
        "EventSink key-value pairs not supported anymore",
        ReplaceWith("Log.e", "tag", "message", "throwable?", "isPrivate")
    )
    /**
     * Strings here are read strictly as alternating keys and values; passing a lone message detail
     * throws instead of being appended.
     */
    fun e(
        tag: String,
        message: String,
        vararg keysAndValues: String
    ) {
        log(
            level = Level.ERROR,
            tag = tag,
            message = message,
            exceptionEntry = null,
            map = toLinkedMap(keysAndValues)
        )
    }

    /**
     * Logs an error event with Android exception and map as payload
     *
     * @param tag A string tag which describes the context of the error
     * @param message message that describes the error instance
     * @param throwable exception if available
     * @param map [Map] with additional details
     */
    @JvmStatic
    @Deprecated(
        "EventSink key-value pairs not supported anymore",
        ReplaceWith("Log.e", "tag", "message", "throwable?", "isPrivate")
    )
    fun e(
        tag: String,
        message: String,
        throwable: Throwable?,
        map: Map<String, String>
    ) {
        log(
            level = Level.ERROR,
            tag = tag,
            message = message,
            exceptionEntry = throwable.toExceptionEntry(),
            map = toLinkedMap(map)
        )
    }

    /**
     * Logs an error event with Android exception and map as payload
     *
     * @param tag A string tag which describes the context of the error
     * @param message message that describes the error instance
     * @param throwable exception if available
     * @param keysAndValues pairs of keys and values
     */
    @JvmStatic
    @Deprecated(
        "EventSink key-value pairs not supported anymore",
        ReplaceWith("Log.e", "tag", "message", "throwable?", "isPrivate")
    )
    fun e(
        tag: String,
        message: String,
        throwable: Throwable?,
        vararg keysAndValues: String
    ) {
        log(
            level = Level.ERROR,
            tag = tag,
            message = message,
            exceptionEntry = throwable.toExceptionEntry(),
            map = toLinkedMap(keysAndValues)
        )
    }

    /**
     * Logs a warning event
     *
     * @param tag A string tag which describes the context of the error
     * @param message message that describes the error instance
     * @param isPrivate whether the logged data is private
     */
    @JvmOverloads
    @JvmStatic
    fun w(tag: String, message: String, isPrivate: Boolean = true) {
        // This resolves the same way as the three-argument e does: null with a Boolean selects the
        // Throwable? overload below. The i, d and v levels follow the same pattern.
        w(tag, message, null, isPrivate)
    }

    /**
     * Logs a warning event with with Android exception as payload
     *
     * @param tag A string tag which describes the context of the error
     * @param message message that describes the error instance
     * @param throwable exception if available
     * @param isPrivate whether the logged data is private
     */
    @JvmOverloads
    @JvmStatic
    fun w(
        tag: String,
        message: String,
        throwable: Throwable?,
        isPrivate: Boolean = true
    ) {
        // Warnings use the default toExceptionEntry(), so there is no full-stack-trace option at
        // this level.
        log(
            level = Level.WARNING,
            tag = tag,
            message = message,
            exceptionEntry = throwable.toExceptionEntry(),
            isPrivate = isPrivate
        )
    }

    /**
     * Logs a warning event with a map as payload
     *
     * @param tag A string tag which describes the context of the warning
     * @param message message that describes the warning instance
     * @param map [Map] with additional details
     */
    @JvmStatic
    @Deprecated(
        "EventSink key-value pairs not supported anymore",
        ReplaceWith("Log.w", "tag", "message", "throwable?", "isPrivate")
    )
    fun w(
        tag: String,
        message: String,
        map: Map<String, String>
    ) {
        log(
            level = Level.WARNING,
            tag = tag,
            message = message,
            exceptionEntry = null,
            map = toLinkedMap(map)
        )
    }

    /**
     * Logs a warning event with a map as payload
     *
     * @param tag A string tag which describes the context of the warning
     * @param message message that describes the warning instance
     * @param keysAndValues pairs of keys and values
     */
    @JvmStatic
    @Deprecated(
        "EventSink key-value pairs not supported anymore",
        ReplaceWith("Log.w", "tag", "message", "throwable?", "isPrivate")
    )
    fun w(tag: String, message: String, vararg keysAndValues: String) {
        log(
            level = Level.WARNING,
            tag = tag,
            message = message,
            exceptionEntry = null,
            map = toLinkedMap(keysAndValues)
        )
    }

    /**
     * Logs an warning event with Android exception and map as payload
     *
     * @param tag A string tag which describes the context of the error
     * @param message message that describes the error instance
     * @param throwable exception if available
     * @param map [Map] with additional details
     */
    @JvmStatic
    @Deprecated(
        "EventSink key-value pairs not supported anymore",
        ReplaceWith("Log.w", "tag", "message", "throwable?", "isPrivate")
    )
    fun w(
        tag: String,
        message: String,
        throwable: Throwable?,
        map: Map<String, String>
    ) {
        log(
            level = Level.WARNING,
            tag = tag,
            message = message,
            exceptionEntry = throwable.toExceptionEntry(),
            map = toLinkedMap(map)
        )
    }

    /**
     * Logs a warning event with Android exception and map as payload
     *
     * @param tag A string tag which describes the context of the error
     * @param message message that describes the error instance
     * @param throwable exception if available
     * @param keysAndValues pairs of keys and values
     */
    @JvmStatic
    @Deprecated(
        "EventSink key-value pairs not supported anymore",
        ReplaceWith("Log.w", "tag", "message", "throwable?", "isPrivate")
    )
    fun w(
        tag: String,
        message: String,
        throwable: Throwable?,
        vararg keysAndValues: String
    ) {
        log(
            level = Level.WARNING,
            tag = tag,
            message = message,
            exceptionEntry = throwable.toExceptionEntry(),
            map = toLinkedMap(keysAndValues)
        )
    }

    /**
     * Logs an info event
     *
     * @param tag A string tag which describes the context of the error
     * @param message message that describes the error instance
     * @param isPrivate whether the logged data is private
     */
    @JvmOverloads
    @JvmStatic
    fun i(tag: String, message: String, isPrivate: Boolean = true) {
        i(tag, message, null, isPrivate)
    }

    /**
     * Logs a info event with with Android exception as payload
     *
     * @param tag A string tag which describes the context of the error
     * @param message message that describes the error instance
     * @param throwable exception if available
     * @param isPrivate whether the logged data is private
     */
    @JvmOverloads
    @JvmStatic
    fun i(
        tag: String,
        message: String,
        throwable: Throwable?,
        isPrivate: Boolean = true
    ) {
        // Info behaves like warning apart from its Level, with the same isPrivate default of true.
        log(
            level = Level.INFO,
            tag = tag,
            message = message,
            exceptionEntry = throwable.toExceptionEntry(),
            isPrivate = isPrivate
        )
    }

    /**
     * Logs a info event with a map as payload
     *
     * @param tag A string tag which describes the context of the info
     * @param message message that describes the info instance
     * @param map [Map] with additional details
     */
    @JvmStatic
    @Deprecated(
        "EventSink key-value pairs not supported anymore",
        ReplaceWith("Log.i", "tag", "message", "throwable?", "isPrivate")
    )
    fun i(
        tag: String,
        message: String,
        map: Map<String, String>
    ) {
        log(
            level = Level.INFO,
            tag = tag,
            message = message,
            exceptionEntry = null,
            map = toLinkedMap(map)
        )
    }

    /**
     * Logs a info event with a map as payload
     *
     * @param tag A string tag which describes the context of the info
     * @param message message that describes the info instance
     * @param keysAndValues pairs of keys and values
     */
    @JvmStatic
    @Deprecated(
        "EventSink key-value pairs not supported anymore",
        ReplaceWith("Log.i", "tag", "message", "throwable?", "isPrivate")
    )
    fun i(
        tag: String,
        message: String,
        vararg keysAndValues: String
    ) {
        log(
            level = Level.INFO,
            tag = tag,
            message = message,
            exceptionEntry = null,
            map = toLinkedMap(keysAndValues)
        )
    }

    /**
     * Logs an info event with Android exception and map as payload
     *
     * @param tag A string tag which describes the context of the error
     * @param message message that describes the error instance
     * @param throwable exception if available
     * @param map [Map] with additional details
     */
    @JvmStatic
    @Deprecated(
        "EventSink key-value pairs not supported anymore",
        ReplaceWith("Log.i", "tag", "message", "throwable?", "isPrivate")
    )
    fun i(
        tag: String,
        message: String,
        throwable: Throwable?,
        map: Map<String, String>
    ) {
        log(
            level = Level.INFO,
            tag = tag,
            message = message,
            exceptionEntry = throwable.toExceptionEntry(),
            map = toLinkedMap(map)
        )
    }

    /**
     * Logs an info event with Android exception and map as payload
     *
     * @param tag A string tag which describes the context of the error
     * @param message message that describes the error instance
     * @param throwable exception if available
     * @param keysAndValues pairs of keys and values
     */
    @JvmStatic
    @Deprecated(
        "EventSink key-value pairs not supported anymore",
        ReplaceWith("Log.i", "tag", "message", "throwable?", "isPrivate")
    )
    fun i(
        tag: String,
        message: String,
        throwable: Throwable?,
        vararg keysAndValues: String
    ) {
        log(
            level = Level.INFO,
            tag = tag,
            message = message,
            exceptionEntry = throwable.toExceptionEntry(),
            map = toLinkedMap(keysAndValues)
        )
    }

    /**
     * Logs a debug event
     *
     * @param tag A string tag which describes the context of the error
     * @param message message that describes the error instance
     * @param isPrivate whether the logged data is private
     */
    @JvmOverloads
    @JvmStatic
    fun d(tag: String, message: String, isPrivate: Boolean = true) {
        d(tag, message, null, isPrivate)
    }

    /**
     * Logs a debug event with with Android exception as payload
     *
     * @param tag A string tag which describes the context of the error
     * @param message message that describes the error instance
     * @param throwable exception if available
     * @param isPrivate whether the logged data is private
     */
    @JvmOverloads
    @JvmStatic
    fun d(
        tag: String,
        message: String,
        throwable: Throwable?,
        isPrivate: Boolean = true
    ) {
        // Debug behaves like warning apart from its Level, with the same isPrivate default of
        // true.
        log(
            level = Level.DEBUG,
            tag = tag,
            message = message,
            exceptionEntry = throwable.toExceptionEntry(),
            isPrivate = isPrivate
        )
    }

    /**
     * Logs a debug event with a map as payload
     *
     * @param tag A string tag which describes the context of the debug
     * @param message message that describes the debug instance
     * @param map [Map] with additional details
     */
    @JvmStatic
    @Deprecated(
        "EventSink key-value pairs not supported anymore",
        ReplaceWith("Log.d", "tag", "message", "throwable?", "isPrivate")
    )
    fun d(
        tag: String,
        message: String,
        map: Map<String, String>
    ) {
        log(
            level = Level.DEBUG,
            tag = tag,
            message = message,
            exceptionEntry = null,
            map = toLinkedMap(map)
        )
    }

    /**
     * Logs a debug event with a map as payload
     *
     * @param tag A string tag which describes the context of the debug
     * @param message message that describes the debug instance
     * @param keysAndValues pairs of keys and values
     */
    @JvmStatic
    @Deprecated(
        "EventSink key-value pairs not supported anymore",
        ReplaceWith("Log.d", "tag", "message", "throwable?", "isPrivate")
    )
    fun d(
        tag: String,
        message: String,
        vararg keysAndValues: String
    ) {
        log(
            level = Level.DEBUG,
            tag = tag,
            message = message,
            exceptionEntry = null,
            map = toLinkedMap(keysAndValues)
        )
    }

    /**
     * Logs an debug event with Android exception and map as payload
     *
     * @param tag A string tag which describes the context of the error
     * @param message message that describes the error instance
     * @param throwable exception if available
     * @param map [Map] with additional details
     */
    @JvmStatic
    @Deprecated(
        "EventSink key-value pairs not supported anymore",
        ReplaceWith("Log.d", "tag", "message", "throwable?", "isPrivate")
    )
    fun d(
        tag: String,
        message: String,
        throwable: Throwable?,
        map: Map<String, String>
    ) {
        log(
            level = Level.DEBUG,
            tag = tag,
            message = message,
            exceptionEntry = throwable.toExceptionEntry(),
            map = toLinkedMap(map)
        )
    }

    /**
     * Logs an debug event with Android exception and map as payload
     *
     * @param tag A string tag which describes the context of the error
     * @param message message that describes the error instance
     * @param throwable exception if available
     * @param keysAndValues pairs of keys and values
     */
    @JvmStatic
    @Deprecated(
        "EventSink key-value pairs not supported anymore",
        ReplaceWith("Log.d", "tag", "message", "throwable?", "isPrivate")
    )
    fun d(
        tag: String,
        message: String,
        throwable: Throwable?,
        vararg keysAndValues: String
    ) {
        log(
            level = Level.DEBUG,
            tag = tag,
            message = message,
            exceptionEntry = throwable.toExceptionEntry(),
            map = toLinkedMap(keysAndValues)
        )
    }

    /**
     * Logs a verbose event
     *
     * @param tag A string tag which describes the context of the error
     * @param message message that describes the error instance
     * @param isPrivate whether the logged data is private
     */
    @JvmOverloads
    @JvmStatic
    fun v(tag: String, message: String, isPrivate: Boolean = true) {
        v(tag, message, null, isPrivate)
    }

    /**
     * Logs a verbose event with with Android exception as payload
     *
     * @param tag A string tag which describes the context of the error
     * @param message message that describes the error instance
     * @param throwable exception if available
     * @param isPrivate whether the logged data is private
     */
    @JvmOverloads
    @JvmStatic
    fun v(
        tag: String,
        message: String,
        throwable: Throwable?,
        isPrivate: Boolean = true
    ) {
        // Verbose behaves like warning apart from its Level, with the same isPrivate default of
        // true.
        log(
            level = Level.VERBOSE,
            tag = tag,
            message = message,
            exceptionEntry = throwable.toExceptionEntry(),
            isPrivate = isPrivate
        )
    }

    /**
     * Logs a verbose event with a map as payload
     *
     * @param tag A string tag which describes the context of the verbose
     * @param message message that describes the verbose instance
     * @param map [Map] with additional details
     */
    @JvmStatic
    @Deprecated(
        "EventSink key-value pairs not supported anymore",
        ReplaceWith("Log.v", "tag", "message", "throwable?", "isPrivate")
    )
    fun v(
        tag: String,
        message: String,
        map: Map<String, String>
    ) {
        log(
            level = Level.VERBOSE,
            tag = tag,
            message = message,
            exceptionEntry = null,
            map = toLinkedMap(map)
        )
    }

    /**
     * Logs a verbose event with a map as payload
     *
     * @param tag A string tag which describes the context of the verbose
     * @param message message that describes the verbose instance
     * @param keysAndValues pairs of keys and values
     */
    @JvmStatic
    @Deprecated(
        "EventSink key-value pairs not supported anymore",
        ReplaceWith("Log.v", "tag", "message", "throwable?", "isPrivate")
    )
    fun v(
        tag: String,
        message: String,
        vararg keysAndValues: String
    ) {
        log(
            level = Level.VERBOSE,
            tag = tag,
            message = message,
            exceptionEntry = null,
            map = toLinkedMap(keysAndValues)
        )
    }

    /**
     * Logs an verbose event with Android exception and map as payload
     *
     * @param tag A string tag which describes the context of the error
     * @param message message that describes the error instance
     * @param throwable exception if available
     * @param map [Map] with additional details
     */
    @JvmStatic
    @Deprecated(
        "EventSink key-value pairs not supported anymore",
        ReplaceWith("Log.v", "tag", "message", "throwable?", "isPrivate")
    )
    fun v(
        tag: String,
        message: String,
        throwable: Throwable?,
        map: Map<String, String>
    ) {
        log(
            level = Level.VERBOSE,
            tag = tag,
            message = message,
            exceptionEntry = throwable.toExceptionEntry(),
            map = toLinkedMap(map)
        )
    }

    /**
     * Logs an verbose event with Android exception and map as payload
     *
     * @param tag A string tag which describes the context of the error
     * @param message message that describes the error instance
     * @param throwable exception if available
     * @param keysAndValues pairs of keys and values
     */
    @JvmStatic
    @Deprecated(
        "EventSink key-value pairs not supported anymore",
        ReplaceWith("Log.v", "tag", "message", "throwable?", "isPrivate")
    )
    fun v(
        tag: String,
        message: String,
        throwable: Throwable?,
        vararg keysAndValues: String
    ) {
        log(
            level = Level.VERBOSE,
            tag = tag,
            message = message,
            exceptionEntry = throwable.toExceptionEntry(),
            map = toLinkedMap(keysAndValues)
        )
    }

    /**
     * Copies into a new LinkedHashMap, so the entry keeps the source map's iteration order.
     * Changes the caller makes to its map afterwards do not reach the logged entry.
     */
    private fun toLinkedMap(map: Map<String, String>) = LinkedHashMap(map)

    /**
     * Turns flat key, value, key, value varargs into a map whose iteration order matches the
     * argument order.
     */
    private fun toLinkedMap(keysAndValues: Array<out String>): LinkedHashMap<String, String> {
        // An odd count throws IllegalArgumentException from inside the public logging call, before
        // log runs. A dangling key therefore fails the caller rather than being silently dropped.
        if (keysAndValues.size % 2 != 0) {
            throw IllegalArgumentException(
                "keysAndValues varargs must be provided in pairs, got " +
                        "${keysAndValues.size}." // Ensure user sent an even number of varargs
            )
        }
        // Six strings give three pairs. An empty array gives zero pairs and an empty map, which is
        // still passed on to log.
        val numPairs = keysAndValues.size / 2
        // numPairs only sizes the initial capacity; it is not a limit on the map.
        val result = LinkedHashMap<String, String>(numPairs)
        for (i in 0 until numPairs) {
            // Even indexes are keys and odd indexes are their values, so ("id", "7", "mode",
            // "live") gives {id=7, mode=live}. A repeated key keeps the position of its first
            // occurrence but takes the last value, so ("k", "1", "k", "2") gives {k=2}.
            result[keysAndValues[2 * i]] = keysAndValues[2 * i + 1]
        }
        return result
    }
}
