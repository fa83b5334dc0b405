package com.quarolor.android.safe.databinding.recycler.adapter.delegate

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

/**
 * Data binding view holder that backs the data binding recycler adapter.
 */
class DataBindingViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set the item as the given binding variable and execute the pending bindings.
     *
     * @param item the object bound to the holder's layout
     * @param variable the id of the binding variable that receives [item]
     */
    fun bind(item: Any, variable: Int) {
        binding.setVariable(variable, item)
        // Applying the bindings now rather than on the next frame makes a recycled view show the
        // new item before it is measured and drawn.
        binding.executePendingBindings()
    }

    /**
     * Set the lifecycle of the view holder to support data binding interaction with the view model.
     *
     * @param lifecycleOwner the current active lifecycle within the view
     */
    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        // Passing null detaches the binding from any lifecycle.
        binding.lifecycleOwner = lifecycleOwner
    }
}
