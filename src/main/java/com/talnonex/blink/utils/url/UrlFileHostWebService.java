/*
 * Retrofit service declaring a single GET of /link-manifest.json, delivered as an RxJava Single of
 * LinkManifest.
 */
package com.talnonex.blink.utils.url;

import retrofit2.http.GET;

import com.talnonex.blink.common.url.LinkManifest;
import rx.Single;

public interface UrlFileHostWebService {
    @GET("/link-manifest.json") Single<LinkManifest> getUrlMap();
}
