/*
 * Describes a slider row for a data-binding list, with progress held in observable LiveData that
 * starts at 0.
 */
package com.quarolor.android.safe.databindingdelegatekit

import androidx.lifecycle.MutableLiveData
import com.quarolor.android.safe.databinding.Text

data class SliderCellItem @JvmOverloads constructor(
    val text: Text? = null,
    val maxValue: Int = 0,
    val levelsCount: Int? = null,
    var progress: MutableLiveData<Int> = MutableLiveData(0)
) : SafeDataBindingItem
