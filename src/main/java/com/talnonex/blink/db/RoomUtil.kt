/*
 * Wraps a paging DataSource factory into LiveData of paged lists, with fifty items per page by
 * default.
 */
package com.talnonex.blink.db

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.PagedList
import androidx.paging.toLiveData
import kotlin.jvm.JvmStatic

object RoomUtil {
    /**
     * JvmStatic lets Java callers invoke this without going through INSTANCE.
     */
    @JvmStatic
    fun <T : Any> toLiveData(factory: DataSource.Factory<Int, T>, pageSize: Int = 50) : LiveData<PagedList<T>> {
        return factory.toLiveData(pageSize)
    }
}
