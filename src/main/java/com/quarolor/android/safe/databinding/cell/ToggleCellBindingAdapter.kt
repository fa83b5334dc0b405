/*
 * Binds ToggleCell attributes from layout XML. The class-level BindingMethods map six attributes
 * straight to ToggleCell setters, and the InverseBindingMethods entry reads cell_toggleChecked
 * back through toggleChecked. For two-way binding, setListener installs one checked-change
 * listener that calls the user's listener and then notifies data binding, while setChecked writes
 * a value only when it differs from the current one.
 */
package com.quarolor.android.safe.databinding.cell

import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods
import com.quarolor.android.safe.cell.ToggleCell
import com.quarolor.android.safe.databinding.badge.Badge

@BindingMethods(
    BindingMethod(attribute = "cell_iconType", method = "setIconSize", type = ToggleCell::class),
    BindingMethod(attribute = "cell_imageSize", method = "setImageSize", type = ToggleCell::class),
    BindingMethod(attribute = "cell_toggleEnabled", method = "setToggleEnabled", type = ToggleCell::class),
    BindingMethod(attribute = "cell_toggleDisabledClickable", method = "setToggleDisabledClickable", type = ToggleCell::class),
    BindingMethod(attribute = "cell_onToggleCheckedChange", method = "setOnCheckedChangeListener", type = ToggleCell::class),
    BindingMethod(attribute = "cell_toggleOnClick", method = "setOnToggleClickListener", type = ToggleCell::class),
)
@InverseBindingMethods(
    InverseBindingMethod(attribute = "cell_toggleChecked", method = "toggleChecked", type = ToggleCell::class)
)
object ToggleCellBindingAdapter {

    @JvmStatic
    @BindingAdapter(
        value = ["cell_toggleOnCheckedChange", "cell_toggleCheckedAttrChanged"],
        requireAll = false
    )
    /**
     * Both callbacks go into one lambda passed to a single setOnCheckedChangeListener call, and
     * either may be null when its attribute is unbound. The user's listener runs before
     * attrChanged.onChange pushes the new state back to the model.
     */
    fun setListener(
        cell: ToggleCell,
        listener: ToggleCell.OnCheckedChangeListener?,
        attrChanged: InverseBindingListener?
    ): ToggleCell {
        cell.setOnCheckedChangeListener { toggleCell, isChecked ->
            listener?.onCheckedChanged(toggleCell, isChecked)
            attrChanged?.onChange()
        }
        return cell
    }

    /**
     * The equality check ends the two-way loop. After onChange sends the toggle's state to the
     * model, data binding calls this with that same value, and the cell is left untouched.
     */
    @JvmStatic
    @BindingAdapter("cell_toggleChecked")
    fun setChecked(cell: ToggleCell, newValue: Boolean) {
        if (cell.toggleChecked != newValue)
            cell.toggleChecked = newValue
    }

    /**
     * Tags are replaced as a whole each time. Existing tags are removed first, so a null or empty
     * list simply clears them, and null entries in the list are skipped when the badges are turned
     * into views.
     */
    @JvmStatic
    @BindingAdapter("cell_tags")
    fun setTags(cell: ToggleCell, tags: List<Badge?>?) {
        cell.removeAllTags()
        if (!tags.isNullOrEmpty()) {
            cell.addTags(tags.mapNotNull { it?.toView(cell.context) })
        }
    }
}
