/*
 * Sets how the clip list's storage and auto-delete views look for the current storage
 * configuration, which it looks up off the main thread. A null hasLocalStorageTabs leaves the mute
 * button as it is, while true or false hides or shows it. NONE returns early after the tab-based
 * toggles. Other configurations choose between the legacy progress bar and the storage settings,
 * then set the plan explanation text. Last, they fill in either the legacy or the mixed progress
 * bar from storageValue.
 */
package com.talnonex.blink.apphome.ui.cliplist

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.talnonex.blink.R
import com.talnonex.blink.player.ClipStorageConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ClipListOldFragment.updateStorageAndAutoDeleteViewsAsync(
    hasLocalStorageTabs: Boolean?,
    storageValue: Int,
) {
    // Only the storageVariation() lookup runs on the IO dispatcher. Execution then returns to the
    // caller's context before any binding view is changed.
    val storageVariation = withContext(Dispatchers.IO) { storageVariation() }

    if (hasLocalStorageTabs == true) {
        binding.cloudClipListMuteButton.isVisible = false
    } else if (hasLocalStorageTabs == false) {
        binding.cloudClipListMuteButton.isVisible = true
    }

    when (storageVariation) {
        ClipStorageConfiguration.NONE -> {
            // When hasLocalStorageTabs is null, NONE changes no views here and just returns.
            if (hasLocalStorageTabs == false) {
                binding.legacyProgressBar.isGone = true
                binding.storageSettings.isGone = true
                binding.expandButton.isGone = true
                binding.autoDeleteView.isVisible = true
                binding.cloudClipListMuteButton.isVisible = true
            } else if (hasLocalStorageTabs == true) {
                binding.cloudClipListMuteButton.isVisible = false
                binding.autoDeleteView.isVisible = false
            }
            // Returning here skips the auto-delete text, the mixed group and the progress updates
            // that follow.
            return
        }

        ClipStorageConfiguration.LEGACY_ONLY -> {
            binding.legacyProgressBar.isVisible = true
            binding.storageSettings.isVisible = false
        }

        else -> {
            // This branch covers every configuration that is neither NONE nor LEGACY_ONLY.
            binding.legacyProgressBar.isVisible = false
            binding.storageSettings.isVisible = true
        }
    }

    // The NONE case is handled above.
    binding.autoDeleteView.isVisible = true
    // The duration is both the plural quantity and the format argument, so a value of 1 picks the
    // singular wording and prints "1".
    val maxDuration = clipListViewModel.cloudStorageMaximumDuration
    when (storageVariation) {
        ClipStorageConfiguration.BASIC_ONLY -> {
            binding.textviewAutoDeleteExplanation.text =
                resources.getQuantityString(
                    R.plurals.basic_plan_storage_explanation,
                    maxDuration,
                    maxDuration,
                )
        }

        ClipStorageConfiguration.PLUS_ONLY -> {
            binding.textviewAutoDeleteExplanation.text =
                resources.getQuantityString(
                    R.plurals.plus_plan_storage_explanation,
                    maxDuration,
                    maxDuration,
                )
        }

        ClipStorageConfiguration.MIXED_BASIC_AND_LEGACY -> {
            binding.textviewAutoDeleteExplanation.isGone = true
            binding.basicPlanStorageExplanation.text =
                resources.getQuantityString(
                    R.plurals.basic_plan_storage_explanation,
                    maxDuration,
                    maxDuration,
                )
        }

        ClipStorageConfiguration.LEGACY_ONLY -> {
            binding.textviewAutoDeleteExplanation.setText(
                R.string.when_storage_capacity_is_exceeded_the_oldest_clips_will_be_deleted,
            )
        }

        else -> { /* No presentation */ }
    }

    // The mixed group and the single explanation text are never both shown.
    binding.mixedStorageGroup.isVisible = (storageVariation == ClipStorageConfiguration.MIXED_BASIC_AND_LEGACY)
    binding.textviewAutoDeleteExplanation.isGone = (storageVariation == ClipStorageConfiguration.MIXED_BASIC_AND_LEGACY)

    // Out-of-range values are pinned to the ends, so 130 shows 100% and -5 shows 0%.
    val clampedPercentage = storageValue.coerceIn(0..100)
    if (storageVariation == ClipStorageConfiguration.LEGACY_ONLY) {
        binding.pb.progress = clampedPercentage
        binding.storagePercentTextBox.text = getString(R.string.storage_x_percent, clampedPercentage)
    } else if (storageVariation == ClipStorageConfiguration.MIXED_BASIC_AND_LEGACY) {
        binding.mixedStorageProgressBar.progress = clampedPercentage
        binding.mixedStoragePercentTextBox.text = getString(R.string.storage_x_percent, clampedPercentage)
    }
}
