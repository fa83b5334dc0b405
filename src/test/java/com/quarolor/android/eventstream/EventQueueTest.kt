/*
 * Checks that events tracked while no client is initialised are held by EventQueue per subgroup,
 * in the order they were tracked. An event with an empty subgroup is not held at all. clear
 * returns the removed list and leaves events returning null for that subgroup.
 */
package com.quarolor.android.eventstream

import android.app.Application
import com.quarolor.android.eventstream.dtos.Event
import com.quarolor.android.eventstream.utils.EventQueue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventQueueTest {

    /**
     * A minimal active event whose only varying part is its subgroup.
     */
    private class TestEvent(private val group: String) : Event {
        override fun isActive() = true
        override fun subgroup() = group
        override fun name() = "test"
        override fun properties(): Map<String, Any?> = emptyMap()
    }

    /**
     * EventQueue is shared state, so it is emptied after each test.
     */
    @After
    fun tearDown() = EventQueue.clearAll()

    @Test
    fun eventsTrackedBeforeTheirClientStartsWaitPerSubgroup() {
        val a1 = TestEvent("a")
        val a2 = TestEvent("a")
        val b = TestEvent("b")

        // No client is initialised for any subgroup, so track() queues.
        listOf(a1, b, a2, TestEvent("")).forEach { it.track() }

        // Both "a" events are kept, in tracking order, with b tracked between them.
        assertEquals(listOf(a1, a2), EventQueue.events("a"))
        assertEquals(listOf(b), EventQueue.clear("b"))
        assertNull(EventQueue.events("b"))
        // An event without a subgroup is dropped.
        assertNull(EventQueue.events(""))
    }
}
