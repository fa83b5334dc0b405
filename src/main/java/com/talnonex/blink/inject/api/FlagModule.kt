/*
 * Hilt module providing FeatureFlagApi as one application-wide instance, a Retrofit proxy built
 * from the shared Retrofit, so it uses that instance's base URL and client.
 */
package com.talnonex.blink.inject.api

import com.talnonex.blink.common.flag.FeatureFlagApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
object FlagModule {

    @Provides
    @Singleton
    fun provideFeatureFlagApi(retrofit: Retrofit): FeatureFlagApi =
        retrofit.create(FeatureFlagApi::class.java)
}
