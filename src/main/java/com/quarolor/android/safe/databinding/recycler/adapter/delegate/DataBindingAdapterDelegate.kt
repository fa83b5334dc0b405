/*
 * Creates RecyclerView holders by inflating a data-binding layout, then hands each item and the
 * variable id to the holder's bind call; subclasses supply the layout and variable id.
 */
package com.quarolor.android.safe.databinding.recycler.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.quarolor.android.safe.recycler.adapter.delegate.AdapterDelegate

abstract class DataBindingAdapterDelegate<T : Any>(
    @LayoutRes private val layoutResourceId: Int,
    private val variableId: Int
) : AdapterDelegate<T, DataBindingViewHolder> {

    override fun onCreateViewHolder(parent: ViewGroup): DataBindingViewHolder {
        // Passing false for attachToRoot is needed because RecyclerView attaches item views
        // itself.
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutResourceId, parent, false)
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(item: T, holder: RecyclerView.ViewHolder) {
        // Holders of any other type are skipped.
        if (holder is DataBindingViewHolder) holder.bind(item, variableId)
    }
}
