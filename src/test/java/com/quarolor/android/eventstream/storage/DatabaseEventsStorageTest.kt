/*
 * Tests DatabaseEventsStorage over an in-memory Room database. Storing returns the total row
 * count, reads come oldest first with an optional limit, and clearing by ids deletes in chunks and
 * returns the number of rows left. The DAO is wrapped by Kotlin delegation so that only
 * deleteEventsById is intercepted, recording each chunk size before passing the call through.
 */
package com.quarolor.android.eventstream.storage

import android.app.Application
import androidx.room.Room
import com.quarolor.android.eventstream.storage.db.DatabaseEventsStorage
import com.quarolor.android.eventstream.storage.db.DbManager
import com.quarolor.android.eventstream.storage.db.dao.EventStreamDAO
import com.quarolor.android.eventstream.storage.db.entities.EventStreamEntry
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatabaseEventsStorageTest {

    private lateinit var db: DbManager
    private lateinit var storage: DatabaseEventsStorage
    private val deleteBatchSizes = mutableListOf<Int>()

    @Before
    fun setUp() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DbManager::class.java).build()
        val dao = db.eventStreamDao()
        // Every other DAO call goes straight to the real DAO.
        storage = DatabaseEventsStorage(object : EventStreamDAO by dao {
            override suspend fun deleteEventsById(ids: Array<Int>) {
                deleteBatchSizes += ids.size
                dao.deleteEventsById(ids)
            }
        })
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun storingReturnsTheTotalCountAndReadsComeBackOldestFirst() = runBlocking {
        // One row stored gives 1; two more give a total of 3.
        assertEquals(1, storage.storeEvent(EventStreamEntry(eventJson = "e1")))
        assertEquals(3, storage.storeEvents(listOf(EventStreamEntry(eventJson = "e2"), EventStreamEntry(eventJson = "e3"))))

        // A limit of 2 returns the two oldest rows.
        assertEquals(listOf("e1", "e2"), storage.getEvents(2).map { it.eventJson })
        assertEquals(listOf("e1", "e2", "e3"), storage.getEvents().map { it.eventJson })
        // Every new row gets its own key.
        assertEquals(3, storage.getEvents().map { it.id }.toSet().size)

        storage.clear()
        assertTrue(storage.getEvents().isEmpty())
    }

    @Test
    fun clearingByIdDeletesWithinTheSqliteVariableLimitAndReturnsWhatIsLeft() = runBlocking {
        // 2001 rows are stored, and every id but the first is cleared.
        storage.storeEvents((1..2001).map { EventStreamEntry(eventJson = "e$it") })
        val ids = storage.getEvents().map { it.id }

        assertEquals(1, storage.clear(ids.drop(1)))
        // 2000 ids are deleted in chunks of 999, 999 and 2, so no single statement binds more than
        // 999 variables.
        assertEquals(listOf(999, 999, 2), deleteBatchSizes)
        assertEquals(listOf("e1"), storage.getEvents().map { it.eventJson })
    }
}
