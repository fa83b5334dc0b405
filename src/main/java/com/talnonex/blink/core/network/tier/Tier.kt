/*
 * Describes a backend tier by name, description, OAuth environment and AWS region; ProductionTier
 * implements it.
 */
package com.talnonex.blink.core.network.tier

import com.talnonex.blink.core.network.AwsRegion
import com.talnonex.blink.core.network.OauthEnvironment

/**
 * Common methods for tier interactions.
 */
interface Tier {
    val tierName : String
    val description : String
    val oauthEnvironment : OauthEnvironment
    val region : AwsRegion
}
