/*
 * Builds the single Room database for the app and exposes each of its DAOs as an app-wide binding.
 * Every DAO provider asks the database for its DAO, so the database is created on the first
 * injection of it or of any DAO. All DAOs then read and write that same database.
 */
package com.talnonex.blink.inject

import android.content.Context
import androidx.room.Room
import com.talnonex.blink.common.subscription.SubscriptionDao
import com.talnonex.blink.db.AccessDao
import com.talnonex.blink.db.AppDatabase
import com.talnonex.blink.db.CameraDao
import com.talnonex.blink.db.EntitlementDao
import com.talnonex.blink.db.EventDao
import com.talnonex.blink.db.KeyValuePairDao
import com.talnonex.blink.db.MessageDao
import com.talnonex.blink.db.MotionNotificationDao
import com.talnonex.blink.db.NetworkDao
import com.talnonex.blink.db.OnboardingDao
import com.talnonex.blink.db.SyncModuleDao
import com.talnonex.blink.db.accessories.LightAccessoryDao
import com.talnonex.blink.db.accessories.PanTiltAccessoryDao
import com.talnonex.blink.device.accessory.batteryextensionpack.BatteryExtensionPackAccessoryDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    /**
     * "BlinkRoom" is the database file name, so changing it starts from an empty database.
     * allowMainThreadQueries turns off Room's check that throws when a query runs on the main
     * thread. When Room opens an older file it chains the registered migrations: if the current
     * version is 23, a version 20 file runs 20_21, 21_22 and 22_23 in order. If no chain reaches
     * the current version, fallbackToDestructiveMigration drops and recreates the tables and the
     * stored data is lost, so each schema bump needs its migration added to this list.
     */
    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext app: Context): AppDatabase =
        Room.databaseBuilder(app, AppDatabase::class.java, "BlinkRoom")
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .addMigrations(
                AppDatabase.MIGRATION_1_2,
                AppDatabase.MIGRATION_2_3,
                AppDatabase.MIGRATION_3_4,
                AppDatabase.MIGRATION_4_5,
                AppDatabase.MIGRATION_5_6,
                AppDatabase.MIGRATION_6_7,
                AppDatabase.MIGRATION_7_8,
                AppDatabase.MIGRATION_8_9,
                AppDatabase.MIGRATION_9_10,
                AppDatabase.MIGRATION_10_11,
                AppDatabase.MIGRATION_11_12,
                AppDatabase.MIGRATION_12_13,
                AppDatabase.MIGRATION_13_14,
                AppDatabase.MIGRATION_14_15,
                AppDatabase.MIGRATION_15_16,
                AppDatabase.MIGRATION_16_17,
                AppDatabase.MIGRATION_17_18,
                AppDatabase.MIGRATION_18_19,
                AppDatabase.MIGRATION_19_20,
                AppDatabase.MIGRATION_20_21,
                AppDatabase.MIGRATION_21_22,
                AppDatabase.MIGRATION_22_23
            )
            .build()

    @Provides
    @Singleton
    fun provideEntitlementDao(db: AppDatabase): EntitlementDao = db.entitlementDao()

    @Provides
    @Singleton
    fun provideAccessDao(db: AppDatabase): AccessDao = db.accessDao()

    @Provides
    @Singleton
    fun provideSubscriptionDao(db: AppDatabase): SubscriptionDao = db.subscriptionDao()

    @Provides
    @Singleton
    fun provideLightAccessoryDao(db: AppDatabase): LightAccessoryDao = db.lightAccessoryDao()

    @Provides
    @Singleton
    fun provideSyncModuleDao(db: AppDatabase): SyncModuleDao = db.syncModuleDao()

    @Provides
    @Singleton
    fun provideMessageDao(db: AppDatabase): MessageDao = db.messageDao()

    /**
     * provideRosieDao returns the PanTiltAccessoryDao. Dagger picks this binding by its return
     * type, not by the method name.
     */
    @Provides
    @Singleton
    fun provideRosieDao(db: AppDatabase): PanTiltAccessoryDao = db.panTiltAccessoryDao()

    @Provides
    @Singleton
    fun providesCameraDao(db: AppDatabase): CameraDao = db.cameraDao()

    @Provides
    @Singleton
    fun providesNetworkDao(db: AppDatabase): NetworkDao = db.networkDao()

    @Provides
    @Singleton
    fun provideOnboardingDao(db: AppDatabase): OnboardingDao = db.onboardingDao()

    @Provides
    @Singleton
    fun provideKeyValuePairDao(db: AppDatabase): KeyValuePairDao = db.keyValuePairDao()

    @Provides
    @Singleton
    fun provideMotionNotificationDao(db: AppDatabase): MotionNotificationDao = db.motionNotificationDao()

    @Provides
    @Singleton
    fun provideEventDao(db: AppDatabase): EventDao = db.eventDao()

    /**
     * BatteryExtensionPackAccessoryDao lives in the device package rather than db, but it comes
     * from the same database as the other DAOs.
     */
    @Provides
    @Singleton
    fun provideBatteryPackAccessoryDao(db: AppDatabase): BatteryExtensionPackAccessoryDao = db.batteryPackAccessoryDao()
}
