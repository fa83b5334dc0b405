/*
 * Captures a throwable's class name, message and printed stack trace as plain strings when it is
 * built, so the entry can be serialized without keeping the throwable. fullLogMessage is either
 * that stack trace or a short "name - message" summary.
 */
package com.quarolor.android.logger

import java.io.PrintWriter
import java.io.Serializable
import java.io.StringWriter

class ExceptionEntry(throwable: Throwable, val sendFullStacktrace: Boolean = false) : Serializable {
    val name = throwable::class.java.simpleName
    /**
     * A null message becomes the text "null" through toString.
     */
    val message = throwable.message.toString()
    val stackTraceAsString: String
    val fullLogMessage: String

    init {
        val stringWriter = StringWriter()
        val printWriter = PrintWriter(stringWriter)
        stackTraceAsString = try {
            throwable.printStackTrace(printWriter)
            stringWriter.toString()
        } catch (t: Throwable) {
            "Error while printing the stacktrace for: ${throwable.cause} - ${throwable.message}"
        } finally {
            printWriter.close()
        }
        fullLogMessage =
            if (sendFullStacktrace)
                stackTraceAsString
            else
                "$name - $message"
    }
}
