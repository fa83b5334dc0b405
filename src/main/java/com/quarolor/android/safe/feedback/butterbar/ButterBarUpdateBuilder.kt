/*
 * Collects at most one pending change each for title, description and icon, and packs them into a
 * Bundle. Each setter overwrites the earlier value for its field, so the last call wins. build
 * stores only the fields that were set, in title, description, icon order, as an ArrayList under
 * "ARG_UPDATE_CONTENT".
 */
package com.quarolor.android.safe.feedback.butterbar

import android.os.Bundle

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf

import com.quarolor.android.safe.feedback.Action
import com.quarolor.android.safe.feedback.Change
import com.quarolor.safe.core.common.ImageSetter
import com.quarolor.safe.core.common.rawText
import com.quarolor.safe.core.common.resourceText

class ButterBarUpdateBuilder {
    private var titleChange: Change.TitleChange? = null
    private var descChange: Change.DescriptionChange? = null
    private var iconChange: Change.IconChange? = null

    fun title(@StringRes resId: Int): ButterBarUpdateBuilder {
        titleChange = Change.TitleChange(Action.Update(resourceText(resId)))
        return this
    }

    fun title(title: String): ButterBarUpdateBuilder {
        titleChange = Change.TitleChange(Action.Update(rawText(title)))
        return this
    }

    /**
     * A call with only an id matches the single-argument overload above, so this one is used only
     * when format arguments are passed along to resourceText.
     */
    fun title(resId: Int, vararg args: Any): ButterBarUpdateBuilder {
        titleChange = Change.TitleChange(Action.Update(resourceText(resId, *args)))
        return this
    }

    fun description(@StringRes resId: Int): ButterBarUpdateBuilder {
        descChange = Change.DescriptionChange(Action.Update(resourceText(resId)))
        return this
    }

    fun description(description: String): ButterBarUpdateBuilder {
        descChange = Change.DescriptionChange(Action.Update(rawText(description)))
        return this
    }

    fun description(resId: Int, vararg args: Any): ButterBarUpdateBuilder {
        descChange = Change.DescriptionChange(Action.Update(resourceText(resId, *args)))
        return this
    }

    /**
     * Replaces any pending description update with a Remove action; a later description call
     * overwrites it again.
     */
    fun removeDescription(): ButterBarUpdateBuilder {
        descChange = Change.DescriptionChange(Action.Remove)
        return this
    }

    /**
     * The defaults pass -1 and false straight to ResImageSetter unchanged.
     */
    fun icon(
        @DrawableRes resId: Int,
        @ColorRes colorResId: Int = -1,
        animate: Boolean = false
    ): ButterBarUpdateBuilder {
        iconChange = Change.IconChange(Action.Update(ImageSetter.ResImageSetter(resId, colorResId, animate)))
        return this
    }

    fun removeIcon(): ButterBarUpdateBuilder {
        iconChange = Change.IconChange(Action.Remove)
        return this
    }

    /**
     * A builder with no calls yields an empty list. The list is copied into an ArrayList, a
     * concrete serializable list type that bundleOf can store.
     */
    internal fun build(): Bundle = bundleOf(
        "ARG_UPDATE_CONTENT" to listOfNotNull(
            titleChange,
            descChange,
            iconChange
        ).toCollection(ArrayList())
    )
}
