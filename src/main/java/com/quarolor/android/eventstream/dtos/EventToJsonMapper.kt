/*
 * Turns an Event into a Gson JSON tree, merging its own fields with the environment, meta, system
 * and per-event context sections, and pairs that tree with an EventRecord built from the same
 * context.
 */
package com.quarolor.android.eventstream.dtos

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.quarolor.android.eventstream.observer.EventRecord
import com.quarolor.ringexceptiontracker.RingExceptionTracker
import javax.inject.Inject

class EventToJsonMapper @Inject constructor(
    private val ctx: Ctx,
    private val env: Environment,
    meta: Meta,
    private val sys: Sys,
    private val gson: Gson
) {
    private val map: List<BaseEvent> = listOf(env, meta, sys)
    private val schemaVersion = "1.0.0"

    fun toJson(event: Event, userId: String?): Pair<JsonObject, EventRecord>? {
        val correlationId = event.correlationId()
        val tags = event.tags()
        // Per-event copy shadowing the injected ctx, so each call carries its own correlation id,
        // tags, user id and flags.
        val ctx = ctx.copy(
            correlationId = correlationId,
            tags = tags,
            userId = userId,
            riid = event.ringIntersystemId(),
            isActive = event.isActive()
        )
        val eventProperties = mutableMapOf<String, Any?>()
        eventProperties["eventName"] = event.name()
        eventProperties["eventVersion"] = event.version()
        eventProperties["schemaVersion"] = schemaVersion
        eventProperties["properties"] = event.properties()
        (map + ctx).forEach { element: BaseEvent ->
            when {
                // Unnamed sections spread their keys into the top level, where later sections
                // overwrite same keys; named ones nest under their name, e.g. Meta under "meta".
                element.name().isEmpty() -> eventProperties.putAll(element.properties().orEmpty())
                else -> eventProperties[element.name()] = element.properties()
            }
        }

        // Serialization is tried a second time before the failure is reported
        val jsonTree = eventProperties.toMap().let { map ->
            Result.runCatching {
                // Failing both attempts logs a non-fatal tagged with the event name and makes
                // toJson return null.
                gson.toJsonTree(map)
            }.recoverCatching {
                gson.toJsonTree(map)
            }
        }.onFailure { error ->
            RingExceptionTracker.logNonFatal(error, metadata = mapOf("eventName" to event.name()))
        }.getOrNull()?.asJsonObject ?: return null

        return jsonTree to EventRecord(ctx, env, sys)
    }

}
