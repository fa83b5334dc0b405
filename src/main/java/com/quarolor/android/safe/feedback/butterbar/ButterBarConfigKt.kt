@file:JvmName("ButterBarConfigKt")

package com.quarolor.android.safe.feedback.butterbar

import com.quarolor.android.safe.feedback.Change

/**
 * Applies changes to the properties of the [ButterBarConfig] based on the provided list of [Change] objects.
 *
 * @param changes The list of [Change] objects, each representing a change to a specific property of [ButterBarConfig].
 * @return A new instance of [ButterBarConfig] with the properties updated according to the changes.
 */
fun ButterBarConfig.update(
    changes: List<Change>,
): ButterBarConfig {

    // Start from the current values so that properties with no change keep them.
    var updatedTitle = title
    var updatedDescription = description
    var updatedIconSetter = iconSetter

    // Changes apply in list order, so a later change to the same property wins. An empty list
    // gives an equal copy.
    changes.forEach { property ->
        when (property) {
            is Change.TitleChange -> updatedTitle = property.action.value
            is Change.DescriptionChange -> updatedDescription = property.action.value
            is Change.IconChange -> updatedIconSetter = property.action.value
        }
    }

    // Properties other than title, description and icon are carried over unchanged.
    return copy(
        title = updatedTitle,
        description = updatedDescription,
        iconSetter = updatedIconSetter,
    )
}
