/*
 * Setting searchText cancels any running lookup and launches a new coroutine that calls
 * getItemList with the new text and posts the result to itemList. The latest assignment therefore
 * decides which result is posted.
 */
package com.talnonex.blink.views.searchablelist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

abstract class SearchableListViewModel<T : SearchableListEntry> : ViewModel() {
    var searchText: String = ""
        set(value) {
            field = value
            searchJob?.cancel()
            searchJob = viewModelScope.launch {
                val items = getItemList(value)
                // If a newer assignment cancelled this job after getItemList returned, the stale
                // result is dropped.
                if (isActive) {
                    itemList.postValue(items)
                }
            }
        }
    val itemList = MutableLiveData<List<T>>()
    private var searchJob: Job? = null

    protected abstract suspend fun getItemList(searchText: String): List<T>
}
