package com.talnonex.blink.player

import com.talnonex.blink.db.enums.SubscriptionType
import com.talnonex.blink.utils.containsAtLeastOneOf

/**
 * Represents the storage configuration of saved clips
 */
enum class ClipStorageConfiguration {
  /**
   * Device only supports legacy storage of clips
   */
  LEGACY_ONLY,
  /**
   * Device only supports BASIC plan storage of clips
   */
  BASIC_ONLY,
  /**
   * Device supports PLUS plan storage of clips
   */
  PLUS_ONLY,
  /**
   * Device is on a BASIC plan, but also has legacy clips available
   */
  MIXED_BASIC_AND_LEGACY,
  /**
   * Device does not support storage of clips
   */
  NONE;

  companion object {
    /**
     * Determine the configuration based on a variety of subscription types.
     */
    fun fromSubscriptionTypes(types: Collection<SubscriptionType>): ClipStorageConfiguration {
      val supportsLegacy = types.containsAtLeastOneOf(
        SubscriptionType.GRANDFATHER,
        SubscriptionType.LEGACY,
        SubscriptionType.EXTENDED_TRIAL
      )

      // Branch order matters: legacy plus BASIC wins even over PLUS, so {LEGACY, BASIC, PLUS}
      // gives MIXED_BASIC_AND_LEGACY, while PLUS or TRIAL beats BASIC alone.
      return when {
        supportsLegacy && types.contains(SubscriptionType.BASIC) -> MIXED_BASIC_AND_LEGACY
        types.containsAtLeastOneOf(SubscriptionType.PLUS, SubscriptionType.TRIAL) -> PLUS_ONLY
        types.contains(SubscriptionType.BASIC) -> BASIC_ONLY
        // An empty collection, or one holding none of these types, gives NONE.
        supportsLegacy -> LEGACY_ONLY
        else -> NONE
      }
    }
  }
}
