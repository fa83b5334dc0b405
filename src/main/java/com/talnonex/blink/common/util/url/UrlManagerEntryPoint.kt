package com.talnonex.blink.common.util.url

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Exposes the singleton UrlRepository to callers that cannot use constructor injection. Its getter is named apart
 * from inject/UrlEntryPoint's getUrlRepository (the newer common/url UrlRepository): one component implements both.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface UrlManagerEntryPoint {
    fun urlRepository(): UrlRepository
}
