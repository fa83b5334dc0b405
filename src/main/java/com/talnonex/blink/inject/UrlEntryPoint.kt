/*
 * Lets code that Hilt cannot inject fetch the singleton-component UrlRepository through
 * EntryPoints.
 */
package com.talnonex.blink.inject

import com.talnonex.blink.common.url.UrlRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface UrlEntryPoint {
    val urlRepository: UrlRepository
}
