/*
 * Turns repository flows into LiveData for a bottom navigation bar: an unwatched-clip count and an
 * account-tab breadcrumb. A refresh asks the repository to recompute the count, and observers see
 * the new value through the count stream rather than a return value.
 */
package com.talnonex.blink.views

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.common.breadcrumb.BreadcrumbRepository
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.video.MediaRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class BottomNavigationViewModel @Inject constructor(
    breadcrumbRepository: BreadcrumbRepository,
    private val mediaRepository: MediaRepository,
) : BaseViewModel() {

    val unwatchedClipsCount = mediaRepository.getUnwatchedCount().asLiveData()

    val accountTabBreadcrumb = breadcrumbRepository.getAccountTabBreadCrumbFlow()
        .asLiveData(viewModelScope.coroutineContext)

    fun refreshUnwatchedClipsCount() {
        // Launched in viewModelScope, so a pending refresh is cancelled if the view model is
        // cleared first.
        viewModelScope.launch {
            mediaRepository.refreshUnwatchedCount()
        }
    }
}
