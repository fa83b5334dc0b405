/*
 * Defines the production tiers, each pairing a tier name with a description, an AWS region and an
 * OAuth environment that defaults to PRODUCTION; toString returns the tier name.
 */
package com.talnonex.blink.core.network.tier

import com.talnonex.blink.core.network.AwsRegion
import com.talnonex.blink.core.network.OauthEnvironment

/**
 * Enum class to store the different tiers available to use.
 */
enum class ProductionTier(
    override val tierName: String,
    override val description: String,
    override val region: AwsRegion,
    override val oauthEnvironment: OauthEnvironment = OauthEnvironment.PRODUCTION,
) : Tier {
    CEMP("cemp", "Production Regression Testing", AwsRegion.US_EAST_1),
    PROD("prod", "Production Default", AwsRegion.US_EAST_1),
    PROD_EU("prde", "EU Region Default", AwsRegion.EU_CENTRAL_1),
    PROD_AP("prsg", "AP Region Default", AwsRegion.AP_SOUTHEAST_1),
    PROD_AU("a001", "AU Region Default", AwsRegion.AP_SOUTHEAST_2),
    SRF1("srf1", "Device Refurbishment", AwsRegion.US_EAST_1);

    override fun toString(): String = tierName

    companion object {
        /**
         * Lowercases the input before comparing, so "PRDE" finds PROD_EU; unknown names return
         * null rather than a default tier.
         */
        fun get(tierName: String): Tier? =
            ProductionTier.entries.firstOrNull { it.tierName == tierName.lowercase() }
    }
}
