/*
 * Builds the single OnboardingLogsRepository from the onboarding DAO and the WorkManager that
 * WorkModule provides, so all onboarding log access shares one instance.
 */
package com.talnonex.blink.inject

import androidx.work.WorkManager
import com.talnonex.blink.db.OnboardingDao
import com.talnonex.blink.device.onboard.log.OnboardingLogsRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object OnboardingModule {
    @Provides
    @Singleton
    fun provideOnboardingLogsRepository(
        onboardingDao: OnboardingDao,
        workManager: WorkManager,
    ) = OnboardingLogsRepository(
        onboardingDao,
        workManager
    )
}
