/*
 * Data-binding adapters let layout attributes drive views: visibility, text-field done actions,
 * ellipsized text, icon tints, images loaded by URL, animated drawables and a storage-info list.
 * The visibility adapter also reaches the view's label, the sibling TextView found through
 * labelFor.
 */
package com.talnonex.blink.common.view

import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.children
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.talnonex.blink.video.clip.storage.StorageInfoAdapter
import com.talnonex.blink.video.clip.storage.StorageOptionInfo
import com.talnonex.blink.views.DynamicEllipsizeTextView
import com.quarolor.android.safe.button.pill.PillButton
import com.quarolor.android.safe.cell.TextFieldCell
import com.quarolor.android.safe.textfield.TextField

@BindingAdapter("android:visibility")
fun View.bindVisibility(visible: Boolean?) {
    // Only true shows the view; false and null both collapse it with GONE.
    visibility = if (visible == true) {
        View.VISIBLE
    } else {
        View.GONE
    }
    label?.visibility = visibility
}

/**
 * The word laid over a control whose only content is placeholder art: the sibling TextView
 * whose android:labelFor is this view. It shows and hides with the control.
 */
val View.label: TextView?
    get() = (parent as? ViewGroup)?.children?.firstOrNull { id != View.NO_ID && it.labelFor == id } as? TextView

@BindingAdapter("app:textfield_doneActionListener")
fun TextField.bindDoneAction(doneAction: (() -> Unit)) = setDoneAction(doneAction)

@BindingAdapter("app:textfield_doneActionListener")
fun TextFieldCell.bindDoneAction(doneAction: (() -> Unit)) = textField.setDoneAction(doneAction)

@BindingAdapter("app:ellipsizedText")
fun DynamicEllipsizeTextView.bindEllipsizedText(text: String) = setAutoEllipseText(text)

@BindingAdapter("app:iconTint")
fun PillButton.bindIconTint(@ColorRes color: Int) = setIconTintResource(color)

@BindingAdapter("app:url")
fun AppCompatImageView.bindUrl(url: String?) {
    // A null url leaves the current image untouched.
    url?.let {
        Glide.with(context)
            .load(it)
            .into(this)
    }
}

@BindingAdapter("app:animation")
fun AppCompatImageView.bindAnimation(drawable: Drawable) =
    (drawable as? AnimatedVectorDrawable)?.let {
        setImageDrawable(it)
        it.start()
    }

@BindingAdapter("app:storageInfo")
fun RecyclerView.bindStorageInfo(clipListInfo: List<StorageOptionInfo>?) =
    clipListInfo?.let {
        // A new adapter is created on every binding, replacing any previous one.
        val adapter = StorageInfoAdapter()
        adapter.submitList(it)
        setAdapter(adapter)
        // Layout is then suppressed, so later layout requests on this RecyclerView are held back
        // until suppression is lifted.
        suppressLayout(true)
    }
