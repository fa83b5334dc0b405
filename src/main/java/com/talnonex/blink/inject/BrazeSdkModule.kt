/*
 * Binds the BrazeManager interface to one app-wide BrazeSdkManager, built with the application
 * context and the IO dispatcher from CoroutineModule.
 */
package com.talnonex.blink.inject

import android.content.Context
import com.talnonex.blink.common.braze.BrazeManager
import com.talnonex.blink.common.braze.BrazeSdkManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
object BrazeSdkModule {

    @Provides
    @Singleton
    fun provideBrazeManager(
        @ApplicationContext app: Context,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
    ): BrazeManager = BrazeSdkManager(app, ioDispatcher)
}
