/*
 * Binds skeleton_type and skeleton_itemsCount to a SkeletonLoader, treating a null value as absent
 * so the view keeps its current type or count.
 */
package com.quarolor.android.safe.databinding.loading

import androidx.databinding.BindingAdapter
import com.quarolor.android.safe.loading.SkeletonLoader
import com.quarolor.android.safe.loading.SkeletonType
import kotlin.jvm.JvmStatic

internal object SkeletonLoaderContainerBindingAdapter {

    @BindingAdapter("skeleton_type")
    @JvmStatic
    fun setType(
        view: SkeletonLoader,
        type: SkeletonType?
    ) {
        if (type != null) {
            view.skeletonType = type
        }
    }

    @BindingAdapter("skeleton_itemsCount")
    @JvmStatic
    fun setItemsCount(
        view: SkeletonLoader,
        count: Int?
    ) {
        // Taking Int? means a null count is skipped, whereas an Int parameter would always write a
        // number.
        if (count != null) {
            view.itemsCount = count
        }
    }

}
