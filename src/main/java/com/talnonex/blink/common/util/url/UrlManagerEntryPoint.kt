package com.talnonex.blink.common.util.url

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Exposes the singleton UrlRepository to callers that cannot use constructor injection.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface UrlManagerEntryPoint {
    fun getUrlRepository(): UrlRepository
}
