/*
 * Builds a thumbnail image URL by putting the shared tier into the REST base URL and replacing its
 * API path with the thumbnail path.
 */
package com.talnonex.blink.common.url

import com.talnonex.blink.common.network.tier.TierRepository
import com.talnonex.blink.core.api.RestUrl
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ResolveThumbnailUrlUseCase @Inject constructor(
    private val tierRepository: TierRepository,
    @RestUrl private val restUrl: String,
) {

    suspend operator fun invoke(thumbnailPath: String): String {
        val tier = tierRepository.getSharedTier()
        // E.g. base "root/{tier}/api/", tier "eu", path "/img/7" gives "root/eu/img/7.jpg"; a base
        // without the "/api/" suffix is kept whole.
        return restUrl.replace("{tier}", tier)
            .removeSuffix("/api/") + thumbnailPath + ".jpg"
    }
}
