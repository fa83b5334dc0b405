/*
 * Collects the parts of one action-sheet row through chainable setters and turns them into an Item
 * with build. Each setter uses apply, so it stores one field and returns this builder. Calling the
 * same setter twice keeps only the last value, any part never set stays null, and isSelected
 * defaults to false. Titles, sub-texts and values each accept a string resource, optionally with
 * format arguments, or a raw String or CharSequence.
 */
package com.quarolor.android.safe.actionsheet

import android.os.Parcelable
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.quarolor.safe.core.common.Icon
import com.quarolor.safe.core.common.Text
import com.quarolor.safe.core.common.rawText
import com.quarolor.safe.core.common.resourceIcon
import com.quarolor.safe.core.common.resourceText

@ActionSheetDsl
public class ItemBuilder {

    private var text: Text? = null
    private var subText: Text? = null
    private var value: Text? = null

    private var icon: Icon? = null
    private var background: Icon? = null

    public var isSelected: Boolean = false

    private var payload: Parcelable? = null

    public fun title(@StringRes resId: Int): ItemBuilder = apply {
        text = resourceText(resId)
    }

    public fun title(title: String): ItemBuilder = apply {
        text = rawText(title)
    }

    public fun title(title: CharSequence): ItemBuilder = apply {
        text = rawText(title)
    }

    /**
     * The vararg args are spread into resourceText together with the resource id, which is how
     * format arguments reach the resource text.
     */
    public fun title(@StringRes resId: Int, vararg args: Any): ItemBuilder = apply {
        text = resourceText(resId, *args)
    }

    public fun subText(@StringRes resId: Int): ItemBuilder = apply {
        subText = resourceText(resId)
    }

    public fun subText(title: String): ItemBuilder = apply {
        subText = rawText(title)
    }

    public fun subText(title: CharSequence): ItemBuilder = apply {
        subText = rawText(title)
    }

    public fun subText(@StringRes resId: Int, vararg args: Any): ItemBuilder = apply {
        subText = resourceText(resId, *args)
    }

    public fun value(@StringRes resId: Int): ItemBuilder = apply {
        value = resourceText(resId)
    }

    public fun value(title: String): ItemBuilder = apply {
        value = rawText(title)
    }

    public fun value(title: CharSequence): ItemBuilder = apply {
        value = rawText(title)
    }

    public fun value(@StringRes resId: Int, vararg args: Any): ItemBuilder = apply {
        value = resourceText(resId, *args)
    }

    /**
     * tintId is an optional theme attribute passed with the drawable to resourceIcon. When it is
     * omitted, null is passed and resourceIcon decides what happens to the tint; background
     * follows the same rule.
     */
    @JvmOverloads
    public fun icon(@DrawableRes drawableRes: Int, @AttrRes tintId: Int? = null): ItemBuilder = apply {
        icon = resourceIcon(drawableRes, tintId)
    }

    @JvmOverloads
    public fun background(@DrawableRes resId: Int, @AttrRes tintRes: Int? = null): ItemBuilder = apply {
        background = resourceIcon(resId, tintRes)
    }

    public fun payload(payload: Parcelable?): ItemBuilder = apply {
        this.payload = payload
    }

    /**
     * Reads the current fields without clearing them. Each call therefore creates a new Item, and
     * the builder can be adjusted and built again for a similar row.
     */
    public fun build(): AbsItem =
        Item(
            text = text,
            subText = subText,
            value = value,
            icon = icon,
            background = background,
            selected = isSelected,
            payload = payload,
        )

}
