/*
 * Provides the one AppAuthConfiguration for the app by passing the library default through
 * ServerOverride.apply and returning its result.
 */
package com.talnonex.blink.inject

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import com.talnonex.blink.network.ServerOverride
import javax.inject.Singleton

import net.openid.appauth.AppAuthConfiguration

@Module
@InstallIn(SingletonComponent::class)
object AppAuthModule {

    @Singleton
    @Provides
    fun provideAppAuthConfiguration(): AppAuthConfiguration {
        return ServerOverride.apply(AppAuthConfiguration.DEFAULT)
    }
}
