/*
 * Lists nine constants, several pairing a base action with qualified variants.
 */
package com.talnonex.blink.video.live.action

enum class LiveViewMoreActionsType {
  SETTINGS,
  ELV,
  ELV_DISABLED_SAVE_CLIP,
  ROSIE,
  ROSIE_NOT_CALIBRATED,
  ROSIE_NOT_CONNECTED,
  SIREN,
  SIREN_AUDIO_INACTIVE,
  SIREN_AUDIO_DISABLED,
}
