/*
 * Builds the "ctx" context event, whose property map combines the core config's metadata, the
 * session data provider and its own constructor fields. Ctx implements both BaseEvent and CtxES,
 * and properties() reads through the CtxES accessors. Because of that, session ID, weblab session
 * ID and app state are fetched at the moment the map is built.
 */
package com.quarolor.android.eventstream.dtos

import com.quarolor.android.eventstream.utils.AppStateListener
import com.quarolor.android.eventstream.utils.SessionDataProvider

data class Ctx(
    private val coreConfig: ESCoreConfig,
    private val sessionDataProvider: SessionDataProvider,
    internal val correlationId: String? = null,
    internal val tags: List<String> = emptyList(),
    internal val userId: String? = null,
    internal val riid: List<String> = emptyList(),
    internal val isActive: Boolean? = null
) : BaseEvent, CtxES {

    override fun correlationId(): String? = correlationId

    override fun tags(): List<String> = tags

    override fun ringIntersystemId(): List<String> = riid

    override fun getUserAgent(): String = coreConfig.metaData.userAgent

    override fun getSessionId(): String = sessionDataProvider.sessionId

    override fun getUserId(): String? = userId

    /**
     * Read from AppStateListener on every call rather than stored, so the same Ctx can report
     * different states across calls.
     */
    override fun getAppState(): CtxES.AppState =
        if (AppStateListener.isInForeground()) CtxES.AppState.FOREGROUND else CtxES.AppState.BACKGROUND

    override fun getWeblabSessionId(): String? = sessionDataProvider.weblabSessionId

    override fun properties(): Map<String, Any> {
        val properties = mutableMapOf<String, Any>()
        properties["userAgent"] = getUserAgent()
        properties["sessionId"] = getSessionId()
        // Optional entries are added only when present: an empty tags or riid list, or a null
        // userId, isActive, correlationId or weblab session ID, leaves its key out of the map.
        if (tags().isNotEmpty()) properties["tags"] = tags()

        if (ringIntersystemId().isNotEmpty()) properties["riid"] = ringIntersystemId()

        properties[PROPERTY_ANON_ID] = coreConfig.metaData.hardwareId

        userId?.let {
            properties[PROPERTY_USER_ID] = it
        }

        // isActive true becomes "active" and false becomes "passive".
        isActive?.let {
            properties["sessionState"] = if (it) SessionState.ACTIVE.value else SessionState.PASSIVE.value
        }

        correlationId?.let {
            properties["correlationId"] = it
        }

        properties["appState"] = getAppState().value

        getWeblabSessionId()?.let { properties["weblabSessionId"] = it }

        return properties
    }

    private enum class SessionState(val value: String) {
        ACTIVE("active"),
        PASSIVE("passive")
    }

    companion object {
        const val NAME = "ctx"
        const val PROPERTY_ANON_ID = "anonymousId"
        const val PROPERTY_USER_ID = "userId"
    }

    override fun name(): String = NAME
}
