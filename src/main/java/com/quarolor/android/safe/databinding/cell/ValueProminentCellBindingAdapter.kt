/*
 * Binds ValueProminentCell attributes from layout XML. BindingMethods route cell_text,
 * cell_valueText, cell_icon and cell_iconTint straight to the cell's setters when the bound value
 * already has the setter's type. This object adds overloads for resource ids, which resolve the id
 * through the cell's context with the databinding compat helpers before assigning the property.
 * The two text colors each accept either a color resource id or a ColorStateList, and both kinds
 * of overload leave the current color in place on 0 or null.
 */
package com.quarolor.android.safe.databinding.cell

import android.content.res.ColorStateList
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.quarolor.android.safe.cell.ValueProminentCell
import com.quarolor.android.safe.databinding.getColorStateListDataBindingCompat
import com.quarolor.android.safe.databinding.getDrawableDataBindingCompat
import com.quarolor.android.safe.databinding.getStringDataBindingCompat
import com.quarolor.android.safe.databinding.getTextDataBindingCompat

@BindingMethods(
    BindingMethod(attribute = "cell_text", method = "setText", type = ValueProminentCell::class),
    BindingMethod(attribute = "cell_valueText", method = "setValueText", type = ValueProminentCell::class),
    BindingMethod(attribute = "cell_icon", method = "setIcon", type = ValueProminentCell::class),
    BindingMethod(attribute = "cell_iconTint", method = "setIconTint", type = ValueProminentCell::class)
)
object ValueProminentCellBindingAdapter {

    /**
     * The id is resolved to a CharSequence with getTextDataBindingCompat, whereas setValueText
     * below uses getStringDataBindingCompat. What either returns for id 0 is left to those
     * helpers.
     */
    @JvmStatic
    @BindingAdapter("cell_text")
    fun setText(cell: ValueProminentCell, @StringRes valueRes: Int) {
        cell.text = cell.context.getTextDataBindingCompat(valueRes)
    }

    @JvmStatic
    @BindingAdapter("cell_textColor")
    fun setTextColor(cell: ValueProminentCell, @ColorRes colorRes: Int) {
        // A 0 id skips the call entirely, so the color already on the cell stays instead of being
        // replaced.
        if (colorRes != 0) {
            cell.setTextColor(colorRes)
        }
    }

    @JvmStatic
    @BindingAdapter("cell_textColor")
    fun setTextColor(cell: ValueProminentCell, colorStateList: ColorStateList?) {
        // A null list is ignored rather than assigned, keeping the current text color; the
        // valueTextColor overload below follows the same rule.
        if (colorStateList != null) {
            cell.textColor = colorStateList
        }
    }

    @JvmStatic
    @BindingAdapter("cell_valueText")
    fun setValueText(cell: ValueProminentCell, @StringRes valueRes: Int) {
        cell.valueText = cell.context.getStringDataBindingCompat(valueRes)
    }

    @JvmStatic
    @BindingAdapter("cell_valueTextColor")
    fun setValueTextColor(cell: ValueProminentCell, @ColorRes colorRes: Int) {
        if (colorRes != 0) {
            cell.setValueTextColor(colorRes)
        }
    }

    @JvmStatic
    @BindingAdapter("cell_valueTextColor")
    fun setValueTextColor(cell: ValueProminentCell, colorStateList: ColorStateList?) {
        if (colorStateList != null) {
            cell.valueTextColor = colorStateList
        }
    }

    /**
     * Unlike the color adapters, setIcon and setIconTint have no 0 check and always assign
     * whatever the compat helper returns for the given id.
     */
    @JvmStatic
    @BindingAdapter("cell_icon")
    fun setIcon(cell: ValueProminentCell, @DrawableRes iconRes: Int) {
        cell.icon = cell.context.getDrawableDataBindingCompat(iconRes)
    }

    @JvmStatic
    @BindingAdapter("cell_iconTint")
    fun setIconTint(cell: ValueProminentCell, @ColorRes colorRes: Int) {
        cell.iconTint = cell.context.getColorStateListDataBindingCompat(colorRes)
    }


}
