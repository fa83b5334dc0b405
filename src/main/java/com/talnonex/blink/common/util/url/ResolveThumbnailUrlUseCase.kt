/*
 * Builds a thumbnail JPEG URL from a tier-specific prefix and a given path.
 */
package com.talnonex.blink.common.util.url

import com.talnonex.blink.core.network.tier.TierRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ResolveThumbnailUrlUseCase @Inject constructor(private val tierRepository: TierRepository) {
    operator fun invoke(thumbnailPath: String?): String {
        val tiedPrefixUrl = tierRepository.injectTier(PREFIX_URL, TIER_PLACE_HOLDER)
        // If injectTier returns a string ending in /api/, that suffix is cut off, so path /t/1
        // becomes prefix-without-api/t/1.jpg; otherwise the whole prefix is kept.
        return tiedPrefixUrl.removeSuffix(SUFFIX_TO_REMOVE) + thumbnailPath + JPG_EXTENSION
    }

    private companion object {
        const val PREFIX_URL = "https://rest-{tier}.vendor.example/api/"
        const val TIER_PLACE_HOLDER = "{tier}"
        const val SUFFIX_TO_REMOVE = "/api/"
        const val JPG_EXTENSION = ".jpg"
    }
}
