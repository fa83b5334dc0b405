/*
 * Hilt module exposing UrlApi as an application-wide singleton, created from the shared Retrofit
 * so it inherits that instance's base URL and client.
 */
package com.talnonex.blink.inject.api

import com.talnonex.blink.common.url.UrlApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
object UrlModule {

    @Provides
    @Singleton
    fun provideUrlApi(retrofit: Retrofit): UrlApi = retrofit.create(UrlApi::class.java)
}
