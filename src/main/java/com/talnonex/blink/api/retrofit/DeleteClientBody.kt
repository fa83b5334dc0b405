/*
 * Request body naming the client to delete, under key delete_client_id.
 */
package com.talnonex.blink.api.retrofit

import com.google.gson.annotations.SerializedName

class DeleteClientBody(@SerializedName("delete_client_id") val deleteClientId: Long)
