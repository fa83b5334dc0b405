/*
 * Keeps the latest elements in a fixed array: put overwrites the oldest once full, take returns
 * the oldest first, and iterating drains everything.
 */
package com.quarolor.android.logger.buffer

/**
 * Fixed size and thread-safe circular buffer.
 */
class CircularBuffer<T>(val capacity: Int) : Iterable<T> {

    private val buffer: Array<Any?> = arrayOfNulls(capacity)
    // head index to write next put
    private var head = 0

    // number of elements in the buffer
    var size: Int = 0
        private set

    val canTake: Boolean
        get() = size > 0

    val isEmpty: Boolean
        get() = size == 0

    fun put(element: T) {
        synchronized(this) {
            buffer[head] = element
            head += 1
            if (head >= capacity) {
                head = 0
            }
            // Size stops at capacity; later puts overwrite the oldest slot.
            if (size < capacity) {
                size += 1
            }
        }
    }

    fun take(): T {
        synchronized(this) {
            if (isEmpty) {
                throw IllegalStateException("Buffer is empty. Check 'isEmpty' or 'canTake' property before calling take().")
            }
            // Oldest sits size slots behind head: capacity 3 after a,b,c,d holds [d,b,c], head 1,
            // size 3, so 1-3+3 = 1 yields b.
            var takeIndex = head - size
            if (takeIndex < 0) {
                takeIndex += capacity
            }
            size -= 1
            @Suppress("UNCHECKED_CAST")
            return buffer[takeIndex] as T
        }
    }

    fun clear() {
        head = 0
        size = 0
    }

    /**
     * Every element is removed through take, so the buffer is empty afterwards and a second pass
     * sees nothing.
     */
    override fun iterator(): Iterator<T> {
        synchronized(this) {
            val elements = ArrayList<T>(size)
            while (canTake) {
                elements.add(take())
            }
            return elements.iterator()
        }
    }

}
