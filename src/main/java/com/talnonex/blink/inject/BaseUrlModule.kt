/*
 * Binds the four BaseUrls constants as singleton Strings, each told apart only by its qualifier
 * annotation. Every injection site needs the matching qualifier, since an unqualified String
 * matches none of these bindings.
 */
package com.talnonex.blink.inject

import com.talnonex.blink.core.api.BaseUrls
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

    @Singleton
    @Provides
    @RestUrl
    fun provideRestUrl(): String =
        BaseUrls.REST

    @Singleton
    @Provides
    @SharedRestUrl
    fun provideSharedRestUrl(): String =
        BaseUrls.SHARED_REST

    @Singleton
    @Provides
    @OauthUrl
    fun provideOauthUrl(): String =
        BaseUrls.OAUTH

    /**
     * The LocalUrl binding comes from BaseUrls.LOCAL, just as the other three come from their
     * BaseUrls constants.
     */
    @Singleton
    @Provides
    @LocalUrl
    fun provideLocalUrl(): String =
        BaseUrls.LOCAL
}
