package com.talnonex.blink.views.searchablelist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

abstract class SearchableListViewModel<T : SearchableListEntry> : ViewModel() {
    var searchText: String = ""
        set(value) {
            field = value
            // Every assignment, including an unchanged value, launches a new load whose result
            // replaces itemList.
            viewModelScope.launch {
                itemList.postValue(
                    getItemList(value)
                )
            }
        }
    val itemList = MutableLiveData<List<T>>()

    protected abstract suspend fun getItemList(searchText: String): List<T>
}
