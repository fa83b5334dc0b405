/*
 * Builds one Entry per call, stamped with the current time and the process and thread ids, and
 * hands it to each registered sink in turn. Subclasses offer narrower methods that all funnel into
 * log.
 */
package com.quarolor.android.logger

import android.os.Process
import java.util.concurrent.CopyOnWriteArraySet

abstract class BaseLogger {
    /**
     * Because this is a copy-on-write set, forEach in log walks a snapshot, so sinks can change on
     * other threads while an entry is being delivered.
     */
    val sinks: Set<Sink> = CopyOnWriteArraySet<Sink>()

    fun log(
        level: Level,
        tag: String,
        message: String,
        exceptionEntry: ExceptionEntry?,
        map: LinkedHashMap<String, String>? = null,
        json: String? = null,
        isPrivate: Boolean = true,
    ) {
        var pid = -1
        var tid = -1
        try {
            pid = Process.myPid()
            @Suppress("UsePropertyAccessSyntax")
            tid = Process.myTid()
        }
        catch (t: Exception) {
            // ids stay -1 when they can't be read
        }
        val entry = Entry(
            timestamp = System.currentTimeMillis(),
            pid = pid,
            tid = tid,
            level = level,
            tag = tag,
            message = message,
            exceptionEntry = exceptionEntry,
            map = map,
            json = json,
            isPrivate = isPrivate
        )
        sinks.forEach { it.log(entry) }
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified T : Sink> sinkForClass(): T? {
        // Returns the first matching sink in set iteration order, or null if none match.
        return sinks.firstOrNull { it is T } as? T
    }

    fun sinkForClass(clazz: Class<out Sink>) = sinks.firstOrNull { clazz.isInstance(it) }
}
