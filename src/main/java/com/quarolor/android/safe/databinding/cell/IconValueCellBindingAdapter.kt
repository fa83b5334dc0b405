/*
 * Connects layout attributes on IconValueCell to the cell for data binding. The BindingMethods
 * entries map two attributes straight onto cell setters. The functions below first turn resource
 * ids, colour lists, badge models and image URLs into values the cell accepts, then assign them.
 * Because each function is @JvmStatic on an object, generated binding code can call it without an
 * instance.
 */
package com.quarolor.android.safe.databinding.cell

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.quarolor.android.safe.GlideUrlImageLoader
import com.quarolor.android.safe.cell.IconValueCell
import com.quarolor.android.safe.databinding.badge.AbsBadge
import com.quarolor.android.safe.databinding.getStringDataBindingCompat
import com.quarolor.android.safe.setImage

@Suppress("unused")
@BindingMethods(
    value = [
        BindingMethod(
            type = IconValueCell::class,
            attribute = "cell_valueText",
            method = "setValueText"
        ),
        BindingMethod(
            type = IconValueCell::class,
            attribute = "cell_valueAutoSizeEnabled",
            method = "setAutoSizeEnabled"
        )
    ]
)
object IconValueCellBindingAdapter {

    @BindingAdapter("cell_valueText")
    @JvmStatic
    fun setValueText(cell: IconValueCell, @StringRes valueRes: Int) {
        // Data binding picks this adapter when the bound expression is an Int, which is treated as
        // a string resource id and resolved through the cell's own context.
        cell.valueText = cell.context.getStringDataBindingCompat(valueRes)
    }

    @BindingAdapter("cell_valueTextColor")
    @JvmStatic
    fun setValueTextColor(cell: IconValueCell, colorRes: Int) {
        // Zero is taken as no resource, so the current colour stays. Any other value is handed on
        // as a colour resource id, not as a colour value.
        if (colorRes != 0) {
            cell.setValueTextColor(colorRes)
        }
    }

    @BindingAdapter("cell_valueTextColor")
    @JvmStatic
    fun setValueTextColor(cell: IconValueCell, colorState: ColorStateList?) {
        // A null list leaves the existing colour in place instead of clearing it.
        if (colorState != null) {
            cell.valueTextColor = colorState
        }
    }

    @BindingAdapter("cell_mainBadge")
    @JvmStatic
    fun setMainBadge(cell: IconValueCell, mainBadge: AbsBadge?) {
        // The badge model builds its view with the cell's context. A null model passes null
        // through, which replaces the current badge with nothing.
        cell.mainBadge = mainBadge?.toView(cell.context)
    }

    /**
     * With requireAll = false, either attribute alone triggers this adapter, and the one left
     * unset arrives as null.
     */
    @BindingAdapter(value = ["cell_imageUrl", "cell_placeholder"], requireAll = false)
    @JvmStatic
    fun setImageUrl(cell: IconValueCell, imageUrl: String?, placeholder: Drawable?) {
        if (imageUrl != null) {
            cell.setImage(
                GlideUrlImageLoader(
                    cell.context,
                    imageUrl,
                    placeholder,
                )
            )
        } else {
            // Without a URL the placeholder is shown directly as the icon. If neither attribute is
            // set, this becomes setIcon(null).
            cell.setIcon(placeholder)
        }
    }
}
