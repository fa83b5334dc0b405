package com.talnonex.blink.inject

import com.talnonex.blink.core.api.LocalUrl
import com.talnonex.blink.core.api.OauthUrl
import com.talnonex.blink.core.api.RestUrl
import com.talnonex.blink.core.api.SharedRestUrl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object BaseUrlModule {

    /**
     * The braced placeholders such as {tier} and {env} are returned here without being replaced.
     */
    @Singleton
    @Provides
    @RestUrl
    fun provideRestUrl(): String =
        "https://rest-{tier}.cloud-service.example/api/"

    @Singleton
    @Provides
    @SharedRestUrl
    fun provideSharedRestUrl(): String =
        "https://rest-{shared_tier}.cloud-service.example/api/"

    @Singleton
    @Provides
    @OauthUrl
    fun provideOauthUrl(): String =
        "https://api.{env}oauth.sign-in.example/"

    /**
     * Plain http to a fixed private address, unlike the https URLs above.
     */
    @Singleton
    @Provides
    @LocalUrl
    fun provideLocalUrl(): String =
        "http://172.16.97.199/"
}
