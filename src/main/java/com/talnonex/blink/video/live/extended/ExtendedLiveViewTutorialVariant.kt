/*
 * Enumerates four tutorial variants; declaration order fixes each constant's ordinal.
 */
package com.talnonex.blink.video.live.extended

enum class ExtendedLiveViewTutorialVariant {
  TURN_ON_SUBSCRIPTION,
  TURN_ON_TRIAL,
  TURN_ON_TRIAL_END,
  TURN_OFF,
}
