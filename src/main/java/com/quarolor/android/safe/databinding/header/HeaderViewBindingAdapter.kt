/*
 * Connects header_ layout attributes to HeaderView. The @BindingMethods block lets data binding
 * call the view's own setters when a value already has the setter's type. The adapters in the
 * object below take resource ids or nullable values. They resolve ids through the view's context
 * with the shared databinding helpers, then call the same setters or properties. Data binding
 * chooses between a mapped setter and an adapter, or between overloads of one attribute, by the
 * type of the bound expression.
 */
package com.quarolor.android.safe.databinding.header

import android.content.res.ColorStateList
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.quarolor.android.safe.databinding.getColorStateListDataBindingCompat
import com.quarolor.android.safe.databinding.getDrawableDataBindingCompat
import com.quarolor.android.safe.databinding.getTextDataBindingCompat
import com.quarolor.android.safe.header.HeaderView
import kotlin.jvm.JvmStatic

/**
 * Each entry routes an attribute straight to the named HeaderView setter. Several of these
 * attributes also have an Int adapter below, so a resource id goes to the adapter and other values
 * go to the setter.
 */
@BindingMethods(
    BindingMethod(
        attribute = "header_titleText",
        method = "setTitleText",
        type = HeaderView::class
    ),
    BindingMethod(
        attribute = "header_actionText",
        method = "setActionText",
        type = HeaderView::class
    ),
    BindingMethod(
        attribute = "header_actionIconSrc",
        method = "setActionDrawable",
        type = HeaderView::class
    ),
    BindingMethod(
        attribute = "header_actionIconTint",
        method = "setActionIconTint",
        type = HeaderView::class
    ),
    BindingMethod(
        attribute = "header_onActionClick",
        method = "setActionOnClickListener",
        type = HeaderView::class
    ),
    BindingMethod(
        attribute = "header_actionEnabled",
        method = "setActionEnabled",
        type = HeaderView::class
    ),
    BindingMethod(
        attribute = "header_actionIconContentDescription",
        method = "setActionIconContentDescription",
        type = HeaderView::class
    ),
)
internal object HeaderViewBindingAdapter {

    @BindingAdapter("header_titleText")
    @JvmStatic
    fun setTitleText(view: HeaderView, @StringRes valueRes: Int) {
        view.titleText = view.context.getTextDataBindingCompat(valueRes)
    }

    @BindingAdapter("header_titleTextColor")
    @JvmStatic
    fun setTitleTextColor(view: HeaderView, @ColorRes colorRes: Int) {
        // A 0 id means no color was given, so the current title color stays as it is instead of
        // being reset.
        if (colorRes != 0) {
            view.setTitleTextColor(colorRes)
        }
    }

    @BindingAdapter("header_titleTextColor")
    @JvmStatic
    fun setTitleTextColor(view: HeaderView, color: ColorStateList?) {
        // Null leaves the existing color. This overload is chosen when the expression yields a
        // ColorStateList rather than a resource id.
        if (color != null) {
            view.setTitleTextColor(color)
        }
    }

    @BindingAdapter("header_titleType")
    @JvmStatic
    fun setTitleType(view: HeaderView, type: HeaderView.TitleType?) {
        // A null type is ignored, so an unset binding keeps the title type the view already has.
        if (type != null) {
            view.setTitleType(type)
        }
    }

    @BindingAdapter("header_actionText")
    @JvmStatic
    fun setActionText(view: HeaderView, @StringRes valueRes: Int) {
        view.setActionText(view.context.getTextDataBindingCompat(valueRes))
    }

    @BindingAdapter("header_actionIconSrc")
    @JvmStatic
    fun setActionDrawable(view: HeaderView, @DrawableRes drawableRes: Int) {
        view.setActionDrawable(view.context.getDrawableDataBindingCompat(drawableRes))
    }

    @BindingAdapter("header_actionIconTint")
    @JvmStatic
    fun setActionIconTint(view: HeaderView, @ColorRes colorRes: Int) {
        // Unlike the title color adapters, the action icon adapters have no 0 check, and the id is
        // passed to the helper as it is.
        view.setActionIconTint(view.context.getColorStateListDataBindingCompat(colorRes))
    }

    @BindingAdapter("header_actionIconContentDescription")
    @JvmStatic
    fun setActionIconContentDescription(view: HeaderView, @StringRes valueRes: Int) {
        view.setActionIconContentDescription(view.context.getTextDataBindingCompat(valueRes))
    }
}
