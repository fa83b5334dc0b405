/*
 * Provides the process-wide WorkManager from the application context, so injected classes such as
 * OnboardingLogsRepository all use the same scheduler.
 */
package com.talnonex.blink.inject

import android.content.Context
import androidx.work.WorkManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object WorkModule {
    @Provides
    @Singleton
    fun provideWorkManager(
        @ApplicationContext app: Context
    ): WorkManager {
        // Passing the application context, not an activity, keeps a short-lived screen from being
        // held by the singleton.
        return WorkManager.getInstance(app)
    }
}
