/*
 * Binds marker_ attributes to Marker. Most attributes come in pairs of overloads: one takes a
 * ready value and one takes a resource id, which is resolved through the marker's context with the
 * shared helpers. Data binding picks the overload by the bound expression's type. Unlike the other
 * adapters in this package, most of these pass null straight through and clear the property. Text
 * color, style and mode ignore null and keep the current value.
 */
package com.quarolor.android.safe.databinding.map

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import com.quarolor.android.safe.databinding.badge.AbsBadge
import com.quarolor.android.safe.databinding.getColorStateListDataBindingCompat
import com.quarolor.android.safe.databinding.getDrawableDataBindingCompat
import com.quarolor.android.safe.databinding.getTextDataBindingCompat
import com.quarolor.android.safe.map.Marker
import kotlin.jvm.JvmStatic

internal object MarkerBindingAdapter {

    @BindingAdapter("marker_hasPointer")
    @JvmStatic
    fun setHasPointer(marker: Marker, hasPointer: Boolean) {
        marker.hasPointer = hasPointer
    }

    @BindingAdapter("marker_image")
    @JvmStatic
    fun setImage(marker: Marker, value: Drawable?) {
        // A null drawable clears the image.
        marker.image = value
    }

    @BindingAdapter("marker_image")
    @JvmStatic
    fun setImage(marker: Marker, @DrawableRes valueRes: Int) {
        // Resource ids, including 0, go to the helper unchecked, and whatever it returns replaces
        // the image.
        marker.image = marker.context.getDrawableDataBindingCompat(valueRes)
    }

    @BindingAdapter("marker_icon")
    @JvmStatic
    fun setIcon(marker: Marker, value: Drawable?) {
        marker.icon = value
    }

    @BindingAdapter("marker_icon")
    @JvmStatic
    fun setIcon(marker: Marker, @DrawableRes valueRes: Int) {
        marker.icon = marker.context.getDrawableDataBindingCompat(valueRes)
    }

    @BindingAdapter("marker_iconTint")
    @JvmStatic
    fun setIconTint(marker: Marker, value: ColorStateList?) {
        marker.iconTint = value
    }

    @BindingAdapter("marker_iconTint")
    @JvmStatic
    fun setIconTint(marker: Marker, @ColorRes valueRes: Int) {
        marker.iconTint = marker.context.getColorStateListDataBindingCompat(valueRes)
    }

    @BindingAdapter("marker_imageBackgroundTint")
    @JvmStatic
    fun setImageBackgroundTint(marker: Marker, value: ColorStateList?) {
        marker.imageBackgroundTint = value
    }

    @BindingAdapter("marker_imageBackgroundTint")
    @JvmStatic
    fun setImageBackgroundTint(marker: Marker, @ColorRes valueRes: Int) {
        marker.imageBackgroundTint = marker.context.getColorStateListDataBindingCompat(valueRes)
    }

    @BindingAdapter("marker_strokeColor")
    @JvmStatic
    fun setStrokeColor(marker: Marker, value: ColorStateList?) {
        marker.strokeColor = value
    }

    @BindingAdapter("marker_strokeColor")
    @JvmStatic
    fun setStrokeColor(marker: Marker, @ColorRes valueRes: Int) {
        marker.strokeColor = marker.context.getColorStateListDataBindingCompat(valueRes)
    }

    @BindingAdapter("marker_supplement")
    @JvmStatic
    fun setSupplement(marker: Marker, supplement: View?) {
        marker.supplement = supplement
    }

    @BindingAdapter("marker_supplement")
    @JvmStatic
    fun setSupplement(marker: Marker, badge: AbsBadge?) {
        // The badge is turned into a view using the marker's context. A null badge, or a toView
        // result that is not a View, becomes null through ?. and as?, which then clears the
        // supplement in the View overload.
        setSupplement(marker, badge?.toView(marker.context) as? View)
    }

    @BindingAdapter("marker_text")
    @JvmStatic
    fun setText(marker: Marker, text: CharSequence?) {
        marker.text = text
    }

    @BindingAdapter("marker_text")
    @JvmStatic
    fun setText(marker: Marker, @StringRes valueRes: Int) {
        marker.text = marker.context.getTextDataBindingCompat(valueRes)
    }

    @BindingAdapter("marker_textColor")
    @JvmStatic
    fun setTextColor(marker: Marker, @ColorRes colorRes: Int) {
        // Unlike the other color ids here, a 0 id is skipped, and the id goes to setTextColor
        // rather than being resolved first.
        if (colorRes != 0) {
            marker.setTextColor(colorRes)
        }
    }

    @BindingAdapter("marker_textColor")
    @JvmStatic
    fun setTextColor(marker: Marker, color: ColorStateList?) {
        // Null keeps the existing text color instead of clearing it.
        if (color != null) {
            marker.textColor = color
        }
    }

    @BindingAdapter("marker_style")
    @JvmStatic
    fun setStyle(marker: Marker, style: Marker.Style?) {
        // A null style returns early and leaves the marker's style unchanged. setMode does the
        // same for mode.
        style ?: return
        marker.style = style
    }

    @BindingAdapter("marker_mode")
    @JvmStatic
    fun setMode(marker: Marker, mode: Marker.Mode?) {
        mode ?: return
        marker.mode = mode
    }

    @BindingAdapter("marker_selected")
    @JvmStatic
    fun setSelected(marker: Marker, selected: Boolean) {
        // Selection and drag go through setSelectedState and setDraggedState rather than a
        // property. Because the parameter is a plain Boolean, both true and false are always
        // forwarded.
        marker.setSelectedState(selected)
    }

    @BindingAdapter("marker_dragged")
    @JvmStatic
    fun setDragged(marker: Marker, dragged: Boolean) {
        marker.setDraggedState(dragged)
    }

}
