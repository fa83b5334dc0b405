package com.talnonex.blink.common.url

import com.talnonex.blink.core.api.RestApi
import retrofit2.http.GET

/**
 * The link manifest (URL key to localized links), as the older UrlRepository fetches it.
 */
interface UrlApi : RestApi {
    @GET("//apphelp.example/link-manifest.json")
    suspend fun getUrlMap(): Result<LinkManifest>
}
