/*
 * Supplies an auth token, which may be null, and a user id.
 */
package com.quarolor.android.eventstream.observer

interface AuthInfoProvider {
    fun getAuthToken() : String?
    fun getUserId() : String
}
