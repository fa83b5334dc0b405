/*
 * Declares the accessors a context exposes, and AppState maps foreground and background to
 * lowercase string values.
 */
package com.quarolor.android.eventstream.dtos

interface CtxES {

    enum class AppState(val value: String) {
        FOREGROUND("foreground"),
        BACKGROUND("background")
    }

    fun getUserAgent(): String

    fun getSessionId(): String

    fun getWeblabSessionId(): String?

    fun getUserId(): String?

    fun getAppState(): AppState
}
