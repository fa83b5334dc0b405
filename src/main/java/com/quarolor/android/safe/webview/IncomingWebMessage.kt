/*
 * Carries one parsed bridge request: its numeric id, operation name and optional JSON body.
 */
package com.quarolor.android.safe.webview

import org.json.JSONObject

data class IncomingWebMessage(val id: Int, val operationName: String, val body: JSONObject?)
