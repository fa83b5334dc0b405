/*
 * Provides a Room database and its DAO, one per component.
 */
package com.quarolor.android.eventstream.di.modules

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.quarolor.android.eventstream.dtos.ESClientConfig
import com.quarolor.android.eventstream.storage.db.DbManager
import com.quarolor.android.eventstream.storage.db.MIGRATION_2_3
import com.quarolor.android.eventstream.storage.db.MIGRATION_2_4
import com.quarolor.android.eventstream.storage.db.MIGRATION_3_4
import com.quarolor.android.eventstream.storage.db.dao.EventStreamDAO
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DbModule {

    @Singleton
    @Provides
    fun room(context: Context, config: ESClientConfig): DbManager {
        // The file name includes appSubGroup, so each client gets a separate database. Migrations
        // cover 2 to 3, 3 to 4, and 2 to 4 directly. When no migration path exists, Room's
        // destructive fallback recreates the database and drops any queued events.
        return Room.databaseBuilder(
            context,
            DbManager::class.java,
            "event_stream_db_${config.appSubGroup}"
        )
            .fallbackToDestructiveMigration()
            .setJournalMode(RoomDatabase.JournalMode.AUTOMATIC)
            .addMigrations(MIGRATION_2_3, MIGRATION_3_4, MIGRATION_2_4)
            .build()
    }

    @Singleton
    @Provides
    fun eventStreamDao(dbManager: DbManager): EventStreamDAO {
        return dbManager.eventStreamDao()
    }
}
