/*
 * Describes a skeleton placeholder by type and item count, defaulting to four icon cells.
 */
package com.quarolor.android.safe.databindingdelegatekit

import com.quarolor.android.safe.loading.SkeletonType

data class SkeletonLoaderItem @JvmOverloads constructor(
    val type: SkeletonType = SkeletonType.IconCell,
    val itemsCount: Int = 4
) : SafeDataBindingItem
