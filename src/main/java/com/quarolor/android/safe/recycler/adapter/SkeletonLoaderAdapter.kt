/*
 * Shows a loading placeholder in a RecyclerView as a single row. That row is one SkeletonLoader
 * view, built with itemsCount and the chosen skeleton type. Binding the row starts the loader's
 * animation, so each rebind calls startAnimation again.
 */
package com.quarolor.android.safe.recycler.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quarolor.android.safe.loading.SkeletonLoader
import com.quarolor.android.safe.loading.SkeletonType

class SkeletonLoaderAdapter @JvmOverloads constructor(
    private val itemsCount: Int,
    private val type: SkeletonType = SkeletonType.IconCell
) : RecyclerView.Adapter<SkeletonLoaderAdapter.SkeletonVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkeletonVH {
        return SkeletonVH(
            SkeletonLoader(
                parent.context,
                null,
                type,
                itemsCount
            ).apply {
                // The loader fills the parent's width and wraps its height, so the row's height
                // comes from the loader's own content.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        )
    }

    override fun onBindViewHolder(holder: SkeletonVH, position: Int) = holder.bind()

    // A single loader view renders all skeleton items
    override fun getItemCount() = 1

    inner class SkeletonVH(private val skeletonView: SkeletonLoader) :
        RecyclerView.ViewHolder(skeletonView) {

        fun bind() = skeletonView.startAnimation()
    }
}
