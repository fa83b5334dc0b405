/*
 * Binds SkeletonLoaderItem placeholders to the skeleton layout and restarts their animation after
 * each normal bind.
 */
package com.quarolor.android.safe.databindingdelegatekit

import androidx.recyclerview.widget.RecyclerView

import com.quarolor.android.safe.databinding.recycler.adapter.delegate.DataBindingAdapterDelegate
import com.quarolor.android.safe.loading.SkeletonLoader

class SkeletonLoaderDelegate : DataBindingAdapterDelegate<SafeDataBindingItem>(
    layoutResourceId = R.layout.safe_databinding_item_skeleton_loader,
    BR.item
) {

    override fun isForViewType(item: SafeDataBindingItem) = item is SkeletonLoaderItem

    override fun onBindViewHolder(item: SafeDataBindingItem, holder: RecyclerView.ViewHolder) {
        // Binding runs first. Because of the as? cast, a root view that is not a SkeletonLoader
        // skips the animation instead of throwing.
        super.onBindViewHolder(item, holder)
        (holder.itemView as? SkeletonLoader)?.startAnimation()
    }
}
