/*
 * Lets code that Hilt cannot inject directly fetch the app-wide UrlRepository through a Hilt entry
 * point.
 */
package com.talnonex.blink.common.url

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface UrlEntryPoint {
    val urlRepository: UrlRepository
}
