/*
 * Exposes one Room AppDatabase to the Dagger graph and hands out each of its DAOs from it. Every
 * provider is a @Singleton, so the database and each DAO are created once for the component and
 * then shared.
 */
package com.talnonex.blink.dagger

import com.talnonex.blink.db.AppDatabase
import com.talnonex.blink.db.EntitlementDao
import com.talnonex.blink.db.MessageDao
import com.talnonex.blink.db.SubscriptionDao
import com.talnonex.blink.db.SyncModuleDao
import com.talnonex.blink.db.accessories.RosieDao
import com.talnonex.blink.db.accessories.StormDao

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

@Module
object DatabaseModule {

  @JvmStatic
  @Provides
  @Singleton
  fun providesRoomDb(): AppDatabase {
    // The database comes from AppDatabase.instance() and is not built here. @Singleton makes
    // Dagger keep whatever that call returns for the component's lifetime.
    return AppDatabase.instance()
  }

  @JvmStatic
  @Provides
  @Singleton
  fun providesEntitlementDao(db: AppDatabase): EntitlementDao {
    // Each DAO provider takes the database as its argument, so Dagger resolves the database before
    // any DAO and caches the DAO as well.
    return db.entitlementDao()
  }

  @JvmStatic
  @Provides
  @Singleton
  fun providesSubscriptionDao(db: AppDatabase): SubscriptionDao {
    return db.subscriptionDao()
  }

  @JvmStatic
  @Provides
  @Singleton
  fun providesStormDao(db: AppDatabase): StormDao {
    return db.stormDao()
  }

  @JvmStatic
  @Provides
  @Singleton
  fun providesSyncModuleDao(db: AppDatabase): SyncModuleDao {
    return db.syncModuleDao()
  }

  @JvmStatic
  @Provides
  @Singleton
  fun providesMessageDao(db: AppDatabase): MessageDao {
    return db.messageDao()
  }

  @JvmStatic
  @Provides
  @Singleton
  fun providesRosieDao(db: AppDatabase): RosieDao {
    return db.rosieDao()
  }
}
