/*
 * Names an accessory by id and type, optionally carrying light settings.
 */
package com.talnonex.blink.api.retrofit

data class UpdateAccessoryBody(
      var id: Long,
      var accessoryType: String,
      var lightAccessory: UpdateLightAccessoryBody? = null
)
