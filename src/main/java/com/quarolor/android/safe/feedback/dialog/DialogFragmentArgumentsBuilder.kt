/*
 * Collects pending edits to a shown dialog's title, description and icon, then packs them into a
 * Bundle for DialogFragment.update. Each element has one slot, so a later call for the same
 * element replaces the earlier one. The setter overloads wrap the new value in Action.Update, and
 * the remove calls store Action.Remove. build comes last: DialogFragment.update reads the list
 * under ARG_CHANGE_CONTENT and applies it to both the stored config and the view.
 */
package com.quarolor.android.safe.feedback.dialog

import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import com.quarolor.android.safe.feedback.Action
import com.quarolor.android.safe.feedback.Change
import com.quarolor.safe.core.common.ImageSetter
import com.quarolor.safe.core.common.rawText
import com.quarolor.safe.core.common.resourceText

/**
 * Builder for dynamically updating dialog content.
 *
 * Allows setting new values for dialog elements.
 * All parameters are optional, only specified values will be updated.
 */
public class DialogFragmentArgumentsBuilder {

    /**
     * A null slot means the element was never set, so build emits no change for it and the dialog
     * keeps its current value.
     */
    private var titleChange: Change.TitleChange? = null
    private var descChange: Change.DescriptionChange? = null
    private var iconChange: Change.IconChange? = null

    public fun title(@StringRes resId: Int): DialogFragmentArgumentsBuilder =
        apply { titleChange = Change.TitleChange(Action.Update(resId.resourceText())) }

    public fun title(title: String): DialogFragmentArgumentsBuilder =
        apply { titleChange = Change.TitleChange(Action.Update(title.rawText())) }

    /**
     * A call with only a resource ID picks the single-argument overload above, since Kotlin
     * prefers the non-vararg match; this one runs only when format arguments are given.
     */
    public fun title(@PluralsRes resId: Int, vararg args: Any?): DialogFragmentArgumentsBuilder =
        apply { titleChange = Change.TitleChange(Action.Update(resId.resourceText(*args))) }

    public fun description(@StringRes resId: Int): DialogFragmentArgumentsBuilder =
        apply { descChange = Change.DescriptionChange(Action.Update(resId.resourceText())) }

    public fun description(description: String): DialogFragmentArgumentsBuilder =
        apply { descChange = Change.DescriptionChange(Action.Update(description.rawText())) }

    public fun description(@PluralsRes resId: Int, vararg args: Any?): DialogFragmentArgumentsBuilder =
        apply { descChange = Change.DescriptionChange(Action.Update(resId.resourceText(*args))) }

    public fun removeDescription(): DialogFragmentArgumentsBuilder =
        apply { descChange = Change.DescriptionChange(Action.Remove) }

    public fun icon(
        @DrawableRes resId: Int,
        @ColorRes colorResId: Int = -1,
        animate: Boolean = false
    ): DialogFragmentArgumentsBuilder = apply {
        iconChange = Change.IconChange(
            Action.Update(
                ImageSetter.ResImageSetter(
                    resId,
                    colorResId,
                    animate
                )
            )
        )
    }

    public fun removeIcon(): DialogFragmentArgumentsBuilder =
        apply { iconChange = Change.IconChange(Action.Remove) }

    /**
     * List order is title, description, icon. For example, title("Done") then removeIcon() gives
     * two entries, a title update and an icon removal, while an empty builder gives an empty list.
     */
    internal fun build(): Bundle = bundleOf(
        DialogFragment.ARG_CHANGE_CONTENT to arrayListOf(titleChange,
            descChange,
            iconChange).filterNotNull()
    )
}
