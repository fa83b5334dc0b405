/*
 * Reads an optional nested JSON object, or null when the key is absent.
 */
@file:JvmName("WebViewJavascriptInterfaceKt")

package com.quarolor.android.safe.webview

import org.json.JSONObject

internal fun JSONObject.getObjectOrNull(key: String) =
    takeIf { has(key) }?.getJSONObject(key)
