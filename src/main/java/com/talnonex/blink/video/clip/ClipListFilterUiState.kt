package com.talnonex.blink.video.clip

import com.talnonex.blink.video.clip.filter.DateFilterItem
import com.talnonex.blink.video.clip.filter.DeviceFilterItem
import com.talnonex.blink.video.clip.filter.FilterItem

/**
 * UI state for the clip list filter.
 */
data class ClipListFilterUiState(
    val dateFilter: DateFilterItem? = null,
    val devices: List<DeviceFilterItem> = emptyList(),
    val groupedDevices: List<FilterItem> = emptyList(),
    val deviceSelections: Map<Long, Boolean> = emptyMap(),
    val eventTypeFilters: Map<ClipTag, Boolean> = ClipTag.entries.associateWith { false },
    val vehicleDetectionEnabled: Boolean = false,
    val isLoading: Boolean = false,
    val hasUnsavedChanges: Boolean = false,
)
