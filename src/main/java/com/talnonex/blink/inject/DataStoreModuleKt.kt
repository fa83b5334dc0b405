/*
 * Declares one preferences DataStore per name as a Context extension property. The
 * preferencesDataStore delegate creates each store once per process and returns that same instance
 * on every later read, whichever Context it is read through.
 */
@file:JvmName("DataStoreModuleKt")

package com.talnonex.blink.inject

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

/**
 * Each name string is the name of that store's file on disk. Renaming one makes the app open an
 * empty store and leaves the old data behind.
 */
val Context.accountDataStore by preferencesDataStore(name = "account_preferences")

val Context.subscriptionDataStore by preferencesDataStore(name = "subscription_preferences")

val Context.mediaDataStore by preferencesDataStore(name = "media_preferences")

val Context.featureFlagDataStore by preferencesDataStore(name = "feature_flag_preferences")

val Context.urlDataStore by preferencesDataStore(name = "url_preferences")

val Context.sessionDataStore by preferencesDataStore(name = "session_preferences")

val Context.clientDataStore by preferencesDataStore(name = "client_preferences")

val Context.onboardingDataStore by preferencesDataStore(name = "onboarding_preferences")

val Context.persistentClientDataStore by preferencesDataStore(name = "persistent_client_preferences")

val Context.alexaLinkingDataStore by preferencesDataStore(name = "alexa_linking_preferences")

val Context.devicePreferences by preferencesDataStore(name = "device_preferences")
