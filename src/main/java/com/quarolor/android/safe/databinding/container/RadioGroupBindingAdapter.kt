/*
 * Binds a RadioGroup's checked child by id or by tag, and passes its checked-child listener
 * through.
 */
package com.quarolor.android.safe.databinding.container

import androidx.annotation.IdRes
import androidx.databinding.BindingAdapter
import com.quarolor.android.safe.container.RadioGroup

object RadioGroupBindingAdapter {

    @BindingAdapter(value = ["radio_checkedId"])
    @JvmStatic
    fun setCheckedId(group: RadioGroup, @IdRes resId: Int) {
        // A zero id is ignored, so the current selection stays as it is.
        if (resId != 0) {
            group.setChecked(resId)
        }
    }

    @BindingAdapter(value = ["radio_checkedTag"])
    @JvmStatic
    fun setCheckedTag(group: RadioGroup, tag: Any?) {
        // A null tag is likewise skipped rather than forwarded.
        if (tag != null) {
            group.setCheckedByTag(tag)
        }
    }

    @BindingAdapter(value = ["radio_checkedChildListener"])
    @JvmStatic
    fun setCheckedChildListener(group: RadioGroup, listener: RadioGroup.CheckedChildListener?) {
        group.setCheckedChildListener(listener)
    }
}
